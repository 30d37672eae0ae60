/*
 * Binds Property objects to grid cells. The type code is shown as a Residential or Commercial
 * label, a heart reflects favourite state, and a thumbnail loads in the background. Heart taps
 * post a fav/unfav change for the signed-in user, and the adapter, as its own
 * HttpCallBackListener, uses onCallComplete to chain a reload of that user's favourites and store
 * them on the application object. Tapping a cell opens a detail fragment directly with the
 * Property already held, without another request. fromFav, set only by the four-argument
 * constructor, picks FavouritesActivity instead of SearchActivity as the host. One non-cancelable
 * progress dialog is shown when a request starts and dismissed on each callback.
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

import com.pridatra.android.mchi.models.FavouritesPropertyModel;
import com.pridatra.android.mchi.models.Property;
import com.pridatra.android.mchi.models.User;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.AsyncHttp;
import com.pridatra.android.mchi.webservices.Http;
import com.pridatra.android.mchi.webservices.HttpCallBackListener;

import java.util.ArrayList;
import java.util.List;

import net.alberel.android.app.FavouritesActivity;
import net.alberel.android.app.MCHIApplication;
import net.alberel.android.app.R;
import net.alberel.android.app.SearchActivity;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CustomPropertySearchGridAdapter extends ArrayAdapter<Property>
		implements HttpCallBackListener {

	final Activity activity;
	int resource;
	List<Property> properties;
	/**
	 * Holds the signed-in user and the favourites lookup behind isFav, which sets each heart's
	 * colour.
	 */
	MCHIApplication app;
	/**
	 * These codes come back as the type argument of onCallComplete and select its branch.
	 */
	final static int FAV_RESPONSE_CODE = 111; // to set fav/unfav property
	final static int FAV_DOWNLOAD_RESPONSE_CODE = 222;
	/**
	 * Stays false unless the four-argument constructor sets it; it decides which activity class
	 * the row click casts to.
	 */
	boolean fromFav = false;
	ProgressDialog progressDialog;

	public CustomPropertySearchGridAdapter(Activity activity, int resource,
			List<Property> properties) {
		super(activity, resource, properties);

		this.activity = activity;
		this.resource = resource;
		this.properties = properties;
		progressDialog = new ProgressDialog(activity);

		progressDialog.setCancelable(false);
		progressDialog.setMessage(activity.getString(R.string.loading));

		app = (MCHIApplication) this.activity.getApplication();

	}

	/**
	 * Used when the grid lives in FavouritesActivity; pass true so row clicks open details there.
	 */
	public CustomPropertySearchGridAdapter(Activity activity, int resource,
			List<Property> properties, boolean fromFav) {
		super(activity, resource, properties);

		this.activity = activity;
		this.resource = resource;
		this.properties = properties;
		this.fromFav = fromFav;

		progressDialog = new ProgressDialog(activity);

		progressDialog.setCancelable(false);
		progressDialog.setMessage(activity.getString(R.string.loading));

		app = (MCHIApplication) this.activity.getApplication();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		Holder holder;

		// A missing convertView is inflated and its views are cached in a Holder tag, so recycled
		// cells reuse the lookups.
		if (v == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			v = inflater.inflate(resource, parent, false);
			holder = new Holder();
			holder.imgFav = (ImageButton) v.findViewById(R.id.imgFav);

			holder.linProperty = (LinearLayout) v
					.findViewById(R.id.linProperty);

			holder.txtDeveloperName = (TextView) v
					.findViewById(R.id.txtDeveloperName);

			holder.txtLocation = (TextView) v.findViewById(R.id.txtLocation);

			holder.txtPrice = (TextView) v.findViewById(R.id.txtPrice);
			holder.txtPropertyName = (TextView) v
					.findViewById(R.id.txtPropertyName);
			holder.txtType = (TextView) v.findViewById(R.id.txtType);

			holder.imgPropertyImage = (ImageView) v
					.findViewById(R.id.imgPropertyImage);

			v.setTag(holder);

		} else
			holder = (Holder) v.getTag();

		// Rows come from the list given to the constructor, which is the same list the superclass
		// holds.
		final Property property = properties.get(position);
		// Only the exact string "1" is labelled Residential; every other value, including an empty
		// string, becomes Commercial, and a null type throws NullPointerException.
		if (property.getPropertyType().equals("1")) {
			holder.txtType.setText("Residential");
		} else {
			holder.txtType.setText("Commercial");
		}

		holder.txtDeveloperName.setText(property.getDeveloperName());
		holder.txtLocation.setText(property.getLocationName());
		holder.txtPrice.setText(property.getPriceScaleable());
		holder.txtPropertyName.setText(property.getPropertyName());
		// Every path sets the heart, because a recycled view otherwise keeps the colour of its
		// previous row.
		if (app.getSignedInUser() != null) {
			if (app.isFav(property.getPropertyId())) {
				holder.imgFav.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.heart_red));
			} else {
				holder.imgFav.setBackgroundDrawable(activity.getResources()
						.getDrawable(R.drawable.heart_black));
			}
		} else {
			holder.imgFav.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.heart_black));
		}

		// the image URL is kept in the tag for the download task
		holder.imgPropertyImage.setTag("http://www.propertyportal.example/Propertyfinder/adminpanel/images/property_img/small/"
				+ property.getMainImage());
		// The grey placeholder covers the gap while the new thumbnail downloads, so a recycled
		// cell never briefly shows another property's image.
		holder.imgPropertyImage.setImageDrawable(this.activity.getResources()
				.getDrawable(R.drawable.grey_patch));
		// A new task starts on each bind, and the row click listener below captures it for
		// cancellation.
		final Commons.DownloadImagesTask task = new Commons.DownloadImagesTask();
		task.execute(holder.imgPropertyImage);

		// Rebinding replaces the listener so that it captures this row's property.
		holder.imgFav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (app.getSignedInUser() != null) {

					// The heart changes immediately, before any reply; a current favourite sends
					// "0" and any other property sends "1".
					if (app.isFav(property.getPropertyId())) {
						v.setBackgroundDrawable(activity.getResources()
								.getDrawable(R.drawable.heart_black));
						setFavUnFav(property, "0");
					} else {
						v.setBackgroundDrawable(activity.getResources()
								.getDrawable(R.drawable.heart_red));
						setFavUnFav(property, "1");
					}
				} else {
					Toast.makeText(
							activity,
							activity.getString(R.string.signin_to_set_favourite),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		holder.linProperty.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancels this cell's thumbnail download before leaving it.
				task.cancel(true);
				// The casts are unchecked: the host must be a FavouritesActivity when fromFav is
				// true and a SearchActivity otherwise.
				if (fromFav)
					((FavouritesActivity) activity)
							.propertyDetailFragment(property);
				else
					((SearchActivity) activity)
							.propertyDetailFragment(property);

			}
		});

		return v;
	}

	/*
	 * To set / or change Fav/Unfav status in server database
	 */
	public void setFavUnFav(Property property, String favunfav) {

		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// Needs a signed-in user. The click handler checks getSignedInUser before calling.
		nameValuePairs.add(new BasicNameValuePair("userid", app.getSignedInUser()
				.getUserId()));
		// The property id is sent as is, even when null.
		nameValuePairs
				.add(new BasicNameValuePair("propertyid", property.getPropertyId()));
		nameValuePairs.add(new BasicNameValuePair("type", favunfav));

		// Without a data network nothing is sent and no dialog appears, yet the heart stays
		// switched.
		if (Commons.checkDataNetwork(activity)) {

			Http http = new Http(nameValuePairs,
					"http://www.propertyportal.example/webservices/userfavourites.php", FavouritesPropertyModel.class);

			AsyncHttp asyncHttp = new AsyncHttp(http, this, FAV_RESPONSE_CODE);
			asyncHttp.getResponseObject();
			// The dialog is dismissed only in onCallComplete, so each started request needs its
			// callback to clear it.
			progressDialog.show();
		}
	}

	@Override
	public void onCallComplete(Object result, int type) {
		// Dismissed for every response type, before branching.
		progressDialog.dismiss();
		// Example: adding a favourite returns under code 111. A non-null reply starts a download
		// under code 222, which shows the dialog again, and the second reply is stored below.
		if (type == FAV_RESPONSE_CODE) {
			if (result != null) {
				// reload the user's favourites after a change
				if (Commons.checkDataNetwork(activity)) {
					// The user id comes from whoever is signed in when the response arrives.
					User user = app.getSignedInUser();
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					nameValuePairs.add(new BasicNameValuePair("userid", user
							.getUserId()));
					Http http = new Http(nameValuePairs,
							"http://www.propertyportal.example/webservices/favourites.php", FavouritesPropertyModel.class);

					AsyncHttp asyncHttp = new AsyncHttp(http, this, FAV_DOWNLOAD_RESPONSE_CODE);
					asyncHttp.getResponseArray();
					progressDialog.show();
				}
			}

		}
		// Stores the downloaded favourites on the application object; a null reply leaves the
		// existing model untouched.
		if (type == FAV_DOWNLOAD_RESPONSE_CODE && result != null) {

			FavouritesPropertyModel favProperty = ((FavouritesPropertyModel) result);
			app.setFavouritesPropertyModel(favProperty);
		}
	}

	/*
	 * Holder class for view pattern for Property
	 */
	static class Holder {
		/*
		 * imgPropertyImage = property image, txtType = Property type
		 * (Residential or Commercial), txtPropertyName = Property name,
		 * txtPrice = Property price, txtDeveloperName = Developer Name for
		 * Property, txtLocation = Property location, imgFav = fav/Unfav
		 * property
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
