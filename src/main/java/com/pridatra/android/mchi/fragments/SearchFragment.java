/*
 * Fetches the location list as soon as the view is built, lets the user pick locations in a
 * multi-choice dialog and price bounds in single-choice dialogs, and posts all fields when the
 * property button is tapped. Both requests come back through onCallComplete, told apart by
 * LOCATION_CODE and SEARCH_CODE. The location choice is kept as one Boolean per entry of
 * locations, in the same order, and both onSelectionComplete and search index locations with it,
 * so the two must stay the same length. minPrice and maxPrice are positions that pick both a label
 * and a matching posted value.
 */
package com.pridatra.android.mchi.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.pridatra.android.mchi.models.DeveloperStall;
import com.pridatra.android.mchi.models.MultiChoiceItemCallBackListener;
import com.pridatra.android.mchi.models.Property;
import com.pridatra.android.mchi.models.PropertySearchResponseModel;
import com.pridatra.android.mchi.models.SingleChoiceItemCallbackListener;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.AsyncHttp;
import com.pridatra.android.mchi.webservices.Http;
import com.pridatra.android.mchi.webservices.HttpCallBackListener;

import java.util.ArrayList;
import java.util.List;

import net.alberel.android.app.ExpoActivity;
import net.alberel.android.app.MCHIApplication;
import net.alberel.android.app.MapActivity;
import net.alberel.android.app.R;
import net.alberel.android.app.SearchActivity;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The search form. Its result goes where the "from_screen" argument says: none to the Search
 * tab's result grid, FROM_MAP back to the map, FROM_EXPO to the expo floor.
 */
