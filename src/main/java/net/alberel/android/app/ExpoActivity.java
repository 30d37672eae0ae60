/*
 * Hosts the expo screen and swaps fragments in the expoFragment container to show search, a
 * filtered expo list, developer detail and property detail. The Filter button has two labels. On
 * Filter it opens a SearchFragment. filterExpo then stores the developer stalls it is given on the
 * application object, shows a filtered ExpoFragment and relabels the button Reset filter. Property
 * details are fetched asynchronously and arrive in onCallComplete, which pushes a
 * PropertyViewFragment.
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

import com.pridatra.android.mchi.fragments.DeveloperDetailFragment;
import com.pridatra.android.mchi.fragments.ExpoFragment;
import com.pridatra.android.mchi.fragments.PropertyViewFragment;
import com.pridatra.android.mchi.fragments.SearchFragment;
import com.pridatra.android.mchi.models.DeveloperStall;
import com.pridatra.android.mchi.models.Property;
import com.pridatra.android.mchi.models.PropertySearchResponseModel;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.AsyncHttp;
import com.pridatra.android.mchi.webservices.Http;
import com.pridatra.android.mchi.webservices.HttpCallBackListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ExpoActivity extends FragmentActivity implements HttpCallBackListener, View.OnClickListener{
	/**
	 * Request code handed to AsyncHttp and echoed back to onCallComplete, which acts only on this
	 * value.
	 */
	static final int PROPERTY_DETAIL_CODE = 111;
	public Button btnFilter;
	/**
	 * Kept so filterExpo can remove the same search fragment that onClick added.
	 */
	SearchFragment searchFragment;

	ProgressDialog progressDialog;
	/**
	 * Set only by filterExpo, which is also the only place that sets the Reset filter label whose
	 * click branch calls into this field.
	 */
	ExpoFragment expoFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.expo);
		
		btnFilter = (Button) findViewById(R.id.btnFilter);
		btnFilter.setOnClickListener(this);
		
		// Not cancelable, so the user waits until onCallComplete dismisses it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.setCancelable(false);
	}
	
	/**
	 * Hides the filter button and replaces the container content with developer details, on the
	 * back stack so Back restores the previous fragment.
	 */
	public void gotoDevDetails(){
		btnFilter.setVisibility(View.GONE);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction fmTransaction = fm.beginTransaction();
		DeveloperDetailFragment devDetailFrag = new DeveloperDetailFragment();
		fmTransaction.addToBackStack(null);
		fmTransaction.replace(R.id.expoFragment, devDetailFrag);
		fmTransaction.commit();
	}


	/**
	 * Sends the id as the propertyid parameter to the property details service; a null id does
	 * nothing.
	 */
	public void gotoPropertyDetail(String propertyId){
		if(propertyId != null){

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("propertyid", propertyId));
			Http http = new Http(nameValuePairs, "http://www.property-portal.example/webservices/propertydetails.php", PropertySearchResponseModel.class);
			AsyncHttp asyncHttp = new AsyncHttp(http, ExpoActivity.this, PROPERTY_DETAIL_CODE);
			
			// Without a data network nothing is sent and no dialog appears; otherwise the request
			// starts before the dialog is shown.
			if(Commons.checkDataNetwork(this)){
				asyncHttp.getResponseArray();
				progressDialog.show();
			}
		}
	}

	@Override
	public void onCallComplete(Object result, int callbackCode) {
		// Dismissed for every callback code, before the code is checked.
		progressDialog.dismiss();
		// Any other code, a null result or a response without a property leaves the current
		// fragment in place.
		if(callbackCode == PROPERTY_DETAIL_CODE) {
			if(result != null){
				PropertySearchResponseModel res = ((PropertySearchResponseModel)result);
				Property property = res.getProp();
				if(property != null) {
					Log.d("DATA", "Path here is " + res.getImagePath() + property.getMainImage());
					FragmentManager fm = getSupportFragmentManager();
					FragmentTransaction fmTransaction = fm.beginTransaction();
					PropertyViewFragment propViewFrag = new PropertyViewFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("property", property);

					propViewFrag.setArguments(bundle);
					fmTransaction.addToBackStack(null);
					fmTransaction.replace(R.id.expoFragment, propViewFrag);
					fmTransaction.commit();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == btnFilter.getId()) {
			// The two label checks are separate ifs, not else-if; this branch leaves the label as
			// Filter, so the Reset filter check cannot also fire on the same click.
			if(btnFilter.getText().equals(getString(R.string.filter))){
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction fmTransaction = fm.beginTransaction();
				
				searchFragment = new SearchFragment();
				Bundle bundle = new Bundle();
				// Tells SearchFragment which host opened it.
				bundle.putInt("from_screen", SearchFragment.FROM_EXPO);
				searchFragment.setArguments(bundle);
				fmTransaction.addToBackStack(null);
				fmTransaction.replace(R.id.expoFragment, searchFragment);
				fmTransaction.commit();
				btnFilter.setVisibility(View.INVISIBLE);
			}
			// Reset filter reloads the expo's developers and restores the Filter label, so the
			// next click opens search again.
			if(btnFilter.getText().equals(getString(R.string.reset_filter))){
				expoFragment.downloadDevelopers();
				btnFilter.setText(getString(R.string.filter));
			}
		}
	}

	/**
	 * Stores the filtered stalls on the shared MCHIApplication object, then swaps the search
	 * fragment for a new ExpoFragment whose filter_expo argument is true. This transaction is not
	 * added to the back stack. The button is shown again and relabelled Reset filter, which
	 * switches onClick to its reset branch.
	 */
	public void filterExpo(DeveloperStall[] developerStalls) {
		((MCHIApplication)getApplication()).setDeveloperStalls(developerStalls);
		
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction fmTransaction = fm.beginTransaction();
		expoFragment = new ExpoFragment();
		Bundle args = new Bundle();
		args.putBoolean("filter_expo", true);
		expoFragment.setArguments(args );
		fmTransaction.remove(searchFragment);
		fmTransaction.add(R.id.expoFragment, expoFragment);
		fmTransaction.commit();
		
		btnFilter.setVisibility(View.VISIBLE);
		btnFilter.setText(getString(R.string.reset_filter));
	}

}
