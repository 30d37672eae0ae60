/*
 * Checks TabHostActivity and the title bar through the intents that Robolectric records. The first
 * test opens the tab host with tab_index 1 and then 2 and checks which tab opens. It then walks
 * all five tabs and compares each tab's content intent and indicator title with the parallel
 * activities and titles arrays. The other tests tap Home from a tab and from HomeActivity, and tap
 * each entry of the Settings dialog.
 */
package net.alberel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 3 and 4: the five tabs, and the title bar's Home and Settings. */
public class TabsAndTitleBarTest extends AppTest {

	@Test
	public void theTabIndexOpensItsTabAndEachTabOpensItsActivity() {
		// Entry i of activities and entry i of titles both describe tab i, so these arrays must
		// keep the tab host's order.
		Class<?>[] activities = { SearchActivity.class, MapActivity.class, ExpoActivity.class, FavouritesActivity.class,
				SignInActivity.class };
		int[] titles = { R.string.search_tab_text, R.string.map_tab_text, R.string.expo_tab_text,
				R.string.favourites_tab_text, R.string.sign_in_tab_text };
		// Only 1 and 2 are tried, the two values that HomeActivity's buttons send.
		for (int index : new int[] { 1, 2 }) {
			Intent intent = new Intent(app(), TabHostActivity.class).putExtra("tab_index", index);
			TabHost tabHost = Robolectric.buildActivity(TabHostActivity.class, intent).setup().get().getTabHost();
			assertEquals(index, tabHost.getCurrentTab());
			for (int tab = 0; tab < 5; tab++) {
				tabHost.setCurrentTab(tab);
				TabHost.TabSpec spec = shadowOf(tabHost).getCurrentTabSpec();
				assertEquals(activities[tab].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
				assertEquals(app().getString(titles[tab]), text(shadowOf(spec).getIndicatorAsView(), R.id.text_view_tab_title));
			}
		}
	}

	@Test
	public void homeReturnsToHomeFromATabAndDoesNothingOnHome() {
		MapActivity map = inTab(MapActivity.class);
		tap(map.findViewById(R.id.btnHome));
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
		// Masking with the flag checks only that CLEAR_TOP is set, whatever other flags the intent
		// also carries.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// A fresh HomeActivity is built with no intent, and its own Home button is expected to
		// start nothing at all.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		tap(home.findViewById(R.id.btnHome));
		assertNull(started());
	}

	@Test
	public void settingsOpensThePagesAndSharesTheAppsAddress() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// buttons[i] is expected to open pages[i], so both arrays must stay in the same order.
		int[] buttons = { R.id.btnContactSupport, R.id.btnAboutMCHI, R.id.btnAboutVirtualExpo, R.id.btnPrivacyPolicy };
		String[] pages = { "http://www.expo-portal.example/contactUs.html", "http://www.expo-portal.example/index1.html",
				"http://virtual-expo.example/property-expo-2013/index.php", "http://www.expo-portal.example/privacy_policy.html" };
		for (int i = 0; i < buttons.length; i++) {
			// The dialog is reopened on every round, because a tap on any entry is expected to
			// close it, as the assertFalse checks.
			tap(home.findViewById(R.id.btnSettings));
			Dialog dialog = ShadowDialog.getLatestDialog();
			tap(dialog.findViewById(buttons[i]));
			assertFalse(dialog.isShowing());
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(pages[i], intent.getDataString());
		}
		tap(home.findViewById(R.id.btnSettings));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnTellAFriend));
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// A chooser intent carries the real share intent in EXTRA_INTENT, as Intent.createChooser
		// builds it, so the action and text are read from that inner intent.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("www.expo-portal.example/Propertyfinder", share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
