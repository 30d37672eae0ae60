/*
 * Wraps one Http in an AsyncTask. The post runs in doInBackground, and onPostExecute passes its
 * result, null on failure, to the listener together with the stored code, which lets one listener
 * tell its requests apart.
 */
package com.pridatra.android.mchi.webservices;

import android.os.AsyncTask;

/**
 * Runs an Http request off the main thread and hands its result to the listener on the main
 * thread, with the code given here.
 */
public class AsyncHttp extends AsyncTask<Void, Void, Object>
{
	Http http;
	HttpCallBackListener listener;
	int callbackCode;

	public AsyncHttp(Http http, HttpCallBackListener listener, int callbackCode) {
		this.http = http;
		this.listener = listener;
		this.callbackCode = callbackCode;
	}

	/** Starts the request for an answer that is one JSON object. */
	public void getResponseObject() {
		// An AsyncTask executes only once, so every request needs a new AsyncHttp.
		execute();
	}

	/** Starts the request for an answer that holds an array; Gson reads both by the type. */
	public void getResponseArray() {
		execute();
	}

	@Override
	protected Object doInBackground(Void... params) {
		return http.post();
	}

	@Override
	protected void onPostExecute(Object result) {
		listener.onCallComplete(result, callbackCode);
	}
}
