/*
 * Checks the expo floor screen: each stall tile's text and colour after the stalls load, the
 * dialog an occupied tile opens, the developer page it leads to, and the filter that refills the
 * floor with matching stalls. Screens are swapped in the expoFragment container, and floor asserts
 * that the floor fragment is back before its view is read.
 */
package net.alberel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.pridatra.android.mchi.fragments.DeveloperDetailFragment;
import com.pridatra.android.mchi.fragments.ExpoFragment;
import com.pridatra.android.mchi.fragments.PropertyViewFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 14 to 16: the expo floor, the developer page and the expo filter. */
public class ExpoTest extends AppTest {

	View floor(ExpoActivity activity) {
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.expoFragment) instanceof ExpoFragment);
		return shown(activity, R.id.expoFragment);
	}

	int colour(View floor, int tile) {
		// The tile's background must be a plain ColorDrawable, or the cast fails.
		return ((ColorDrawable) floor.findViewById(tile).getBackground()).getColor();
	}

	@Test
	public void theFloorShowsEachStallInItsClasssColourAndLoadsThemOnce() {
		View floor = floor(inTab(ExpoActivity.class));
		// The three arrays run in parallel: each tile id has its expected label and colour
		// resource at the same index. A label is the stall code followed by the developer's name.
		int[] tiles = { R.id.GP1, R.id.P3, R.id.G5, R.id.SA9A, R.id.SB2, R.id.SC12, R.id.SC45 };
		String[] texts = { "GP1 Skyline Developers", "P3 Horizon Homes", "G5 Crest Builders", "S9A Metro Realty",
				"S2 Unity Infra", "S12", "S45" };
		int[] colours = { R.color.platinum_bg_color, R.color.platinum_bg_color, R.color.gold_bg_color,
				R.color.silver_blue_bg_color, R.color.silver_pink_bg_color, R.color.silver_green_bg_color,
				R.color.silver_yellow_bg_color };
		for (int i = 0; i < tiles.length; i++) {
			assertEquals(texts[i], text(floor, tiles[i]));
			assertEquals(app().getColor(colours[i]), colour(floor, tiles[i]));
		}
		// A stall with no developer shows only its code.
		assertEquals("G1", text(floor, R.id.G1));

		// A second floor opened with the server stopped still shows the stalls, so the first load
		// is kept and not fetched again.
		stub.stop();
		assertEquals("GP1 Skyline Developers", text(floor(inTab(ExpoActivity.class)), R.id.GP1));
	}

	@Test
	public void aFilledTileOpensTheDevelopersPageAndItsProperties() {
		ExpoActivity activity = inTab(ExpoActivity.class);
		// The loading dialog is the latest one while the floor shows, and an empty tile opens no
		// new dialog.
		AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
		tap(floor(activity).findViewById(R.id.G1));
		assertSame(loading, ShadowAlertDialog.getLatestAlertDialog());
		tap(floor(activity).findViewById(R.id.P3));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Confirming an occupied tile's dialog swaps in the developer page and hides the filter
		// button. The page holds the logo address in the image's tag.
		tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.expoFragment) instanceof DeveloperDetailFragment);
		View page = shown(activity, R.id.expoFragment);
		assertEquals("Horizon Homes", text(page, R.id.txtDeveloperMainName));
		assertEquals("22 Hill Road, Thane", text(page, R.id.txtDevloperOffice));
		assertEquals("http://www.expo-server.example/images/developer_logo/horizon.png", page.findViewById(R.id.imgDevImg).getTag());
		assertEquals(Arrays.asList("Palm Heights", "Royal Towers"), rows(page, R.id.gvDeveloper));
		assertEquals(View.GONE, activity.btnFilter.getVisibility());

		// Once signed in, the heart on a developer page row adds that property, id 4, to the
		// favourites.
		signIn();
		tap(row(page, R.id.gvDeveloper, "Royal Towers").findViewById(R.id.imgFav));
		assertTrue(app().isFav("4"));

		tap(row(page, R.id.gvDeveloper, "Palm Heights"));
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.expoFragment) instanceof PropertyViewFragment);
		assertEquals("Palm Heights", text(shown(activity, R.id.expoFragment), R.id.txtPropertyName));
		// Two back presses leave the property and then the developer page; the filter button shows
		// again on the floor.
		activity.onBackPressed();
		activity.onBackPressed();
		settle();
		floor(activity);
		assertEquals(View.VISIBLE, activity.btnFilter.getVisibility());
	}

	@Test
	public void filterRefillsTheFloorAndResetLoadsEveryStall() {
		ExpoActivity activity = inTab(ExpoActivity.class);
		// The filter form replaces the floor in the same container, and its search button brings
		// the floor back with only the matching stalls named.
		tap(activity.btnFilter);
		View form = shown(activity, R.id.expoFragment);
		tap(form.findViewById(R.id.chkCommercial));
		tap(form.findViewById(R.id.btnProperty));
		View floor = floor(activity);
		assertEquals("G5 Crest Builders", text(floor, R.id.G5));
		assertEquals("S2 Unity Infra", text(floor, R.id.SB2));
		// A stall outside the filter keeps its tile but shows only its code.
		assertEquals("GP1", text(floor, R.id.GP1));
		assertEquals(app().getString(R.string.reset_filter), activity.btnFilter.getText().toString());
		assertEquals(View.VISIBLE, activity.btnFilter.getVisibility());

		// The second tap resets the filter: the same floor view is filled with every stall again
		// and the label returns to filter.
		tap(activity.btnFilter);
		assertEquals("GP1 Skyline Developers", text(floor, R.id.GP1));
		assertEquals(app().getString(R.string.filter), activity.btnFilter.getText().toString());
	}
}
