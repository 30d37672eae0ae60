/*
 * Two helpers for the fragments: a connectivity check that callers run before each request, and an
 * AsyncTask that loads one picture into one ImageView. The check shows the toast itself, so
 * callers simply return on false.
 */
package com.pridatra.android.mchi.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.Toast;

import com.pridatra.android.mchi.webservices.Http;

import java.io.InputStream;
import java.net.URL;

import net.alberel.android.app.R;

public class Commons
{
	/**
	 * True when the device reports a connected network; otherwise says so and gives false.
	 */
	public static boolean checkDataNetwork(Context context) {
		// getActiveNetworkInfo gives null when there is no network at all, and that is treated the
		// same as a network that is not connected.
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info != null && info.isConnected())
			return true;
		Toast.makeText(context, context.getString(R.string.data_connection_not_available), Toast.LENGTH_LONG).show();
		return false;
	}

	/**
	 * Downloads the picture at the URL that the ImageView's tag holds and shows it in that view.
	 */
	public static class DownloadImagesTask extends AsyncTask<ImageView, Void, Bitmap>
	{
		/**
		 * Set in doInBackground and read in onPostExecute. An AsyncTask runs only once, so each
		 * instance serves one view.
		 */
		ImageView imageView;

		@Override
		protected Bitmap doInBackground(ImageView... imageViews) {
			imageView = imageViews[0];
			try {
				// Passing the URL through Http.serverUrl makes pictures follow the same server
				// override as the web-service calls.
				InputStream in = new URL(Http.serverUrl((String) imageView.getTag())).openStream();
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				return bitmap;
			} catch (Exception e) {
				// Any failure, a missing tag included, gives null, and the view keeps whatever it
				// showed before.
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null)
				imageView.setImageBitmap(bitmap);
		}
	}
}
