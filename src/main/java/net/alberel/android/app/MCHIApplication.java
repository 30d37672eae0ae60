/*
 * Holds state shared by the activities. The signed-in user, developer detail, developer stalls and
 * the favourites list stay in memory for the life of the process. The user's email, id and name
 * can also be saved to and restored from the private MCHIPref preferences file. The in-memory user
 * and the stored user are separate: saving or clearing preferences leaves the user field
 * unchanged.
 */
package net.alberel.android.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.pridatra.android.mchi.models.DeveloperDetail;
import com.pridatra.android.mchi.models.DeveloperStall;
import com.pridatra.android.mchi.models.FavouritesPropertyModel;
import com.pridatra.android.mchi.models.Property;
import com.pridatra.android.mchi.models.User;

public class MCHIApplication extends Application {
	
	private DeveloperDetail developerDetail;
	private DeveloperStall[] developerStalls;
	private FavouritesPropertyModel favouritesPropertyModel;
	private User user;
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	/**
	 * Writes three string keys and commits synchronously, ignoring commit's success result; a null
	 * user throws before anything is written.
	 */
	public void saveUserInPref(Activity activity, User user){
		SharedPreferences preferences = activity.getSharedPreferences("MCHIPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("fldv_user_email", user.getEmail());
		editor.putString("fldi_user_id", user.getUserId());
		editor.putString("fldv_user_name", user.getUserName());
		editor.commit();
	}
	
	/**
	 * Returns null unless all three keys are present, so a file holding only some of them yields
	 * no user.
	 */
	public User getUserFromPref(Activity activity){
		User user = null;
		SharedPreferences preferences = activity.getSharedPreferences("MCHIPref", Context.MODE_PRIVATE);
		if(preferences.contains("fldi_user_id") && preferences.contains("fldv_user_email") 
				&& preferences.contains("fldv_user_name")){
			user = new User();
			user.setEmail(preferences.getString("fldv_user_email", null));
			user.setUserId(preferences.getString("fldi_user_id", null));
			user.setUserName(preferences.getString("fldv_user_name", null));
		}
		return user;
	}
	
	/**
	 * Clears every key in MCHIPref, not only the three user keys.
	 */
	public void clearUserFromPref(Activity activity){
		SharedPreferences preferences = activity.getSharedPreferences("MCHIPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear().commit();
	}
	
	public DeveloperDetail getDeveloperDetail() {
		return developerDetail;
	}

	public void setDeveloperDetail(DeveloperDetail developerDetail) {
		this.developerDetail = developerDetail;
	}
	
	public DeveloperStall[] getDeveloperStalls() {
		return developerStalls;
	}

	public void setDeveloperStalls(DeveloperStall[] ds) {
		developerStalls = ds;
	}
	
	/**
	 * Scans the cached favourites one by one for a matching property id. Returns false when no
	 * favourites are cached, the array is empty or the id is null. Example: favourites with ids 5
	 * and 9 and propertyID 9 return true at the second element.
	 */
	public boolean isFav(String propertyID){
		if(favouritesPropertyModel != null){
			Property[] properties = favouritesPropertyModel.getProperties();
			if(properties != null && properties.length > 0 && propertyID != null){
				for (Property prop : properties) {
					if(prop.getPropertyId().equals(propertyID))
						return true;
				}
			}
		}
		return  false;
	}

	public FavouritesPropertyModel getFavouritesPropertyModel() {
		return favouritesPropertyModel;
	}

	public void setFavouritesPropertyModel(
			FavouritesPropertyModel favouritesPropertyModel) {
		this.favouritesPropertyModel = favouritesPropertyModel;
	}

	public User getSignedInUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
