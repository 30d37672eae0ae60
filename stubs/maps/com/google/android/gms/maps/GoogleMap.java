// Stand-in for Google Maps' GoogleMap: nothing is drawn and camera moves are only kept; each marker
// is a tappable line with its title, a tap shows the info window that the app's adapter builds, and
// a tap on that window calls the app's listener.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	private final LinearLayout markers;
	private InfoWindowAdapter infoWindowAdapter;
	private OnInfoWindowClickListener onInfoWindowClickListener;
	private View infoWindow;
	private CameraPosition cameraPosition;

	GoogleMap(LinearLayout markers) {
		this.markers = markers;
	}

	public Marker addMarker(MarkerOptions options) {
		final Marker marker = new Marker(options);
		TextView item = new TextView(markers.getContext());
		item.setText(marker.getTitle());
		item.setTextColor(Color.BLACK);
		item.setPadding(16, 16, 16, 16);
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showInfoWindow(marker, v);
			}
		});
		markers.addView(item);
		return marker;
	}

	private void showInfoWindow(final Marker marker, View item) {
		if (infoWindow != null)
			markers.removeView(infoWindow);
		// Google Maps draws the info window as a still image; here the view stays live, so its
		// child views can be tapped.
		View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
		if (window == null && infoWindowAdapter != null)
			window = infoWindowAdapter.getInfoContents(marker);
		if (window == null) {
			window = new TextView(markers.getContext());
			((TextView) window).setText(marker.getTitle());
		}
		window.setBackgroundColor(Color.WHITE);
		window.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onInfoWindowClickListener != null)
					onInfoWindowClickListener.onInfoWindowClick(marker);
			}
		});
		infoWindow = window;
		markers.addView(window, markers.indexOfChild(item) + 1);
	}

	public void clear() {
		markers.removeAllViews();
		infoWindow = null;
	}

	public void animateCamera(CameraUpdate update) {
		// Only stores the position here; the real map moves its camera.
		cameraPosition = update.position;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		onInfoWindowClickListener = listener;
	}
}
