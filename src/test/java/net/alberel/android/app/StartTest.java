/*
 * Drives the app's start. It builds the splash screen and presses Back on it, then checks that no
 * activity has started after one second and that HomeActivity has started by three and a half.
 * That recorded intent is fed to a new HomeActivity, and each of its two buttons is expected to
 * start TabHostActivity with a different tab_index extra.
 */
package net.alberel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Jobs 1 and 2: the splash opens Home after three seconds, and Home opens the tabs. */
public class StartTest extends AppTest {

	@Test
	public void splashOpensHomeAfterThreeSecondsAndHomeOpensTheTabs() throws Exception {
		ActivityController<SplashFragmentActivity> splash = Robolectric.buildActivity(SplashFragmentActivity.class).setup();
		// Back is pressed before any waiting, so the Home start that follows also shows that Back
		// does not cancel the timer.
		splash.get().onBackPressed();
		Thread.sleep(1000);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		// 1000 + 2500 ms puts this check half a second after the three-second mark, and the
		// earlier check two seconds before it.
		Thread.sleep(2500);
		Intent home = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

		HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
		tap(homeActivity.findViewById(R.id.btnPropertyFinder));
		Intent tabs = shadowOf(homeActivity).getNextStartedActivity();
		assertEquals(TabHostActivity.class.getName(), tabs.getComponent().getClassName());
		// A missing extra would read as the default 0 and fail here, since 1 is expected.
		assertEquals(1, tabs.getIntExtra("tab_index", 0));
		tap(homeActivity.findViewById(R.id.btnExpo));
		assertEquals(2, shadowOf(homeActivity).getNextStartedActivity().getIntExtra("tab_index", 0));
	}
}
