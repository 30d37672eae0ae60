/*
 * Shows a contact form by reusing the sign-up layout with its password fields hidden, then sends
 * the entered details to a web service. On Done, all five visible fields must be non-blank. The
 * fragment then builds form pairs that include the host activity's property id and starts an
 * asynchronous request only when a data network is available, showing a non-cancelable progress
 * dialog. The reply comes back through onCallComplete, which closes the dialog, shows the server's
 * message and finishes the activity. Cancel just finishes the host activity.
 */
package com.pridatra.android.mchi.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pridatra.android.mchi.models.ContactModel;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.AsyncHttp;
import com.pridatra.android.mchi.webservices.Http;
import com.pridatra.android.mchi.webservices.HttpCallBackListener;

import java.util.ArrayList;
import java.util.List;

import net.alberel.android.app.ContactActivity;
import net.alberel.android.app.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ContactFragment  extends Fragment implements View.OnClickListener,HttpCallBackListener {

	TextView txtTitle;
	EditText txtName;
	EditText txtEmail;
	EditText txtPassword;
	EditText txtConfirmPassword;
	EditText txtCity;
	EditText txtCountry;
	EditText txtPhoneNo;
	ImageButton btnDone;
	ImageButton btnCancel;
	/**
	 * Tag handed to AsyncHttp and checked in onCallComplete, so the callback only acts on the
	 * reply to this request.
	 */
	static final int CONTACT_RESPONCE_CODE=111;
	TextView tvConfirmPassword;
	TextView tvPassword;
	ProgressDialog progressDialog;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) { 
		View view = inflater.inflate(R.layout.signup_fragment, container, false);
		txtTitle = (TextView) view.findViewById(R.id.txtTitle);
		txtTitle.setText(getActivity().getString(R.string.contact_us));	
		
		tvPassword = (TextView) view.findViewById(R.id.tvPassword);
		tvConfirmPassword = (TextView) view.findViewById(R.id.tvConfirmPassword);
		
		// The sign-up layout carries password labels and inputs that a contact request does not
		// use, so all four are hidden here.
		tvPassword.setVisibility(View.GONE);		
		tvConfirmPassword.setVisibility(View.GONE);
		
		txtName = (EditText) view.findViewById(R.id.txtName);
		txtEmail = (EditText) view.findViewById(R.id.txtEmail);
		txtPassword = (EditText) view.findViewById(R.id.txtPassword);
		txtPassword.setVisibility(View.GONE);
		txtConfirmPassword = (EditText) view.findViewById(R.id.txtConfirmPassword);
		txtConfirmPassword.setVisibility(View.GONE);
		txtCity = (EditText) view.findViewById(R.id.txtCity);
		txtCountry = (EditText) view.findViewById(R.id.txtCountry);
		txtPhoneNo = (EditText) view.findViewById(R.id.txtPhoneNo);		
		btnDone = (ImageButton) view.findViewById(R.id.btnDone);
		btnCancel = (ImageButton) view.findViewById(R.id.btnCancel);
		btnDone.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		// The dialog is built once per view and kept non-cancelable, so the user cannot dismiss it
		// mid-request; onCallComplete dismisses it.
		progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
		return view;

	}

	@Override
	public void onClick(View clickedView) {
		// The ids are checked with two separate ifs; a view can only match one, so at most one
		// branch runs.
		if(clickedView.getId() == btnCancel.getId()){
			getActivity().finish();
		}
		if(clickedView.getId() == btnDone.getId()){
			// The hidden password fields are left out of this check. A field holding only spaces
			// counts as blank, e.g. "  " trims to "" and leads to the invalid-input toast.
			if(isNotBlank(txtName) && isNotBlank(txtEmail) && isNotBlank(txtCity) && isNotBlank(txtCountry) && isNotBlank(txtPhoneNo)){
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
				nameValuePairs.add(new BasicNameValuePair("name", txtName.getText().toString()));
				nameValuePairs.add(new BasicNameValuePair("city", txtCity.getText().toString()));
				nameValuePairs.add(new BasicNameValuePair("country", txtCountry.getText().toString()));
				nameValuePairs.add(new BasicNameValuePair("email", txtEmail.getText().toString()));
				nameValuePairs.add(new BasicNameValuePair("phone", txtPhoneNo.getText().toString()));
				// The cast requires the host to be a ContactActivity; its propertyId is sent
				// exactly as stored there.
				nameValuePairs.add(new BasicNameValuePair("propertyid", ((ContactActivity)getActivity()).propertyId));
				Log.d("DATA", "property is "+((ContactActivity)getActivity()).propertyId);
				Http http = new Http(nameValuePairs, "https://www.housing-portal.example/webservices/contact.php", ContactModel.class);
				AsyncHttp asyncHttp = new AsyncHttp(http, this, CONTACT_RESPONCE_CODE);
				// Without a data network the request object is built but never started and no
				// dialog is shown.
				if(Commons.checkDataNetwork(getActivity())){
					asyncHttp.getResponseObject();
					progressDialog.show();
				}	
			}else{
				Toast.makeText(getActivity(), getActivity().getString(R.string.invalid_signup), Toast.LENGTH_LONG).show();
			}


		}

	}
	/**
	 * Trims before comparing, so whitespace-only input is treated as empty.
	 */
	public boolean isNotBlank(EditText cs) {
		return !cs.getText().toString().trim().equals("");
	}	

	@Override
	public void onCallComplete(Object result, int responseCode) {
		// The reply can arrive after the fragment has left its activity; returning early avoids
		// using getActivity(), which is null once detached.
		if(!isAdded())
			return;
		progressDialog.dismiss();
		// A null result leaves the dialog dismissed and the form open, so the user can press Done
		// again.
		if(responseCode == CONTACT_RESPONCE_CODE && result!=null){
			String msg = ((ContactModel)result).getMsg();
			Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
			getActivity().finish();
		}
	    
	}
	

}
