/*
 * Holds one request's form pairs, URL and target type; post() builds the body, sends it, and turns
 * every failure into null rather than an exception. serverUrl is shared with Commons, so requests
 * and pictures follow the same mchi.server override, which is read again on every call.
 */
package com.pridatra.android.mchi.webservices;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * One web-service request: the name/value pairs posted form-encoded to the URL, the answer parsed
 * with Gson into the given type.
 */
public class Http
{
	List<NameValuePair> nameValuePairs;
	String url;
	Class<?> type;

	public Http(List<NameValuePair> nameValuePairs, String url, Class<?> type) {
		this.nameValuePairs = nameValuePairs;
		this.url = url;
		this.type = type;
	}

	/**
	 * The system property mchi.server, when set, takes the place of the URL's scheme and host.
	 */
	public static String serverUrl(String url) {
		String server = System.getProperty("mchi.server");
		// With no property, or an empty one, URLs are used as written.
		if (server == null || server.length() == 0)
			return url;
		URI uri = URI.create(url);
		// With the property set to S, a URL with path /p and query q becomes S + "/p?q"; the URL's
		// own scheme, host and port are dropped.
		return server + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
	}

	/**
	 * Runs the request on the calling thread. A refusal (any status but 200), an unreadable answer
	 * or a failed connection gives null.
	 */
	public Object post() {
		try {
			StringBuilder form = new StringBuilder();
			// Null pairs give an empty body, as with the location request, which still goes out as
			// a POST.
			if (nameValuePairs != null)
				for (NameValuePair pair : nameValuePairs) {
					if (form.length() > 0)
						form.append('&');
					form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
							.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
				}
			HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// Any status other than 200 gives null without reading the body.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies the body in 4096-byte chunks until read returns -1 (or 0).
			for (int n; (n = in.read(buffer)) > 0;)
				body.write(buffer, 0, n);
			in.close();
			// Gson gives null for an empty body; malformed JSON throws and is caught below as
			// null.
			return new Gson().fromJson(body.toString("UTF-8"), type);
		} catch (Exception e) {
			return null;
		}
	}
}
