/*
 * Hosts the property search flow in its fragmentContent container. It holds a selected property
 * and the latest search response, which its fragments can read and set through getters and
 * setters. Each navigation method replaces the container's fragment and adds to the back stack, so
 * Back steps through results, details and developer screens in reverse.
 */
package net.alberel.android.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pridatra.android.mchi.fragments.DeveloperDetailFragment;
import com.pridatra.android.mchi.fragments.PropertySearchResultFragment;
import com.pridatra.android.mchi.fragments.PropertyViewFragment;
import com.pridatra.android.mchi.models.Property;
import com.pridatra.android.mchi.models.PropertySearchResponseModel;

public class SearchActivity extends FragmentActivity {

	private Property property;
	private PropertySearchResponseModel propertySearchData;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search_activity);
	}

	public Property getProperty() {
		return property;
	}

	public void setProperty(Property property) {
		this.property = property;
	}
	
	public PropertySearchResponseModel getPropertySearchData() {
		return propertySearchData;
	}

	public void setPropertySearchData(PropertySearchResponseModel propertySearchData) {
		this.propertySearchData = propertySearchData;
	}

	/**
	 * Stores the response before pushing the results fragment, which gets no arguments; the data
	 * stays readable through getPropertySearchData.
	 */
	public void propertySearchResultScreen(PropertySearchResponseModel propertySearchResponseModel) {
		
		propertySearchData = propertySearchResponseModel;
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction fmTransaction = fm.beginTransaction();
		PropertySearchResultFragment propSearchFrag = new PropertySearchResultFragment();
		fmTransaction.addToBackStack(null);
		fmTransaction.replace(R.id.fragmentContent, propSearchFrag);
		fmTransaction.commit();
	}

	/**
	 * Unlike the results screen, the details screen gets its property as a Serializable argument
	 * under the key property; this method leaves the property field unchanged.
	 */
	public void propertyDetailFragment(Property property){
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction fmTransaction = fm.beginTransaction();
		PropertyViewFragment propViewFrag = new PropertyViewFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("property", property);
		propViewFrag.setArguments(bundle);
		fmTransaction.addToBackStack(null);
		fmTransaction.replace(R.id.fragmentContent, propViewFrag);
		fmTransaction.commit();
	}
	
	/**
	 * Pushes a new DeveloperDetailFragment with no arguments.
	 */
	public void loadDevelopersFragment(){
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction fmTransaction = fm.beginTransaction();
		fmTransaction.addToBackStack(null);
		DeveloperDetailFragment devDetailFrag = new DeveloperDetailFragment();
		fmTransaction.replace(R.id.fragmentContent, devDetailFrag);
		fmTransaction.commit();
	}
}
