/*
 * Checks the Favourites tab. With no user held it asks for a sign-in; otherwise it lists the
 * user's favourites from the stub and fetches them again each time the list comes back into view.
 */
package net.alberel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pridatra.android.mchi.fragments.PropertyViewFragment;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;

/** Job 17: the Favourites tab. */
public class FavouritesTest extends AppTest {

	@Test
	public void signedOutTheTabAsksToSignIn() {
		View list = shown(inTab(FavouritesActivity.class), R.id.fragmentContent);
		assertEquals(View.VISIBLE, list.findViewById(R.id.txtRequestSignIn).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.gvProperties).getVisibility());
	}

	@Test
	public void signedInTheTabListsTheFavouritesAndFetchesThemAgainOnReturn() {
		signIn();
		// The stub keeps user 1's favourites in insertion order, and the grid lists them in that
		// order.
		stub.favourites.put("1", new LinkedHashSet<String>(Arrays.asList("3", "6")));
		FavouritesActivity activity = inTab(FavouritesActivity.class);
		View list = shown(activity, R.id.fragmentContent);
		assertEquals(View.GONE, list.findViewById(R.id.txtRequestSignIn).getVisibility());
		assertEquals(app().getString(R.string.favourites), text(list, R.id.txtTitle));
		assertEquals(Arrays.asList("Palm Heights", "Trade Point"), rows(list, R.id.gvProperties));

		tap(row(list, R.id.gvProperties, "Trade Point"));
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof PropertyViewFragment);
		// A favourite added on the server while the details are open appears after going back,
		// because the list fetches again.
		stub.favourites.get("1").add("1");
		activity.onBackPressed();
		settle();
		assertEquals(Arrays.asList("Palm Heights", "Trade Point", "Lakeview Residency"), rows(list, R.id.gvProperties));

		tap(row(list, R.id.gvProperties, "Palm Heights").findViewById(R.id.imgFav));
		assertFalse(stub.favourites.get("1").contains("3"));
		// The heart tap removed the favourite on the server, and pause then resume fetches the
		// shorter list.
		tab.pause().resume();
		settle();
		assertEquals(Arrays.asList("Trade Point", "Lakeview Residency"), rows(list, R.id.gvProperties));

		// the tab closes while the favourites are fetched again
		tab.pause().resume();
		// The screen is destroyed while the refetch is still queued, so settle delivers its result
		// to a closed screen; the test passes only if that does not throw.
		tab.pause().stop().destroy();
		settle();
	}
}
