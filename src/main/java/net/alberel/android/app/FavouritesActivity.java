/*
 * Hosts the favourites screen and pushes property detail or developer detail fragments into its
 * fragmentContent container, each on the back stack. A back stack listener registered in onCreate
 * calls onResume on the favourites fragment whenever that fragment is in the container after a
 * stack change.
 */
package net.alberel.android.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pridatra.android.mchi.fragments.DeveloperDetailFragment;
import com.pridatra.android.mchi.fragments.FavouriteFragment;
import com.pridatra.android.mchi.fragments.PropertyViewFragment;
import com.pridatra.android.mchi.models.Property;

public class FavouritesActivity extends FragmentActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.favourite_activity);
		getSupportFragmentManager().addOnBackStackChangedListener(getListener());
	}

	/**
	 * Passes the property to PropertyViewFragment as a Serializable argument under the key
	 * property; Back returns to the prior fragment.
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


	public void loadDevelopersFragment(){
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction fmTransaction = fm.beginTransaction();
		fmTransaction.addToBackStack(null);
		DeveloperDetailFragment devDetailFrag = new DeveloperDetailFragment();
		fmTransaction.replace(R.id.fragmentContent, devDetailFrag);
		fmTransaction.commit();
	}
	
	private FragmentManager.OnBackStackChangedListener getListener()
	{
	   // Runs on every back stack change, pushes included. Only when the container's current
	   // fragment is a FavouriteFragment is its onResume called directly, outside the normal
	   // lifecycle, so its resume code runs again after a detail screen is popped.
	   FragmentManager.OnBackStackChangedListener result = new FragmentManager.OnBackStackChangedListener()
	   {
	        public void onBackStackChanged()
	        {
	            FragmentManager manager = getSupportFragmentManager();

	            if (manager != null)
	            {
	                Fragment currFrag = manager.findFragmentById(R.id.fragmentContent);
	                if(currFrag instanceof FavouriteFragment)
	                	currFrag.onResume();
	                
	            }
	        }
	   };
	    return result;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
