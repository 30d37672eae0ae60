/*
 * Provides a title bar with a home button and a settings button. Home returns to HomeActivity
 * unless the host already is one. Settings opens a dialog whose buttons either open a web page
 * through openUrl or share a text link through the system chooser.
 */
package com.pridatra.android.mchi.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import net.alberel.android.app.HomeActivity;
import net.alberel.android.app.R;

public class TitleBarFragment extends Fragment
{
	ImageButton btnSettings,btnHome;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v=inflater.inflate(R.layout.title_bar_fragment, container,false);
		btnSettings=(ImageButton)v.findViewById(R.id.btnSettings);
		btnHome=(ImageButton)v.findViewById(R.id.btnHome);
		btnHome.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// On the home screen itself, the tap does nothing.
				if((getActivity() instanceof HomeActivity)==false)
				{
					// FLAG_ACTIVITY_CLEAR_TOP reuses an existing HomeActivity in the task and
					// closes the activities above it, instead of stacking a new copy.
					Intent intent = new Intent(getActivity(), HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			}
		});
		btnSettings.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				
				// A fresh dialog is built on every tap, so listeners are attached to new buttons
				// each time.
				final Dialog dialog = new Dialog(getActivity());
				dialog.setContentView(R.layout.settings_dialog);
				dialog.setTitle("Settings");
				
				Button btnContactSupport=(Button) dialog.findViewById(R.id.btnContactSupport);
				Button btnTellAFriend=(Button) dialog.findViewById(R.id.btnTellAFriend);
				Button btnAboutMCHI = (Button) dialog.findViewById(R.id.btnAboutMCHI);
				Button btnAboutVirtualExpo=(Button) dialog.findViewById(R.id.btnAboutVirtualExpo);
				Button btnPrivacyPolicy=(Button) dialog.findViewById(R.id.btnPrivacyPolicy);
				
				btnContactSupport.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						// Each link button dismisses the dialog before leaving for the browser, so
						// the dialog is not still open on return.
						dialog.dismiss();
						openUrl("http://www.expo-portal.example/contactUs.html");	
					}
				});
				
				btnAboutMCHI.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						openUrl("http://www.expo-portal.example/index1.html");
					}
				});
				
				
				btnAboutVirtualExpo.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						openUrl("http://virtual-expo.example/property-expo-2013/index.php");
					}
				});
				
				
				btnPrivacyPolicy.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						openUrl("http://www.expo-portal.example/privacy_policy.html");
					}
				});
				
				//Tell a Friend
				btnTellAFriend.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						// Unlike the link buttons, sharing leaves the dialog open; the subject and
						// text travel as extras of a plain-text send intent.
						Intent sharingIntent = new Intent(Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						String shareBody = "www.expo-portal.example/Propertyfinder";
						sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Property Expo");
						sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
						// The chooser lets the user pick any app that accepts ACTION_SEND for
						// text/plain.
						startActivity(Intent.createChooser(sharingIntent, "Share via"));
					}
				});
				
		 
				dialog.show();
			}
		});
		
		
		return v;
	}
	
	void openUrl(String url)
	{
		// ACTION_VIEW lets the system pick a browser or other handler for the address; when no
		// handler exists, startActivity throws ActivityNotFoundException.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(browserIntent);
	}
}
