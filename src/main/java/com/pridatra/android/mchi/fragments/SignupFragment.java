/*
 * Collects sign-up details in a form, checks them locally, posts them to a sign-up web service and
 * reacts to the reply. onCreateView binds the fields and buttons and prepares a blocking progress
 * dialog. onClick validates the form and, when a data network is available, hands the request to
 * AsyncHttp with this fragment as listener and SIGNUP_RESPONCE_CODE as tag. onCallComplete hides
 * the dialog and shows the outcome. Both a confirmed sign-up and the cancel button leave by
 * popping the back stack.
 */
package com.pridatra.android.mchi.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pridatra.android.mchi.models.SignupResponseModel;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.AsyncHttp;
import com.pridatra.android.mchi.webservices.Http;
import com.pridatra.android.mchi.webservices.HttpCallBackListener;

import java.util.ArrayList;
import java.util.List;

import net.alberel.android.app.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SignupFragment extends Fragment implements View.OnClickListener,HttpCallBackListener 
{
	/**
	 * Tag passed with the request to AsyncHttp; onCallComplete only handles replies carrying this
	 * value.
	 */
	static final int SIGNUP_RESPONCE_CODE = 111;
	EditText txtName,txtEmail,txtPassword,txtConfirmPassword,txtCity,txtCountry,txtPhoneNo;
	ImageButton btnDone;
	TextView txtTitle;
	ProgressDialog progressDialog;
	ImageButton btnCancel;
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View v=inflater.inflate(R.layout.signup_fragment, container,false);
		txtTitle=(TextView)v.findViewById(R.id.txtTitle);
		txtTitle.setText(getString(R.string.signup));
		txtName=(EditText)v.findViewById(R.id.txtName);
		txtEmail=(EditText)v.findViewById(R.id.txtEmail);
		txtPassword=(EditText)v.findViewById(R.id.txtPassword);
		txtConfirmPassword=(EditText)v.findViewById(R.id.txtConfirmPassword);
		txtCity=(EditText)v.findViewById(R.id.txtCity);
		txtCountry=(EditText)v.findViewById(R.id.txtCountry);
		txtPhoneNo=(EditText)v.findViewById(R.id.txtPhoneNo);
		btnDone=(ImageButton)v.findViewById(R.id.btnDone);
		btnCancel=(ImageButton)v.findViewById(R.id.btnCancel);
		btnDone.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		// The dialog is not cancelable, so it stays up until onCallComplete dismisses it.
		progressDialog=new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.setCancelable(false);
		return v;
	}
	public void onClick(View v) 
	{
		if(v.getId()==btnDone.getId())
		{
			// Name, email, password and confirmation must each be non-blank after trimming, so a
			// field holding only spaces counts as empty; phone, city and country may be left
			// empty.
			if(txtName.getText().toString().trim().equals("")==false&&txtEmail.getText().toString().trim().equals("")==false&&txtPassword.getText().toString().trim().equals("")==false&&txtConfirmPassword.getText().toString().trim().equals("")==false)
			{
				// Compared after trimming, so "abc " and "abc" count as a match, and the trimmed
				// password is the one that gets sent.
				if(txtPassword.getText().toString().trim().equals(txtConfirmPassword.getText().toString().trim()))
				{
					// Without a data network nothing is sent, no message appears and the dialog is
					// not shown.
					if(Commons.checkDataNetwork(getActivity())==true)
					{
						List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
						nameValuePairs.add(new BasicNameValuePair("name", txtName.getText().toString().trim()));
						nameValuePairs.add(new BasicNameValuePair("email",txtEmail.getText().toString().trim()));
						nameValuePairs.add(new BasicNameValuePair("password", txtPassword.getText().toString().trim()));
						nameValuePairs.add(new BasicNameValuePair("phone",txtPhoneNo.getText().toString().trim()));
						nameValuePairs.add(new BasicNameValuePair("city", txtCity.getText().toString().trim()));
						nameValuePairs.add(new BasicNameValuePair("country",txtCountry.getText().toString().trim()));
						// Form fields are sent under these keys, and the reply is parsed as
						// SignupResponseModel.
						Http http=new Http(nameValuePairs,"https://www.expo-portal.example/webservices/signup.php",SignupResponseModel.class);
						AsyncHttp asyncHttp=new AsyncHttp(http, this, SIGNUP_RESPONCE_CODE);
						asyncHttp.getResponseObject();	
						// Shown after the request has started; the dialog covers the form until
						// onCallComplete dismisses it.
						progressDialog.show();
					}
				}
				else
				{
					Toast.makeText(getActivity(),getString(R.string.invalid_password_signup) ,Toast.LENGTH_LONG).show();
				}
			}
			else
			{
				Toast.makeText(getActivity(), getString(R.string.invalid_signup),Toast.LENGTH_LONG).show();
			}
		}
		if(v.getId()==btnCancel.getId())
		{
			finish();
		}
	}
	public void onCallComplete(Object response, int responceCode)
	{
		// Replies that arrive after the fragment is detached are ignored, because getActivity and
		// getString need an attached host.
		if(!isAdded())
			return;
		// The dialog is dismissed for every response code, before checking which request this was.
		progressDialog.dismiss();
		
		if(responceCode==SIGNUP_RESPONCE_CODE)
		{
			if(response!=null)
			{
				SignupResponseModel signup=(SignupResponseModel)response;
				// Success needs both a non-null msg and a positive user id, so a reply with a msg
				// and user id 0 goes to the error branch.
				if(signup.getMsg()!=null&& signup.getUserId()>0)
				{
					Toast.makeText(getActivity(), getString(R.string.signup_success), Toast.LENGTH_LONG).show();
					finish();
				}
				else
				{
					String msg="";
					// When both getMessage and getMsg are set, getMsg wins because it is checked
					// last; when neither is set, the toast shows empty text.
					if(signup.getMessage()!=null)
					{
						msg =signup.getMessage();	
					}
					if(signup.getMsg()!=null)
					{
						msg =signup.getMsg();	
					}
					Toast.makeText(getActivity(),msg, Toast.LENGTH_LONG).show();
				}
			}
			else
			{
				// A null response is treated as a failed call.
				Toast.makeText(getActivity(), getString(R.string.unable_to_signup), Toast.LENGTH_LONG).show();
			}
		}
		
	}
	
	/**
	 * Removes this fragment from the host's back stack rather than finishing the activity; the
	 * host must be a FragmentActivity for getSupportFragmentManager.
	 */
	public void finish()
	{
		getActivity().getSupportFragmentManager().popBackStack();
	}
}
