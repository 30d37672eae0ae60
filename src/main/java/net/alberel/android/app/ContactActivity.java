/*
 * Shows the contact layout and keeps the id from the launching intent's propertyid extra.
 */
package net.alberel.android.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class ContactActivity  extends FragmentActivity {

	public String propertyId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_activity);
		propertyId = getIntent().getExtras().getString("propertyid");
	}
}
