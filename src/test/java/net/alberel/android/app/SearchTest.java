/*
 * Drives the search tab from its form to the result grid, a property's details, the contact screen
 * and the developer page, and checks the favourite heart on result rows. form starts a new search
 * tab and keeps its screen in a field. choose works the list dialogs behind the location and price
 * buttons. results asserts that the result grid is in the content container before returning its
 * view.
 */
package net.alberel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.pridatra.android.mchi.fragments.DeveloperDetailFragment;
import com.pridatra.android.mchi.fragments.PropertySearchResultFragment;
import com.pridatra.android.mchi.fragments.PropertyViewFragment;
import com.pridatra.android.mchi.fragments.SearchFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 8 to 11: the search, the result grid and its hearts, the property details. */
public class SearchTest extends AppTest {

	/**
	 * Set by form, so each test calls form before anything that reads it.
	 */
	SearchActivity activity;

	View form() {
		activity = inTab(SearchActivity.class);
		return shown(activity, R.id.fragmentContent);
	}

	void choose(View form, int button, int... items) {
		tap(form.findViewById(button));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Each click toggles one entry of a multi-choice list or picks from a single-choice list.
		// A single pick closes the dialog; a multi-choice dialog stays open and is confirmed with
		// the positive button.
		for (int item : items)
			shadowOf(dialog).clickOnItem(item);
		if (dialog.isShowing())
			tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
		settle();
	}

	View results() {
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof PropertySearchResultFragment);
		return shown(activity, R.id.fragmentContent);
	}

	@Test
	public void aSearchByLocationTypeAndPriceListsTheMatchingProperties() {
		View form = form();
		// Location items 0 and 1 give the joined label "Andheri, Thane", and price items 2 and 3
		// set the minimum and maximum labels checked below.
		choose(form, R.id.btnSelectLocation, 0, 1);
		tap(form.findViewById(R.id.chkResident));
		choose(form, R.id.btnMinPrice, 2);
		choose(form, R.id.btnMaxPrice, 3);
		assertEquals("Andheri, Thane", text(form, R.id.btnSelectLocation));
		assertEquals("25 Lac", text(form, R.id.btnMinPrice));
		assertEquals("1 Cr", text(form, R.id.btnMaxPrice));
		tap(form.findViewById(R.id.btnProperty));
		// Only residential properties in both locations and within the price range remain. A row
		// shows the price as the raw number, without grouping or units.
		assertEquals(Arrays.asList("Lakeview Residency", "Green Acres"), rows(results(), R.id.gvProperties));
		View row = row(results(), R.id.gvProperties, "Green Acres");
		assertEquals("Residential", text(row, R.id.txtType));
		assertEquals("Skyline Developers", text(row, R.id.txtDeveloperName));
		assertEquals("Andheri", text(row, R.id.txtLocation));
		assertEquals("8500000", text(row, R.id.txtPrice));
	}

	@Test
	public void bedroomsAndAreasApplyToTheirTypeAndAmenitiesNarrowTheSearch() {
		View form = form();
		// Bedroom and area boxes apply only to their own type, so ticking both types, each with a
		// size, gives four results.
		for (int box : new int[] { R.id.chkResident, R.id.chk34BHK, R.id.chkOtherBHK, R.id.chkCommercial, R.id.chkCommBelow1000 })
			tap(form.findViewById(box));
		tap(form.findViewById(R.id.btnProperty));
		assertEquals(Arrays.asList("Palm Heights", "Royal Towers", "Grand Villa", "Trade Point"), rows(results(), R.id.gvProperties));
		// Popping the back stack shows the form again and its old view still works, so the earlier
		// ticks stay set when the amenity is added.
		activity.getSupportFragmentManager().popBackStack();
		settle();
		// An amenity is an extra condition: only results that have it are kept.
		tap(form.findViewById(R.id.chkKidsPlayArea));
		tap(form.findViewById(R.id.btnProperty));
		assertEquals(Arrays.asList("Palm Heights", "Grand Villa"), rows(results(), R.id.gvProperties));
	}

	@Test
	public void aSearchThatMatchesNothingSaysSo() {
		View form = form();
		tap(form.findViewById(R.id.chkCommercial));
		tap(form.findViewById(R.id.chkSwimmingPool));
		// When nothing matches, a toast is shown and the form stays in the container instead of an
		// empty grid.
		tap(form.findViewById(R.id.btnProperty));
		assertEquals(app().getString(R.string.no_results_found), toast());
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof SearchFragment);
	}

	@Test
	public void aRowOpensItsDetailsWhichOpenContactAndTheDeveloper() {
		View form = form();
		tap(form.findViewById(R.id.btnProperty));
		tap(row(results(), R.id.gvProperties, "Lakeview Residency"));
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof PropertyViewFragment);
		View details = shown(activity, R.id.fragmentContent);
		assertEquals("Lakeview Residency", text(details, R.id.txtPropertyName));
		// Detail lines carry their label in the text, and the start and launch dates are joined by
		// " / ".
		assertEquals("Address: Plot 12, Link Road", text(details, R.id.txtAddress));
		assertEquals("Project type: Residential", text(details, R.id.txtProjectType));
		assertEquals("Start / launch date: 2013-01-10 / 2013-03-01", text(details, R.id.txtStartLaunchDate));
		assertEquals("Structural consultant: Sound Structures", text(details, R.id.txtStructuralConsulatant));

		// Contact starts a separate ContactActivity, not a fragment, carrying the property id in
		// the "propertyid" extra.
		tap(details.findViewById(R.id.btnContact));
		Intent contact = shadowOf(activity).getNextStartedActivity();
		assertEquals(ContactActivity.class.getName(), contact.getComponent().getClassName());
		assertEquals("1", contact.getStringExtra("propertyid"));

		// The developer name opens the developer page in the same container, listing that
		// developer's properties; a row there opens its details in turn.
		tap(details.findViewById(R.id.txtDevName));
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof DeveloperDetailFragment);
		View developer = shown(activity, R.id.fragmentContent);
		assertEquals("Skyline Developers", text(developer, R.id.txtDeveloperMainName));
		assertEquals(Arrays.asList("Lakeview Residency", "Green Acres"), rows(developer, R.id.gvDeveloper));
		tap(row(developer, R.id.gvDeveloper, "Green Acres"));
		assertEquals("Green Acres", text(shown(activity, R.id.fragmentContent), R.id.txtPropertyName));
	}

	@Test
	public void aHeartTapAddsAndRemovesAFavouriteOnlyForASignedInUser() {
		View form = form();
		tap(form.findViewById(R.id.btnProperty));
		// Signed out, the heart only shows a toast and marks nothing.
		tap(row(results(), R.id.gvProperties, "Palm Heights").findViewById(R.id.imgFav));
		assertEquals(app().getString(R.string.signin_to_set_favourite), toast());
		assertFalse(app().isFav("3"));

		signIn();
		// Rows are looked up again after each tap, since rowViews binds new views. A signed-in tap
		// adds property 3 locally and for user 1 on the stub, and a second tap removes it.
		tap(row(results(), R.id.gvProperties, "Palm Heights").findViewById(R.id.imgFav));
		assertTrue(app().isFav("3"));
		assertTrue(stub.favourites.get("1").contains("3"));
		tap(row(results(), R.id.gvProperties, "Palm Heights").findViewById(R.id.imgFav));
		assertFalse(app().isFav("3"));
	}
}
