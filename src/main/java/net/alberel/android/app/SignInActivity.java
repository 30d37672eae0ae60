/*
 * Swaps the sign-up, sign-in and welcome fragments in and out of one container,
 * R.id.fragmentContent. On creation it shows the welcome fragment if the application already holds
 * a signed-in user. The welcome and logout methods also update the parent TabHostActivity's
 * sign-in text, so this activity must run inside that tab host.
 */
package net.alberel.android.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pridatra.android.mchi.fragments.SignInFragment;
import com.pridatra.android.mchi.fragments.SignupFragment;
import com.pridatra.android.mchi.fragments.WelcomeFragment;

public class SignInActivity extends FragmentActivity{

	MCHIApplication app;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_in_activity);
		
		app=(MCHIApplication) getApplication();	

		if(app.getSignedInUser() !=null){
			welcome();
		}

	}

	public void signUp(){
		FragmentManager fManager = getSupportFragmentManager();
		FragmentTransaction fTransaction = fManager.beginTransaction();
		// The back-stack entry lets Back return from sign-up to the previous fragment. Logout and
		// welcome add no entry, so Back cannot undo them.
		fTransaction.addToBackStack(null);
		SignupFragment fragment = new SignupFragment();
		fTransaction.replace(R.id.fragmentContent, fragment);
		fTransaction.commit();
	}
	
	public void logout(){
		FragmentManager fManager = getSupportFragmentManager();
		final FragmentTransaction fTransaction = fManager.beginTransaction();
		SignInFragment fragment = new SignInFragment();
		fTransaction.replace(R.id.fragmentContent, fragment);
		fTransaction.commit();
		app.clearUserFromPref(this);
		TabHostActivity parent=(TabHostActivity)getParent();
		parent.setSignInTextChange();
	}
	
	public void welcome(){
		FragmentManager fManager = getSupportFragmentManager();
		FragmentTransaction fTransaction = fManager.beginTransaction();
		WelcomeFragment fragment = new WelcomeFragment();
		fTransaction.replace(R.id.fragmentContent, fragment);
		fTransaction.commit();
		TabHostActivity parent=(TabHostActivity)getParent();
		parent.setSignOutTextChange();
	}
	
}
