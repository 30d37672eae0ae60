/*
 * Binds each DeveloperStall in the list to a grid cell showing its type, developer, address, price
 * and name, plus a heart button and a thumbnail that loads in the background. A heart tap posts a
 * fav/unfav change for the signed-in user. The adapter is its own HttpCallBackListener, so
 * onCallComplete receives every response tagged with the request code it was started with. A
 * successful change triggers a reload of the user's favourites, which is stored on the application
 * object. Tapping the cell either hands the id to an ExpoActivity or requests full details, whose
 * response opens a detail fragment on one of three activity types. One non-cancelable progress
 * dialog is shown after each request starts and dismissed at the top of each callback.
 */
package com.pridatra.android.mchi.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pridatra.android.mchi.models.DeveloperStall;
import com.pridatra.android.mchi.models.FavouritesPropertyModel;
import com.pridatra.android.mchi.models.Property;
import com.pridatra.android.mchi.models.PropertySearchResponseModel;
import com.pridatra.android.mchi.models.User;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.AsyncHttp;
import com.pridatra.android.mchi.webservices.Http;
import com.pridatra.android.mchi.webservices.HttpCallBackListener;

import java.util.ArrayList;
import java.util.List;

import net.alberel.android.app.ExpoActivity;
import net.alberel.android.app.FavouritesActivity;
import net.alberel.android.app.MCHIApplication;
import net.alberel.android.app.MapActivity;
import net.alberel.android.app.R;
import net.alberel.android.app.SearchActivity;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CustomDeveloperPropertyGridAdapter extends ArrayAdapter<DeveloperStall> implements HttpCallBackListener {

	/**
	 * Supplies the inflater, resources, strings and network check, and its runtime type decides
	 * where detail navigation goes.
	 */
	final Activity activity;
	int resource;
	/**
	 * The same list is handed to the superclass, and getView reads rows from it directly by
	 * position.
	 */
	List<DeveloperStall> properties;
	/**
	 * Holds the signed-in user and the favourites lookup that decides each heart's colour.
	 */
	MCHIApplication app;
	/**
	 * Each code is passed to AsyncHttp and comes back as the type argument of onCallComplete,
	 * which is the only way the single callback tells the three requests apart.
	 */
	final static int FAV_RESPONSE_CODE = 111; // to set fav/unfav property
	final static int FAV_DOWNLOAD_RESPONSE_CODE = 222;
	final static int PROPERTY_DETAIL_CODE = 333;
	boolean fromFav = false;
	/**
	 * One dialog is shared by all requests, so overlapping requests show and dismiss the same
	 * instance.
	 */
	ProgressDialog progressDialog;

	public CustomDeveloperPropertyGridAdapter(Activity activity, int resource, List<DeveloperStall> properties) {
		super(activity, resource, properties);

		this.activity = activity;
		this.resource = resource;
		this.properties = properties;
		// The dialog cannot be cancelled, so it stays up until onCallComplete dismisses it.
		progressDialog = new ProgressDialog(activity);

		progressDialog.setCancelable(false);
		progressDialog.setMessage(activity
				.getString(R.string.loading));

		// The cast requires the app's Application class to be MCHIApplication, otherwise a
		// ClassCastException is thrown here.
		app = (MCHIApplication) this.activity
				.getApplication();

	}

	/*
	 * Creates the progress dialog again if it is missing
	 */
	public void checkProgress() {
		if (progressDialog == null) {

			progressDialog = new ProgressDialog(activity);
			progressDialog.setMessage(activity
					.getString(R.string.loading));
			progressDialog.setCancelable(false);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		Holder holder;

		// A null convertView means nothing can be recycled, so the layout is inflated and its
		// child lookups are cached in a Holder tag; recycled views skip findViewById entirely.
		if (v == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			// attachToRoot is false because the AdapterView adds the returned view itself.
			v = inflater.inflate(resource, parent, false);
			holder = new Holder();
			holder.imgFav = (ImageButton) v
					.findViewById(R.id.imgFav);

			holder.linProperty = (LinearLayout) v
					.findViewById(R.id.linProperty);

			holder.txtDeveloperName = (TextView) v
					.findViewById(R.id.txtDeveloperName);

			holder.txtLocation = (TextView) v
					.findViewById(R.id.txtLocation);

			holder.txtPrice = (TextView) v
					.findViewById(R.id.txtPrice);
			holder.txtPropertyName = (TextView) v
					.findViewById(R.id.txtPropertyName);
			holder.txtType = (TextView) v
					.findViewById(R.id.txtType);

			holder.imgPropertyImage = (ImageView) v
					.findViewById(R.id.imgPropertyImage);

			v.setTag(holder);

		} else
			holder = (Holder) v.getTag();

		final DeveloperStall property = properties.get(position);
		holder.txtType.setText(property.getPropertyType());

		holder.txtDeveloperName.setText(property
				.getDeveloperName());
		holder.txtLocation.setText(property
				.getPropertyAddress());
		holder.txtPrice.setText(property
				.getPropertyPrice());
		holder.txtPropertyName.setText(property
				.getPropertyName());
		// Both branches set a drawable because a recycled view still carries the heart of the row
		// it showed before; signed-out users always see black.
		if (app.getSignedInUser() != null
				&& app.isFav(property
						.getPropertyId())) {
			holder.imgFav
					.setBackgroundDrawable(activity
							.getResources().getDrawable(
									R.drawable.heart_red));
		} else {
			holder.imgFav
					.setBackgroundDrawable(activity
							.getResources().getDrawable(
									R.drawable.heart_black));
		}

		// the image URL is kept in the tag for the download task
		holder.imgPropertyImage
				.setTag("http://www.propertyportal.example/Propertyfinder/adminpanel/images/property_img/small/"
						+ property.getPropertyImage());
		// The placeholder hides the previous row's image on a recycled view until the new download
		// finishes.
		holder.imgPropertyImage
				.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.grey_patch));
		// A fresh task starts on every bind, and the row click listener captures it so it can be
		// cancelled.
		final Commons.DownloadImagesTask task = new Commons.DownloadImagesTask();
		task.execute(holder.imgPropertyImage);

		// The listener is replaced on every bind so that it captures this position's property
		// rather than one from the view's earlier use.
		holder.imgFav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (app.getSignedInUser() != null) {

					// A stall with no id is ignored silently: the heart does not change and no
					// request is sent.
					if (property.getPropertyId() != null) {
						if (app.isFav(property
								.getPropertyId())) {
							// The heart flips at once, before the server answers; a current
							// favourite sends "0" and any other stall sends "1".
							v.setBackgroundDrawable(activity
									.getResources().getDrawable(
											R.drawable.heart_black));
							setFavUnFav(property, "0");
						} else {
							v.setBackgroundDrawable(activity
									.getResources().getDrawable(
											R.drawable.heart_red));
							setFavUnFav(property, "1");
						}
					}
				} else {
					Toast.makeText(
							activity,
							activity
									.getString(R.string.signin_to_set_favourite),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		holder.linProperty.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaving the cell stops its thumbnail download.
				task.cancel(true);
				// ExpoActivity handles the id itself; every other activity goes through this
				// adapter's detail request.
				if(activity instanceof ExpoActivity){
					((ExpoActivity)activity).gotoPropertyDetail(property.getPropertyId());
				}
				else
					gotoPropertyDetail(property.getPropertyId());

			}
		});

		return v;
	}
	
	/*
	 * Requests the full property details; the result opens the detail page
	 */
	public void gotoPropertyDetail(String propertyId){
		// A null id does nothing, and without a data network neither the request nor the dialog is
		// started.
		if(propertyId != null)
		{
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("propertyid", propertyId));
			Http http = new Http(nameValuePairs, "http://www.propertyportal.example/webservices/propertydetails.php", PropertySearchResponseModel.class);
			AsyncHttp asyncHttp = new AsyncHttp(http, this, PROPERTY_DETAIL_CODE);
			if(Commons.checkDataNetwork(activity)){
				
				asyncHttp.getResponseArray();
				checkProgress();
				progressDialog.show();
			}
		}
	}

	/*
	 * To set / or change Fav/Unfav status in server database
	 */
	public void setFavUnFav(DeveloperStall property, String favunfav) {

		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// Needs a signed-in user. The only caller shown checks getSignedInUser before calling.
		nameValuePairs.add(new BasicNameValuePair("userid", app.getSignedInUser()
				.getUserId()));
		// favunfav is passed through as the "type" value: "1" when the caller is adding a
		// favourite, "0" when removing one.
		nameValuePairs.add(new BasicNameValuePair("propertyid", property
				.getPropertyId()));
		nameValuePairs.add(new BasicNameValuePair("type", favunfav));

		// Offline, nothing is sent and no dialog appears, but the heart the caller already
		// switched keeps its new colour.
		if(Commons.checkDataNetwork(activity))
		{

		Http http = new Http(nameValuePairs, "http://www.propertyportal.example/webservices/userfavourites.php", FavouritesPropertyModel.class);

		AsyncHttp asyncHttp = new AsyncHttp(http, this, FAV_RESPONSE_CODE);
		asyncHttp.getResponseObject();
		checkProgress();
		progressDialog.show();
		}
	}

	@Override
	public void onCallComplete(Object result, int type) {
		// The dialog is recreated if missing, then dismissed for every response type before
		// branching.
		checkProgress();
		progressDialog.dismiss();
		// Example: tapping a red heart sends type "0" under code 111. A non-null reply then starts
		// a favourites download under code 222, and that reply is stored in the next branch.
		if (type == FAV_RESPONSE_CODE) {
			if (result != null) {
				// reload the user's favourites after a change
				if (Commons
						.checkDataNetwork(activity)) {
					// The user id comes from whoever is signed in when the response arrives.
					User user = app
							.getSignedInUser();
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					nameValuePairs.add(new BasicNameValuePair("userid", user
							.getUserId()));
					Http http = new Http(nameValuePairs, "http://www.propertyportal.example/webservices/favourites.php", FavouritesPropertyModel.class);

					AsyncHttp asyncHttp = new AsyncHttp(http, this, FAV_DOWNLOAD_RESPONSE_CODE);
					asyncHttp.getResponseArray();
					checkProgress();
					// The dialog reappears for the chained request and is dismissed when its
					// callback arrives.
					progressDialog.show();
				}
			}

		}
		// The downloaded favourites replace the model on the application object that app.isFav
		// consults when hearts are drawn.
		if (type == FAV_DOWNLOAD_RESPONSE_CODE && result != null) {

			FavouritesPropertyModel favProperty = ((FavouritesPropertyModel) result);
			app.setFavouritesPropertyModel(favProperty);
		}
		// A null result, a null property, or an activity that is none of the three listed types
		// ends without navigation; only the dialog dismissal above takes effect.
		if(type == PROPERTY_DETAIL_CODE){
			if (result != null) {
				PropertySearchResponseModel propertyResponse = (PropertySearchResponseModel) result;
				Property property = propertyResponse.getProp();
				if(property != null){
					if(activity instanceof SearchActivity){
						((SearchActivity)activity).propertyDetailFragment(property);
					}
					else if(activity instanceof MapActivity){
						((MapActivity)activity).propertyDetailFragment(property);
					}
					else if(activity instanceof FavouritesActivity){
						((FavouritesActivity)activity).propertyDetailFragment(property);
					}
				}
			}

		}
	}

	/*
	 * Holder class for view pattern for Property
	 */
	static class Holder {
		/*
		 * imgPropertyImage = property image, txtType = Property type,
		 * txtPropertyName = Property name, txtPrice = Property price,
		 * txtDeveloperName = Developer Name for Property, txtLocation =
		 * Property location, imgFav = fav/Unfav property
		 */

		LinearLayout linProperty;
		ImageView imgPropertyImage;
		TextView txtType;
		TextView txtPropertyName;
		TextView txtPrice;
		TextView txtDeveloperName;
		TextView txtLocation;
		ImageButton imgFav;
	}

}
