// Stand-in for Google Maps' SupportMapFragment (Google Play services can't be had here): no tiles,
// only a list of the map's markers. Written for this app; only what MapActivity calls.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class SupportMapFragment extends Fragment {

	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout view = new FrameLayout(getActivity());
		view.setBackgroundColor(Color.rgb(0xD8, 0xE8, 0xC8));
		LinearLayout markers = new LinearLayout(getActivity());
		markers.setOrientation(LinearLayout.VERTICAL);
		view.addView(markers);
		map = new GoogleMap(markers);
		return view;
	}

	/** The map, or null until the fragment's view exists. */
	public GoogleMap getMap() {
		// Null only before onCreateView here; the real one also gave null without Google Play
		// services.
		return map;
	}
}
