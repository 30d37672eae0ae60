/*
 * Greets the signed-in user and offers logout. The title shows the welcome string plus the user
 * name only when the application holds a user; otherwise the layout's own title stays.
 */
package com.pridatra.android.mchi.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pridatra.android.mchi.models.User;

import net.alberel.android.app.MCHIApplication;
import net.alberel.android.app.R;
import net.alberel.android.app.SignInActivity;

public class WelcomeFragment extends Fragment
{
	Button btnLogout;
	TextView txtTitle;
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View v=inflater.inflate(R.layout.welcome_fragment, container,false);
		User user=((MCHIApplication)getActivity().getApplication()).getSignedInUser();
		txtTitle=(TextView)v.findViewById(R.id.txtTitle);
		if(user!=null)
		{
			txtTitle.setText(getActivity().getString(R.string.welcome) + " " + user.getUserName());
		}
		
		btnLogout=(Button)v.findViewById(R.id.btnLogout);
		btnLogout.setOnClickListener(new View.OnClickListener()
		{
			// Logout first clears the user held by the application, then calls
			// SignInActivity.logout, so the host must be a SignInActivity or the cast fails.
			@Override
			public void onClick(View v) 
			{
				((MCHIApplication)getActivity().getApplication()).setUser(null);
				((SignInActivity)getActivity()).logout();	
			}
		});
		return v;
	}
}
