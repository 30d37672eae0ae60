/*
 * Builds the tab host. Each tab gets an inflated indicator with an icon and a title, and an Intent
 * that starts its activity as the tab's content. The order of the addTab calls fixes the tab
 * indices that "tab_index" refers to: 0 is Search and 4 is Sign In. The Sign In title view is kept
 * so that the two relabelling methods can change it later.
 */
package net.alberel.android.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

/**
 * The five tabs: Search, Map, Expo, Favourites and Sign In. The tab_index extra names the tab
 * that opens first.
 */
public class TabHostActivity extends TabActivity {

	/** The Sign In tab's title, which turns to Sign Out while a user is signed in. */
	TextView signInTabTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TabHost tabHost = getTabHost();
		addTab(tabHost, R.string.search_tab_text, R.drawable.ic_search, SearchActivity.class);
		addTab(tabHost, R.string.map_tab_text, R.drawable.ic_map, MapActivity.class);
		addTab(tabHost, R.string.expo_tab_text, R.drawable.ic_expo, ExpoActivity.class);
		addTab(tabHost, R.string.favourites_tab_text, R.drawable.ic_fav, FavouritesActivity.class);
		signInTabTitle = addTab(tabHost, R.string.sign_in_tab_text, R.drawable.ic_signin, SignInActivity.class);
		// Without the extra the first tab, Search, opens.
		tabHost.setCurrentTab(getIntent().getIntExtra("tab_index", 0));
	}

	/**
	 * The title string also serves as the tab's tag. The title view is returned so the caller can
	 * keep a handle on it.
	 */
	private TextView addTab(TabHost tabHost, int title, int icon, Class<?> activity) {
		View indicator = getLayoutInflater().inflate(R.layout.tab_indicator, getTabWidget(), false);
		((ImageView) indicator.findViewById(R.id.image_view_tab_icon)).setImageResource(icon);
		TextView titleView = (TextView) indicator.findViewById(R.id.text_view_tab_title);
		titleView.setText(title);
		tabHost.addTab(tabHost.newTabSpec(getString(title)).setIndicator(indicator)
				.setContent(new Intent(this, activity)));
		return titleView;
	}

	public void setSignOutTextChange() {
		signInTabTitle.setText(R.string.sign_out);
	}

	public void setSignInTextChange() {
		signInTabTitle.setText(R.string.sign_in_tab_text);
	}
}
