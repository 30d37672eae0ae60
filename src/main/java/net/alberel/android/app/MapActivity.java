/*
 * Shows properties as markers on a Google map and lets the user filter them. onCreate sets up the
 * dialog and the Filter button, then initilizeMap gets the map and starts a download. The response
 * arrives in onCallComplete, which stores the properties and redraws markers through addMarkers.
 * Tapping a marker's info window requests that property's details, which open in a
 * PropertyViewFragment over the map. Search results come back through reloadMapFragmentBySearch.
 * The properties, the marker-to-id map and the Filter label are shared between these paths.
 */
package net.alberel.android.app;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pridatra.android.mchi.fragments.DeveloperDetailFragment;
import com.pridatra.android.mchi.fragments.PropertyViewFragment;
import com.pridatra.android.mchi.fragments.SearchFragment;
import com.pridatra.android.mchi.models.Property;
import com.pridatra.android.mchi.models.PropertySearchResponseModel;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.AsyncHttp;
import com.pridatra.android.mchi.webservices.Http;
import com.pridatra.android.mchi.webservices.HttpCallBackListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MapActivity extends FragmentActivity implements HttpCallBackListener, View.OnClickListener {
	/**
	 * Request codes handed to AsyncHttp and compared in onCallComplete to tell the bulk download
	 * from a single property's details.
	 */
	static final int PROPERTY_DOWNLOAD_CODE = 111;
	static final int PROPERTY_DETAIL_CODE = 222;
	private GoogleMap googleMap;
	/**
	 * Maps each drawn marker to its property id so an info window click can request that
	 * property's details.
	 */
	private HashMap<Marker,String> eventMarkerMap;

	public Button btnFilter;

	ProgressDialog progressDialog;

	/**
	 * Last property list drawn, from either the bulk download or a search; addMarkers reads it.
	 */
	Property[] properties;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.map_fragment);
		
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.setCancelable(false);
		
		btnFilter = (Button) findViewById(R.id.btnFilter);
		btnFilter.setOnClickListener(this);

		eventMarkerMap = new HashMap<Marker, String>();

		// An exception while getting the map is printed and swallowed, which leaves googleMap
		// null; the drawing paths check for that.
		try {
			initilizeMap();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			
			@Override
			public void onBackStackChanged() {
				// Fragments pushed over the map hide the Filter button; once the stack is empty
				// again the map is in front and the button is shown.
				int backCount = getSupportFragmentManager().getBackStackEntryCount();
				if (backCount == 0) {
					Log.i("DATA", "back stack changed to 0");
					setFilterVisible();
				}
				
			}
		});
	}

	/**
	 * Does work only while googleMap is null, so the onResume call right after onCreate neither
	 * refetches nor redraws once a map was obtained. The download starts even if getMap returns
	 * null. Its response is then dropped, the toast appears, and each later onResume retries both.
	 */
	private void initilizeMap() {
		if (googleMap == null) {
			googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
			fetchProperties();

			if (googleMap == null) {
				Toast.makeText(getApplicationContext(),
						"Sorry! unable to create maps", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	/**
	 * Requests every map property with no parameters; with no data network nothing is sent and the
	 * dialog stays hidden.
	 */
	public void fetchProperties(){
		if(Commons.checkDataNetwork(this)){
			Http http = new Http(null, "http://www.property-portal.example/webservices/getmapproperty.php", PropertySearchResponseModel.class);
			AsyncHttp asyncHttp = new AsyncHttp(http, MapActivity.this, PROPERTY_DOWNLOAD_CODE);
			
			asyncHttp.getResponseArray();
			progressDialog.show();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		initilizeMap();
	}

	public void setFilterVisible(){
		btnFilter.setVisibility(View.VISIBLE);
	}

	/**
	 * Replaces the markers with search results, and turns Filter into Reset filter. Without a map
	 * no markers are drawn.
	 */
	public void reloadMapFragmentBySearch(PropertySearchResponseModel propertySearchResponseModel) {
		properties = propertySearchResponseModel.getProperties();
		if(googleMap != null){
			googleMap.clear();
			addMarkers();
		}
		setFilterVisible();
		btnFilter.setText(getString(R.string.reset_filter));
	}

	@Override
	public void onCallComplete(Object result,int callbackCode) {
		// Dismissed for every callback code.
		progressDialog.dismiss();
		// Drawn only when the map exists; clear() drops the previous markers first, so a reload
		// replaces them rather than stacking on them.
		if(callbackCode == PROPERTY_DOWNLOAD_CODE) {
			if(result != null && googleMap != null){
				properties = ((PropertySearchResponseModel)result).getProperties();
				googleMap.clear();
				addMarkers();
			}
		}
		
		if(callbackCode == PROPERTY_DETAIL_CODE) {
			if(result != null){
				Property property = ((PropertySearchResponseModel)result).getProp();
				if(property != null){
					// GONE hides the button while the detail fragment covers the map; the back
					// stack listener shows it again.
					btnFilter.setVisibility(View.GONE);
					propertyDetailFragment(property);
				}
			}
		}
	}

	/**
	 * Replaces whatever occupies R.id.map and adds to the back stack, so Back returns to the map.
	 */
	public void loadDevelopersFragment(){
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction fmTransaction = fm.beginTransaction();
		fmTransaction.addToBackStack(null);
		DeveloperDetailFragment devDetailFrag = new DeveloperDetailFragment();
		fmTransaction.replace(R.id.map, devDetailFrag);
		fmTransaction.commit();
	}

	public void propertyDetailFragment(Property property){
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction fmTransaction = fm.beginTransaction();
		PropertyViewFragment propViewFrag = new PropertyViewFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("property", property);
		propViewFrag.setArguments(bundle);
		fmTransaction.addToBackStack(null);
		fmTransaction.replace(R.id.map, propViewFrag);
		fmTransaction.commit();
	}

	/**
	 * Skips any property whose latitude or longitude is null, unparsable or exactly zero; the
	 * others get a red marker titled with the property name. Example: "19.07" and "72.87" draw a
	 * marker, while "0" and "72.87" are parsed but skipped. An empty or null array draws nothing
	 * and leaves the camera and listeners untouched.
	 */
	public void addMarkers(){
		if(properties != null && properties.length > 0){
			for (Property property : properties) {
				MarkerOptions markerOptions = new MarkerOptions();
				if (property.getLatitude() == null || property.getLongitude() == null) {
					continue;
				}
				try {
					Double latitude = Double.parseDouble(property.getLatitude()); 
					Double longitude = Double.parseDouble(property.getLongitude());
					
					markerOptions.position(new LatLng(latitude, longitude));
					markerOptions.title(property.getPropertyName());
					markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
					if (latitude == 0.0 || longitude == 0.0) {
						continue;
					}
					// Needs a non-null map; both callers in this class check googleMap before
					// calling addMarkers.
					Marker mark = googleMap.addMarker(markerOptions);
					eventMarkerMap.put(mark, property.getPropertyId());
				} catch (NumberFormatException e) {
					Log.e("ERROR", "stupid property " + property.getPropertyId());
				}
				
				
			}
			// The camera moves to a fixed position at zoom 5, wherever the markers are.
			CameraPosition cameraPosition = new CameraPosition.Builder()
			.target(new LatLng(18.9750, 72.8258)).zoom(5).build();
			googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
			// Returning null from getInfoWindow keeps the default window frame and fills it with
			// getInfoContents, a layout showing only the marker title.
			googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter(){

				@Override
				public View getInfoWindow(Marker marker) {
					return null;
				}

				@Override
				public View getInfoContents(Marker marker) {
					View v  = getLayoutInflater().inflate(R.layout.map_info_window, null);
					TextView title = ((TextView)v.findViewById(R.id.txtTitle));
					title.setText(marker.getTitle());
					return v;
				}
				
			});

			// The adapter and this listener are set again on each redraw and replace the previous
			// ones. The clicked marker's id is sent to the details service under
			// PROPERTY_DETAIL_CODE.
			googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

				@Override
				public void onInfoWindowClick(Marker marker) {
					String propertyId = eventMarkerMap.get(marker);
					if(Commons.checkDataNetwork(MapActivity.this)){
						List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
						nameValuePairs.add(new BasicNameValuePair("propertyid", propertyId));
						Http http = new Http(nameValuePairs, "http://www.property-portal.example/webservices/propertydetails.php", PropertySearchResponseModel.class);
						AsyncHttp asyncHttp = new AsyncHttp(http, MapActivity.this, PROPERTY_DETAIL_CODE);
						asyncHttp.getResponseArray();
						progressDialog.show();
					}
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		// Filter opens a SearchFragment tagged FROM_MAP over the map; Reset filter downloads all
		// properties again and restores the Filter label.
		if (v.getId() == btnFilter.getId()) {
			if(btnFilter.getText().equals(getString(R.string.filter))){
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction fmTransaction = fm.beginTransaction();
				fmTransaction.addToBackStack(null);
				
				SearchFragment searchFragment = new SearchFragment();
				Bundle bundle = new Bundle();
				// Tells SearchFragment which host opened it.
				bundle.putInt("from_screen", SearchFragment.FROM_MAP);
				searchFragment.setArguments(bundle);
				fmTransaction.replace(R.id.map, searchFragment);
				fmTransaction.commit();
				btnFilter.setVisibility(View.GONE);
			}else if(btnFilter.getText().equals(getString(R.string.reset_filter))){
				fetchProperties();
				btnFilter.setText(getString(R.string.filter));
			}
		}
	}
}
