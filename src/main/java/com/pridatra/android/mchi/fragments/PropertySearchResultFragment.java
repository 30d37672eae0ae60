/*
 * Shows the properties of a search the host SearchActivity has already run, filling a grid
 * directly from that activity's stored response. Nothing is fetched here, so the host must hold
 * search data before this view is created.
 */
package com.pridatra.android.mchi.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.pridatra.android.mchi.adapters.CustomPropertySearchGridAdapter;
import com.pridatra.android.mchi.models.Property;
import com.pridatra.android.mchi.models.PropertySearchResponseModel;

import java.util.ArrayList;
import java.util.List;

import net.alberel.android.app.R;
import net.alberel.android.app.SearchActivity;

public class PropertySearchResultFragment extends Fragment{
	
	GridView gvProperties;
	List<Property> propertyList = new ArrayList<Property>();
	CustomPropertySearchGridAdapter gridAdapter;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) { 
		View view = inflater.inflate(R.layout.property_search_result_fragment, container, false);
	
		gvProperties = (GridView) view.findViewById(R.id.gvProperties);
		PropertySearchResponseModel model = ((SearchActivity)getActivity()).getPropertySearchData();
		Property[] array = model.getProperties();
		// The list field outlives the view, so it is cleared first; otherwise recreating the view
		// would double the entries.
		propertyList.clear();
		for(Property property:array){
			propertyList.add(property);
		}
		gridAdapter = new CustomPropertySearchGridAdapter(getActivity(), R.layout.property_grid_row, propertyList);
		gvProperties.setAdapter(gridAdapter);
		return view;

	}
		

}
