/*
 * Lists the signed-in user's favourite properties and refetches them from a web service each time
 * the fragment resumes. When a network and a user both exist, downloadFavs posts the user id. The
 * reply is cached on the application object, and checkStatus then redraws the grid from that
 * cache. Without a network or a user, checkStatus runs directly: with no user it shows a sign-in
 * prompt and hides the grid, otherwise it shows whatever favourites the application already holds.
 */
package com.pridatra.android.mchi.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.pridatra.android.mchi.adapters.CustomPropertySearchGridAdapter;
import com.pridatra.android.mchi.models.FavouritesPropertyModel;
import com.pridatra.android.mchi.models.Property;
import com.pridatra.android.mchi.models.User;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.AsyncHttp;
import com.pridatra.android.mchi.webservices.Http;
import com.pridatra.android.mchi.webservices.HttpCallBackListener;

import java.util.ArrayList;
import java.util.List;

import net.alberel.android.app.MCHIApplication;
import net.alberel.android.app.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FavouriteFragment extends Fragment implements HttpCallBackListener{

	TextView txtTitle;
	GridView gvProperties;
	List<Property> propertyList = new ArrayList<Property>();
	CustomPropertySearchGridAdapter gridAdapter;
	ProgressDialog progressDialog;
	/**
	 * Matched in onCallComplete to recognise the favourites reply.
	 */
	private static final int FAV_DOWNLOAD_RESPONSE_CODE = 111;
	MCHIApplication app;
	TextView txtRequestSignIn;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) { 
		View view = inflater.inflate(R.layout.property_search_result_fragment, container, false);
		app = (MCHIApplication) getActivity().getApplication();
		txtTitle = (TextView) view.findViewById(R.id.txtTitle);
		txtTitle.setText(getString(R.string.favourites));

		txtRequestSignIn = (TextView) view.findViewById(R.id.txtRequestSignIn);
		gvProperties = (GridView) view.findViewById(R.id.gvProperties);
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.setCancelable(false);

		return view;

	}

	public void downloadFavs(){
		User user = app.getSignedInUser();
		
		// Being offline while signed in falls through to checkStatus, so the last cached
		// favourites stay visible.
		if(Commons.checkDataNetwork(getActivity()) && user!=null){
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("userid", user .getUserId()));
			Http http = new Http(params, "http://www.housing-portal.example/webservices/favourites.php", FavouritesPropertyModel.class);
			AsyncHttp asyncHttp = new AsyncHttp(http, this, FAV_DOWNLOAD_RESPONSE_CODE);
			asyncHttp.getResponseArray();
			progressDialog.show();
		}else{
			checkStatus();
		}

	}	

	public void checkStatus(){
		User user = app.getSignedInUser();
		
			if(user==null){
				txtRequestSignIn.setVisibility(View.VISIBLE);
				gvProperties.setVisibility(View.GONE);
				return;
			}else{
				txtRequestSignIn.setVisibility(View.GONE);
				gvProperties.setVisibility(View.VISIBLE);
				// When no model is cached, the grid keeps whatever adapter it already had.
				FavouritesPropertyModel model = app.getFavouritesPropertyModel();				
				if(model!=null){
					Property[] array = model.getProperties();
					// The list field outlives each call, so it is cleared before the array is
					// copied in; the adapter is then rebuilt with the extra true flag that the
					// search-result grid does not pass.
					propertyList.clear();
					for(Property property:array){
						propertyList.add(property);
					}
					gridAdapter = new CustomPropertySearchGridAdapter(getActivity(), R.layout.property_grid_row, propertyList, true);
					gvProperties.setAdapter(gridAdapter);
				}
			}
	}

	@Override
	public void onResume(){
		super.onResume();
		// Fetching here rather than in onCreateView means every return to this screen refetches,
		// so sign-ins made elsewhere are picked up.
		downloadFavs();
	}

	@Override
	public void onStart(){
		super.onStart();

	}

	@Override
	public void onCallComplete(Object result, int responseCode) {
		if(!isAdded())
			return;
		progressDialog.dismiss();
		if(responseCode == FAV_DOWNLOAD_RESPONSE_CODE){
			FavouritesPropertyModel model = (FavouritesPropertyModel)result;
			// A null reply keeps the previously cached model. checkStatus still runs, so the view
			// matches the current sign-in state.
			if(model != null)
				app.setFavouritesPropertyModel(model);
			checkStatus();
		}

	}	

}
