/*
 * Displays one developer's header and a grid of their properties, read from a DeveloperDetail the
 * application object already holds instead of being fetched. The first DeveloperStall supplies the
 * developer name, address and logo. Every stall that has a property id is added to the grid
 * adapter. When the fragment detaches from an ExpoActivity, it makes that activity's filter button
 * visible again.
 */
package com.pridatra.android.mchi.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridatra.android.mchi.adapters.CustomDeveloperPropertyGridAdapter;
import com.pridatra.android.mchi.models.DeveloperDetail;
import com.pridatra.android.mchi.models.DeveloperStall;
import com.pridatra.android.mchi.util.Commons;

import java.util.ArrayList;
import java.util.List;

import net.alberel.android.app.ExpoActivity;
import net.alberel.android.app.MCHIApplication;
import net.alberel.android.app.R;

public class DeveloperDetailFragment extends Fragment{

	TextView txtDeveloperMainName;
	ImageView imgDevImg;
	TextView txtDevloperOffice;
	TextView txtTitle;
	List<DeveloperStall> propertyList = new ArrayList<DeveloperStall>();
	GridView gvDeveloper;
	CustomDeveloperPropertyGridAdapter gridAdapter;

public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) { 
		
		View view = inflater.inflate(R.layout.developer_detail_fragment, container, false);
		txtTitle = (TextView) view.findViewById(R.id.txtTitle);
		imgDevImg = (ImageView) view.findViewById(R.id.imgDevImg);
		txtDevloperOffice = (TextView) view.findViewById(R.id.txtDevloperOffice);
		txtDeveloperMainName = (TextView) view.findViewById(R.id.txtDeveloperMainName);
		gvDeveloper = (GridView) view.findViewById(R.id.gvDeveloper);

		
		// If the application holds no detail, or the detail has no stalls, the view is returned
		// with its widgets as inflated.
		DeveloperDetail detail = ((MCHIApplication)getActivity().getApplication()).getDeveloperDetail();
		if(detail!=null){
			DeveloperStall[] deveStallArray = detail.getProperties();
			if(deveStallArray!=null && deveStallArray.length>0){
				txtTitle.setText(deveStallArray[0].getDeveloperName());
				txtDeveloperMainName.setText(deveStallArray[0].getDeveloperName());
				txtDevloperOffice.setText(deveStallArray[0].getDeveloperAddress());		
				// The logo location is built from the detail's logo path plus the stall's logo
				// file name and stored as the view's tag before the view is passed to
				// DownloadImagesTask.
				imgDevImg.setTag(detail.getDevLogoPath()+deveStallArray[0].getDeveloperLogo());
				Commons.DownloadImagesTask task = new Commons.DownloadImagesTask();
				task.execute(imgDevImg);
				detail.getImgPath();
				// The list field outlives the view, so it is cleared first; without this,
				// recreating the view would append duplicate entries.
				propertyList.clear();
				for(DeveloperStall prop:deveStallArray){
					// Stalls with a null property id are skipped, e.g. three stalls with one null
					// id give a two-cell grid.
					if(prop.getPropertyId()!=null){
						propertyList.add(prop);
					}
				}
				gridAdapter = new CustomDeveloperPropertyGridAdapter(getActivity(), R.layout.property_grid_row, propertyList);
				gvDeveloper.setAdapter(gridAdapter);
			}
		}
		return view;
	}

		public void onDetach() {	
		super.onDetach();
		// instanceof is false for null, so this branch is skipped if no activity is attached at
		// this point.
		if(getActivity() instanceof ExpoActivity){	
		((ExpoActivity) getActivity()).btnFilter.setVisibility(View.VISIBLE);	
	}
        }
}
