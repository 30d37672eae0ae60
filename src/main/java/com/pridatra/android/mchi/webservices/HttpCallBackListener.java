/*
 * Implemented by the fragments, which check the code, and isAdded, before using the result.
 */
package com.pridatra.android.mchi.webservices;

/**
 * Receives the parsed answer of an AsyncHttp request on the main thread, with the code that the
 * request was started with. A failed request arrives as a null result.
 */
public interface HttpCallBackListener
{
	public void onCallComplete(Object result, int callbackCode);
}
