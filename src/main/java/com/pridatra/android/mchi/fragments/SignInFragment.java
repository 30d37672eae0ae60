/*
 * Signs a user in, then loads their favourites before handing control back to the host
 * SignInActivity. Login posts the email and password. On success the fragment stores the user on
 * the application object and in preferences, then posts a second request for favourites, and only
 * that second reply calls welcome(). Both replies arrive at onCallComplete and are told apart by
 * their response codes. The remember-me box decides whether the credentials are saved in or
 * cleared from private shared preferences, which refill the form on the next view.
 */
package com.pridatra.android.mchi.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pridatra.android.mchi.models.FavouritesPropertyModel;
import com.pridatra.android.mchi.models.User;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.AsyncHttp;
import com.pridatra.android.mchi.webservices.Http;
import com.pridatra.android.mchi.webservices.HttpCallBackListener;

import java.util.ArrayList;
import java.util.List;

import net.alberel.android.app.MCHIApplication;
import net.alberel.android.app.R;
import net.alberel.android.app.SignInActivity;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SignInFragment extends Fragment implements View.OnClickListener,HttpCallBackListener {

	TextView txtTitle;
	EditText txtEmail;
	EditText txtPassword;
	Button btnSignup;
	Button btnLogin;
	MCHIApplication app;
	ProgressDialog progressDialog;
	/**
	 * Distinct codes let the same callback tell the login reply from the chained favourites reply.
	 */
	final static int LOGIN_RESPONSE=111;
	final static int FAVOURITE_RESPONSE=222;
	CheckBox chkRememberMe;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) { 
		View view = inflater.inflate(R.layout.sign_in_fragment, container, false);
		txtTitle = (TextView) view.findViewById(R.id.txtTitle);
		txtEmail = (EditText) view.findViewById(R.id.txtEmail);
		txtPassword = (EditText) view.findViewById(R.id.txtPassword);
		chkRememberMe = (CheckBox) view.findViewById(R.id.chkRememberMe);
		btnSignup = (Button) view.findViewById(R.id.btnSignup);
		btnLogin = (Button) view.findViewById(R.id.btnLogin);
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.setCancelable(false);
		btnLogin.setOnClickListener(this);
		btnSignup.setOnClickListener(this);
		txtTitle.setText(getString(R.string.signin));
		app = (MCHIApplication) getActivity().getApplication();

		//check remember user	 
		SharedPreferences pref = getActivity().getSharedPreferences("MCHI Remember User", Context.MODE_PRIVATE);
		// The form is refilled only when all three keys exist, and they are only ever written
		// together by a remembered login.
		if(pref.contains("Remember email") && pref.contains("Remember password") && pref.contains("Remember me")){
			txtEmail.setText(pref.getString("Remember email", ""));
			txtPassword.setText(pref.getString("Remember password", ""));
			chkRememberMe.setChecked(pref.getBoolean("Remember me", false));
		}

		return view;

	}
	@Override
	public void onClick(View clickedView) {
		if (clickedView.getId() ==btnLogin.getId()) {
			// Whitespace-only entries count as empty and stop the login before the network check.
			if(txtEmail.getText().toString().trim().equals("") || txtPassword.getText().toString().trim().equals("")){
				Toast.makeText(getActivity(), getString(R.string.enter_valid_login), Toast.LENGTH_LONG).show();
				return;
			}
			// Without a network nothing is sent and no dialog appears.
			if(Commons.checkDataNetwork(getActivity())){
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();      
				nameValuePairs.add(new BasicNameValuePair("username", txtEmail.getText().toString()));
				nameValuePairs.add(new BasicNameValuePair("password", txtPassword.getText().toString()));
				Http http = new Http(nameValuePairs, "https://www.housing-portal.example/webservices/login.php", User.class);
				AsyncHttp asyncHttp = new AsyncHttp(http, this, LOGIN_RESPONSE);
				asyncHttp.getResponseObject();
				progressDialog.show();
			}

		}
		// signUp() is defined on the host, so this fragment requires a SignInActivity.
		if(clickedView.getId() ==btnSignup.getId()){

			((SignInActivity)getActivity()).signUp();

		}

	}

	@Override
	public void onCallComplete(Object result, int responseCode) { 
		if(!isAdded())
			return;
		progressDialog.dismiss();
		// A null login result shows the access-denied toast and leaves the fields filled for
		// another try.
		if(responseCode == LOGIN_RESPONSE){
			if(result!=null){
				//remember user
				if(chkRememberMe.isChecked()){
				// With the box checked, all three keys are rewritten together, so the all-keys
				// test in onCreateView passes next time.
				SharedPreferences pref = getActivity().getSharedPreferences("MCHI Remember User", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = pref.edit();
				edit.putBoolean("Remember me", true);
				edit.putString("Remember email", txtEmail.getText().toString());
				edit.putString("Remember password", txtPassword.getText().toString());
				edit.commit();
				}else{
					// With the box unchecked, clear removes every key in this preference file, so
					// the form starts empty next time.
					SharedPreferences pref = getActivity().getSharedPreferences("MCHI Remember User", Context.MODE_PRIVATE);
					SharedPreferences.Editor edit = pref.edit();
					edit.clear().commit();
				}
				
				txtEmail.setText("");
				txtPassword.setText("");
				User user = (User)result;
				// The user is given to the application in memory and to saveUserInPref before
				// favourites are requested.
				app.setUser(user);
				app.saveUserInPref(getActivity(), user);
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("userid", user.getUserId()));
				Http http = new Http(params, "http://www.housing-portal.example/webservices/favourites.php", FavouritesPropertyModel.class);
				AsyncHttp asyncHttp = new AsyncHttp(http, this, FAVOURITE_RESPONSE);
				asyncHttp.getResponseArray();
				// The dialog was dismissed above, so it is shown again for the second request; the
				// return keeps this reply out of the favourites branch.
				progressDialog.show();
				

				return;
			}else{
				Toast.makeText(getActivity(), getString(R.string.login_access_denied), Toast.LENGTH_LONG).show();
				return;
			}
		}
		// The model is stored even when null, replacing any cached favourites, and welcome() runs
		// either way.
		if(responseCode == FAVOURITE_RESPONSE){
			FavouritesPropertyModel model = (FavouritesPropertyModel)result;
			app.setFavouritesPropertyModel(model);
			((SignInActivity)getActivity()).welcome();
			return;
		}
		 
	}	

}
