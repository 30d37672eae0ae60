/*
 * Shows one property's fields as "label: value" lines, starts loading its picture, and reacts to
 * two taps. Contact starts a separate activity. The developer's name posts the stall number
 * through AsyncHttp and shows a blocking progress dialog. onCallComplete later dismisses that
 * dialog, stores the parsed DeveloperDetail on the application object and asks the host activity,
 * whichever of four kinds it is, to switch to the developer screen. The property field is set in
 * onCreateView and read by onClick, so both taps rely on the view having been created first.
 */
package com.pridatra.android.mchi.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridatra.android.mchi.models.DeveloperDetail;
import com.pridatra.android.mchi.models.Property;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.AsyncHttp;
import com.pridatra.android.mchi.webservices.Http;
import com.pridatra.android.mchi.webservices.HttpCallBackListener;

import java.util.ArrayList;
import java.util.List;

import net.alberel.android.app.ContactActivity;
import net.alberel.android.app.ExpoActivity;
import net.alberel.android.app.FavouritesActivity;
import net.alberel.android.app.MCHIApplication;
import net.alberel.android.app.MapActivity;
import net.alberel.android.app.R;
import net.alberel.android.app.SearchActivity;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Details of the Serializable Property passed under "property". Contact opens ContactActivity, and
 * the developer's name loads the developer's page in the host.
 */
public class PropertyViewFragment extends Fragment implements View.OnClickListener, HttpCallBackListener {

