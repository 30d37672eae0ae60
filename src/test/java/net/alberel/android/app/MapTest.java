/*
 * Checks the map tab, whose map fragment holds a linear list of child views: one per marker, plus
 * others that carry ids, such as the info window. markers reads the titles of the children without
 * an id, and marker finds one to tap. The tests follow a marker to its property's details and use
 * the filter to narrow and then reset the markers.
 */
package net.alberel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridatra.android.mchi.fragments.PropertyViewFragment;
import com.pridatra.android.mchi.fragments.SearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Job 13: the map's markers, their info windows, and the filter. */
public class MapTest extends AppTest {

	/**
	 * Every property the stub serves, in the order the markers are added.
	 */
	static final List<String> ALL = Arrays.asList("Lakeview Residency", "Green Acres", "Palm Heights", "Royal Towers",
			"Grand Villa", "Trade Point", "Corporate Park");

	/** The map stand-in's marker list. */
	LinearLayout markerList(View view) {
		// Descends through first children until it reaches a LinearLayout; a view that is neither
		// fails on the cast.
		if (view instanceof LinearLayout)
			return (LinearLayout) view;
		return markerList(((ViewGroup) view).getChildAt(0));
	}

	List<String> markers(MapActivity activity) {
		LinearLayout list = markerList(activity.getSupportFragmentManager().findFragmentById(R.id.map).getView());
		List<String> titles = new ArrayList<String>();
		// Only children without an id count as markers.
		for (int i = 0; i < list.getChildCount(); i++)
			if (list.getChildAt(i).getId() == View.NO_ID)
				titles.add(((TextView) list.getChildAt(i)).getText().toString());
		return titles;
	}

	View marker(MapActivity activity, String title) {
		LinearLayout list = markerList(activity.getSupportFragmentManager().findFragmentById(R.id.map).getView());
		// The position among the titles is used as the child index. That holds while no child with
		// an id comes before the markers; a missing title gives -1 and a null child.
		return list.getChildAt(markers(activity).indexOf(title));
	}

	@Test
	public void theMarkersOpenTheirPropertysDetails() {
		MapActivity activity = inTab(MapActivity.class);
		assertEquals(ALL, markers(activity));
		// Tapping a marker shows its info window in the list. Tapping the window's parent view
		// opens the property's details in the map container and hides the filter.
		tap(marker(activity, "Palm Heights"));
		LinearLayout list = markerList(activity.getSupportFragmentManager().findFragmentById(R.id.map).getView());
		assertEquals("Palm Heights", text(list, R.id.txtTitle));
		tap((View) list.findViewById(R.id.txtTitle).getParent());
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.map) instanceof PropertyViewFragment);
		assertEquals("Palm Heights", text(shown(activity, R.id.map), R.id.txtPropertyName));
		assertEquals(View.GONE, activity.btnFilter.getVisibility());
		activity.onBackPressed();
		settle();
		assertEquals(View.VISIBLE, activity.btnFilter.getVisibility());
	}

	@Test
	public void filterLeavesTheMatchingMarkersAndResetBringsAllBack() {
		MapActivity activity = inTab(MapActivity.class);
		tap(activity.btnFilter);
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SearchFragment);
		View form = shown(activity, R.id.map);
		tap(form.findViewById(R.id.chkCommercial));
		tap(form.findViewById(R.id.btnProperty));
		assertEquals(Arrays.asList("Trade Point", "Corporate Park"), markers(activity));
		// After the search, the form is not left on the back stack.
		assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
		assertEquals(app().getString(R.string.reset_filter), activity.btnFilter.getText().toString());
		assertEquals(View.VISIBLE, activity.btnFilter.getVisibility());

		tap(activity.btnFilter);
		assertEquals(app().getString(R.string.filter), activity.btnFilter.getText().toString());
		// After a reset the order is not checked. The equal size plus containsAll shows every
		// marker is back exactly once.
		assertEquals(ALL.size(), markers(activity).size());
		assertTrue(markers(activity).containsAll(ALL));
	}
}