public class SearchFragment extends Fragment implements View.OnClickListener, HttpCallBackListener,
		MultiChoiceItemCallBackListener, SingleChoiceItemCallbackListener {

	/**
	 * LOCATION_CODE and SEARCH_CODE are AsyncHttp callback codes. FROM_MAP and FROM_EXPO are
	 * values of the "from_screen" argument. The two pairs share numbers but are never compared
	 * with each other.
	 */
	static final int LOCATION_CODE = 111, SEARCH_CODE = 222;
	public static final int FROM_MAP = 111, FROM_EXPO = 222;
	Button btnSelectLocation, btnMinPrice, btnMaxPrice, btnProperty;
	CheckBox chkResident, chkCommercial;
	/** Bedroom and commercial-area boxes with the ranges that they send. */
	int[] bedroomBoxes = { R.id.chk1BHK, R.id.chk2BHK, R.id.chk34BHK, R.id.chkOtherBHK };
	/**
	 * Parallel to bedroomBoxes by index; "5-" has no upper bound. With the 1BHK and 3-4 boxes
	 * checked, checkedValues gives "1-1,3-4".
	 */
	String[] bedroomRanges = { "1-1", "2-2", "3-4", "5-" };
	int[] areaBoxes = { R.id.chkCommBelow1000, R.id.chkComm1000To2500, R.id.chkComm2500To5000, R.id.chkCommAbove5000 };
	/**
	 * Parallel to areaBoxes by index, with the same open-ended last entry.
	 */
	String[] areaRanges = { "0-1000", "1000-2500", "2500-5000", "5000-" };
	int[] amenityBoxes = { R.id.chkClubhouse, R.id.chkSwimmingPool, R.id.chkOutdoorSports, R.id.chkIndoorSports,
			R.id.chkKidsPlayArea, R.id.chkLandscappedArea };
	/**
	 * Parallel to amenityBoxes; each name is posted as its own form field with "1" when checked
	 * and "0" when not.
	 */
	String[] amenityNames = { "clubhouse", "swimmingpool", "outdoorsports", "indoorsports", "kidsarea", "landscapedarea" };
	/**
	 * Null until the LOCATION_CODE answer arrives; until then the location button does nothing.
	 */
	Property[] locations;
	/**
	 * Empty until locations load, so search() then posts an empty "location" value.
	 */
	List<Boolean> selectedLocations = new ArrayList<Boolean>();
	/**
	 * Both start at 0, the first entry of their arrays, when the user never opens the price
	 * dialogs.
	 */
	int minPrice, maxPrice;
	/**
	 * Kept so that checkedValues and search() can look up the check boxes after onCreateView.
	 */
	View view;
	ProgressDialog progressDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.search_fragment, container, false);
		btnSelectLocation = (Button) view.findViewById(R.id.btnSelectLocation);
		btnMinPrice = (Button) view.findViewById(R.id.btnMinPrice);
		btnMaxPrice = (Button) view.findViewById(R.id.btnMaxPrice);
		btnProperty = (Button) view.findViewById(R.id.btnProperty);
		chkResident = (CheckBox) view.findViewById(R.id.chkResident);
		chkCommercial = (CheckBox) view.findViewById(R.id.chkCommercial);
		btnSelectLocation.setOnClickListener(this);
		btnMinPrice.setOnClickListener(this);
		btnMaxPrice.setOnClickListener(this);
		btnProperty.setOnClickListener(this);

		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.setCancelable(false);

		// No progress dialog is shown for this request. When offline, locations stays null for the
		// life of the view.
		if (Commons.checkDataNetwork(getActivity())) {
			Http http = new Http(null, "http://www.property-portal.example/webservices/locations.php", Property[].class);
			// Parsed with Property[].class, so onCallComplete casts the result to an array.
			new AsyncHttp(http, this, LOCATION_CODE).getResponseArray();
		}
		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == btnSelectLocation.getId() && locations != null) {
			String[] names = new String[locations.length];
			boolean[] checked = new boolean[locations.length];
			// The dialog edits a copy, so Cancel leaves selectedLocations untouched; only Done
			// passes the copy on to onSelectionComplete.
			final List<Boolean> choice = new ArrayList<Boolean>(selectedLocations);
			for (int i = 0; i < locations.length; i++) {
				names[i] = locations[i].getLocationName();
				// Relies on selectedLocations having one entry per location, which onCallComplete
				// guarantees when it stores locations.
				checked[i] = choice.get(i);
			}
			new AlertDialog.Builder(getActivity()).setTitle(R.string.locations)
					.setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which, boolean isChecked) {
							// which is the row index, and it lines up with locations and choice.
							choice.set(which, isChecked);
						}
					}).setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							onSelectionComplete(R.id.btnSelectLocation, choice);
						}
					}).setNegativeButton(R.string.cancel, null).show();
		}
		// Separate ifs, not else-ifs, but only one button id can match a given tap.
		if (v.getId() == btnMinPrice.getId())
			showPrices(R.array.arrMin, minPrice, R.id.btnMinPrice);
		if (v.getId() == btnMaxPrice.getId())
			showPrices(R.array.arrMax, maxPrice, R.id.btnMaxPrice);
		if (v.getId() == btnProperty.getId())
			search();
	}

	/**
	 * labels is an array resource shown as the choices, checkedItem preselects the current pick,
	 * and callerId chooses both the title and which bound receives the answer.
	 */
	void showPrices(int labels, int checkedItem, final int callerId) {
		new AlertDialog.Builder(getActivity()).setTitle(callerId == R.id.btnMinPrice ? R.string.minimum : R.string.maximum)
				.setSingleChoiceItems(labels, checkedItem, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Single-choice dialogs here have no Done button, so a pick closes the
						// dialog at once.
						dialog.dismiss();
						onSingleSelectionComplete(which, callerId);
					}
				}).show();
	}

	@Override
	public void onSelectionComplete(int keyId, List<Boolean> valueIds) {
		// The list object is replaced, not copied. With choice [true, false, true] over A, B, C
		// the button reads "A, C"; with nothing chosen it falls back to the plain locations title.
		selectedLocations = valueIds;
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < valueIds.size(); i++)
			if (valueIds.get(i))
				names.append(names.length() > 0 ? ", " : "").append(locations[i].getLocationName());
		btnSelectLocation.setText(names.length() > 0 ? names.toString() : getString(R.string.locations));
	}

	@Override
	public void onSingleSelectionComplete(int checkedItem, int callerID) {
		if (callerID == R.id.btnMinPrice) {
			minPrice = checkedItem;
			// The same index later picks the posted value from arrMinValues in search(), so arrMin
			// and arrMinValues must line up entry for entry.
			btnMinPrice.setText(getResources().getStringArray(R.array.arrMin)[checkedItem]);
		} else {
			maxPrice = checkedItem;
			btnMaxPrice.setText(getResources().getStringArray(R.array.arrMax)[checkedItem]);
		}
	}

	/** The ranges of the checked boxes, comma-separated. */
	String checkedValues(int[] boxes, String[] values) {
		StringBuilder checked = new StringBuilder();
		for (int i = 0; i < boxes.length; i++)
			if (((CheckBox) view.findViewById(boxes[i])).isChecked())
				checked.append(checked.length() > 0 ? "," : "").append(values[i]);
		return checked.toString();
	}

	void search() {
		// checkDataNetwork has already toasted when this returns.
		if (!Commons.checkDataNetwork(getActivity()))
			return;
		StringBuilder locationIds = new StringBuilder();
		// Joins the ids of the chosen locations with commas, e.g. "4,9"; nothing chosen gives "".
		for (int i = 0; i < selectedLocations.size(); i++)
			if (selectedLocations.get(i))
				locationIds.append(locationIds.length() > 0 ? "," : "").append(locations[i].getLoctionId());
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("location", locationIds.toString()));
		// "1" for residential, "2" for commercial, "1,2" for both, "" for neither.
		nameValuePairs.add(new BasicNameValuePair("type",
				checkedValues(new int[] { R.id.chkResident, R.id.chkCommercial }, new String[] { "1", "2" })));
		// Bedroom ranges are sent only when residential is checked and area ranges only when
		// commercial is, so boxes left checked under an unchecked type are ignored.
		nameValuePairs.add(new BasicNameValuePair("bedrooms", chkResident.isChecked() ? checkedValues(bedroomBoxes, bedroomRanges) : ""));
		nameValuePairs.add(new BasicNameValuePair("area", chkCommercial.isChecked() ? checkedValues(areaBoxes, areaRanges) : ""));
		// The posted price is the value at the chosen index of arrMinValues, not the label shown
		// on the button.
		nameValuePairs.add(new BasicNameValuePair("minprice", getResources().getStringArray(R.array.arrMinValues)[minPrice]));
		nameValuePairs.add(new BasicNameValuePair("maxprice", getResources().getStringArray(R.array.arrMaxValues)[maxPrice]));
		for (int i = 0; i < amenityBoxes.length; i++)
			nameValuePairs.add(new BasicNameValuePair(amenityNames[i],
					((CheckBox) view.findViewById(amenityBoxes[i])).isChecked() ? "1" : "0"));
		Http http = new Http(nameValuePairs, "http://www.property-portal.example/webservices/propertysearch.php",
				PropertySearchResponseModel.class);
		new AsyncHttp(http, this, SEARCH_CODE).getResponseArray();
		// Dismissed in onCallComplete whatever the outcome.
		progressDialog.show();
	}

	@Override
	public void onCallComplete(Object result, int callbackCode) {
		if (!isAdded())
			return;
		progressDialog.dismiss();
		// When the request fails, locations stays null and the location button stays inert.
		if (callbackCode == LOCATION_CODE && result != null) {
			locations = (Property[]) result;
			// A fresh all-false list sized to locations, which keeps the index pairing that
			// onClick and search() rely on.
			selectedLocations = new ArrayList<Boolean>();
			for (int i = 0; i < locations.length; i++)
				selectedLocations.add(false);
		}
		if (callbackCode == SEARCH_CODE) {
			PropertySearchResponseModel model = (PropertySearchResponseModel) result;
			// A failed request (null) and an empty result both end in a toast, and the form stays
			// on screen.
			if (model == null || model.getProperties() == null || model.getProperties().length == 0) {
				Toast.makeText(getActivity(), getString(R.string.no_results_found), Toast.LENGTH_LONG).show();
				return;
			}
			// Missing arguments or a missing key both read as 0, which routes to the Search tab.
			int fromScreen = getArguments() == null ? 0 : getArguments().getInt("from_screen");
			if (fromScreen == FROM_MAP) {
				// The form is popped off the back stack first, so the map is what remains on
				// screen when it reloads with the model.
				getFragmentManager().popBackStack();
				((MapActivity) getActivity()).reloadMapFragmentBySearch(model);
			} else if (fromScreen == FROM_EXPO) {
				List<DeveloperStall> stalls = new ArrayList<DeveloperStall>();
				DeveloperStall[] allStalls = ((MCHIApplication) getActivity().getApplication()).getDeveloperStalls();
				// Keeps each stall whose developer name equals that of any result property. The
				// break adds a stall only once: stalls X (developer A) and Y (developer B) with
				// result developers [A, A] give [X].
				for (int i = 0; allStalls != null && i < allStalls.length; i++)
					for (Property property : model.getProperties())
						if (allStalls[i].getDeveloperName() != null
								&& allStalls[i].getDeveloperName().equals(property.getDeveloperName())) {
							stalls.add(allStalls[i]);
							break;
						}
				if (stalls.isEmpty())
					Toast.makeText(getActivity(), getString(R.string.no_results_found), Toast.LENGTH_LONG).show();
				else
					((ExpoActivity) getActivity()).filterExpo(stalls.toArray(new DeveloperStall[stalls.size()]));
			} else
				((SearchActivity) getActivity()).propertySearchResultScreen(model);
		}
	}
}