	/**
	 * Callback code handed to AsyncHttp and checked in onCallComplete, so only the developer-page
	 * answer is treated as a DeveloperDetail.
	 */
	static final int DEV_DETAIL = 111;
	Property property;
	TextView txtDevName;
	ProgressDialog progressDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.property_view_fragment, container, false);
		// The arguments must carry a Property under "property"; without it the getters below fail
		// on null.
		property = (Property) getArguments().getSerializable("property");

		((TextView) v.findViewById(R.id.txtPropertyName)).setText(property.getPropertyName());
		ImageView imgPropertyImage = (ImageView) v.findViewById(R.id.imgPropertyImage);
		// DownloadImagesTask reads the URL from the tag, so the tag must be set before the task is
		// started. The image file name is appended to a fixed path, and Http.serverUrl may swap
		// the server part.
		imgPropertyImage.setTag("http://www.propertyportal.example/Propertyfinder/adminpanel/images/property_img/small/"
				+ property.getMainImage());
		new Commons.DownloadImagesTask().execute(imgPropertyImage);

		// Only the exact string "1" counts as residential; any other value, null included, is
		// labelled commercial.
		String projectType = getString("1".equals(property.getPropertyType()) ? R.string.residential : R.string.commercial);
		// Joins whichever of the two dates are present: start S alone gives "S", launch L alone
		// gives "L", both give "S / L", and neither gives "".
		String dates = "";
		for (String date : new String[] { property.getStartDate(), property.getLaunchDate() })
			if (date != null)
				dates += (dates.length() > 0 ? " / " : "") + date;
		// Each row is {TextView id, label string id, value}, so the loop below fills every view
		// the same way; adding a field means adding one row.
		Object[][] fields = {
				{ R.id.txtDevName, R.string.developer_name, property.getDeveloperName() },
				{ R.id.txtAddress, R.string.property_address, property.getAddress() },
				{ R.id.txtNearbyLandmark, R.string.nearby_landmarks, property.getLandmark() },
				{ R.id.txtProximityToStation, R.string.proximity_to_nearest_station, property.getProximityNearestStation() },
				{ R.id.txtProjectType, R.string.project_type, projectType },
				{ R.id.txtPriceINR, R.string.price_inr, property.getPriceScaleable() },
				{ R.id.txtApprovedByBanks, R.string.appoved_by_banks, property.getApprovedByBank() },
				{ R.id.txtSchemesAvailable, R.string.schemes_available, property.getSchemeAvailable() },
				{ R.id.txtAmenities, R.string.amenities, property.getAmenitiesList() },
				{ R.id.txtInternalAmenities, R.string.internal_amenities, property.getInternalAminities() },
				{ R.id.txtTypeOfDevelopment, R.string.type_of_development, property.getTypeOfDevelopment() },
				{ R.id.txtFloorRise, R.string.floor_rise, property.getFloorRise() },
				{ R.id.txtStartLaunchDate, R.string.project_start_launch_date, dates },
				{ R.id.txtPossessionDate, R.string.posession_date, property.getPossessionDate() },
				{ R.id.txtFlatType, R.string.flat_type, property.getFlatType() },
				{ R.id.txtViewFromFloor, R.string.view_from_floor, property.getFloorView() },
				{ R.id.txtConsultant, R.string.consultants, property.getLandscapeArchitech() },
				{ R.id.txtContractors, R.string.contractors, property.getContractor() },
				{ R.id.txtArchitechDesign, R.string.architech_design, property.getArchitechDesign() },
				{ R.id.txtLiasonArchitech, R.string.liason_architech, property.getLiasionArchitech() },
				{ R.id.txtStructuralConsulatant, R.string.structural_consultant, property.getStructuralConsultant() } };
		for (Object[] field : fields) {
			// A null value prints as an empty string, so the line reads "Label: " and never
			// "Label: null".
			Object value = field[2] == null ? "" : field[2];
			((TextView) v.findViewById((Integer) field[0])).setText(getString((Integer) field[1]) + ": " + value);
		}

		// Kept in a field so onClick can recognise taps on it by comparing view ids.
		txtDevName = (TextView) v.findViewById(R.id.txtDevName);
		txtDevName.setOnClickListener(this);
		v.findViewById(R.id.btnContact).setOnClickListener(this);

		// Built once here and reused for every developer request. It is not cancelable, so the
		// screen stays blocked until onCallComplete dismisses it.
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.setCancelable(false);
		return v;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnContact) {
			Intent intent = new Intent(getActivity(), ContactActivity.class);
			// ContactActivity is told only the property id, not the whole Property.
			intent.putExtra("propertyid", property.getPropertyId());
			startActivity(intent);
		}
		// checkDataNetwork shows its own toast when offline, so this branch just does nothing
		// then.
		if (v.getId() == txtDevName.getId() && Commons.checkDataNetwork(getActivity())) {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			// The developer page is looked up by getDeveloperStallNo2, sent as the form field
			// "stallno".
			nameValuePairs.add(new BasicNameValuePair("stallno", property.getDeveloperStallNo2()));
			Http http = new Http(nameValuePairs, "http://www.expo-server.example/webservices/developerpage.php",
					DeveloperDetail.class);
			// Only the request starts here; the result arrives later on the main thread in
			// onCallComplete with DEV_DETAIL.
			new AsyncHttp(http, this, DEV_DETAIL).getResponseObject();
			progressDialog.show();
		}
	}

	@Override
	public void onCallComplete(Object result, int callbackCode) {
		// The answer can arrive after the fragment has been detached; getActivity() would then be
		// null, so the result is dropped.
		if (!isAdded())
			return;
		// Dismissed before the result is checked, so a failed request (null result) still unblocks
		// the screen.
		progressDialog.dismiss();
		if (callbackCode == DEV_DETAIL && result != null) {
			((MCHIApplication) getActivity().getApplication()).setDeveloperDetail((DeveloperDetail) result);
			if (getActivity() instanceof ExpoActivity)
				((ExpoActivity) getActivity()).gotoDevDetails();
			else if (getActivity() instanceof SearchActivity)
				((SearchActivity) getActivity()).loadDevelopersFragment();
			else if (getActivity() instanceof MapActivity)
				((MapActivity) getActivity()).loadDevelopersFragment();
			else if (getActivity() instanceof FavouritesActivity)
				((FavouritesActivity) getActivity()).loadDevelopersFragment();
		}
	}
}
