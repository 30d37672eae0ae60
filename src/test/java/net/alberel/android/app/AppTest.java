/*
 * Base for the app's screen tests. Each test gets a fresh stub web server, whose address goes into
 * the mchi.server system property, and AsyncTask work is held in a paused executor so nothing runs
 * until settle is called. The helpers start a screen as a tab, tap and type into views, and read
 * texts, toasts and grid rows. Every tap settles, so assertions see the state after the requests
 * and their main-thread callbacks have finished.
 */
package net.alberel.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.pridatra.android.mchi.models.User;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubWebServices;

/**
 * Runs the app against the stub web services; settle() lets the requests and the main thread
 * finish, as the phone would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected StubWebServices stub;
	/**
	 * Every AsyncTask is queued here instead of on a real thread, so its work waits until settle
	 * runs it.
	 */
	protected PausedExecutorService background = new PausedExecutorService();
	/** The controller of the activity that inTab started last. */
	protected ActivityController<? extends Activity> tab;

	@Before
	public void startStub() throws Exception {
		System.setProperty("java.awt.headless", "true");
		stub = new StubWebServices(0);
		System.setProperty("mchi.server", stub.url());
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@After
	public void stopStub() {
		// Clearing the property keeps later tests from reaching this test's stopped server.
		stub.stop();
		System.clearProperty("mchi.server");
	}

	protected void settle() {
		// Alternates running the queued background tasks with 50 ms of main-looper time, which
		// delivers their results and any short delayed posts. It repeats while those callbacks
		// queue new tasks; for example, a login whose result starts a further fetch takes two
		// rounds.
		do {
			background.runAll();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		} while (background.hasQueuedTasks());
	}

	protected MCHIApplication app() {
		return (MCHIApplication) RuntimeEnvironment.getApplication();
	}

	/** Holds the stub's user Asha as signed in, as a login leaves her. */
	protected void signIn() {
		// Sets the user on the application directly, so no request reaches the stub.
		User user = new User();
		user.setUserId("1");
		user.setEmail("asha@example.com");
		user.setUserName("Asha");
		app().setUser(user);
	}

	protected String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The view of the fragment on top in the container. */
	protected View shown(FragmentActivity activity, int container) {
		// Throws a NullPointerException if the container holds no fragment.
		return activity.getSupportFragmentManager().findFragmentById(container).getView();
	}

	protected String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The grid's rows, as its adapter binds them. */
	protected List<View> rowViews(View root, int grid) {
		// Each row is bound with a null convertView, so it is a new view not attached to the grid.
		// A row fetched before a change does not show that change, so tests look rows up again
		// after each tap. A grid with no adapter yields no rows.
		GridView gridView = (GridView) root.findViewById(grid);
		List<View> rows = new ArrayList<View>();
		for (int i = 0; gridView.getAdapter() != null && i < gridView.getAdapter().getCount(); i++)
			rows.add(gridView.getAdapter().getView(i, null, gridView));
		return rows;
	}

	protected List<String> rows(View root, int grid) {
		List<String> names = new ArrayList<String>();
		for (View row : rowViews(root, grid))
			names.add(text(row, R.id.txtPropertyName));
		return names;
	}

	protected View row(View root, int grid, String name) {
		for (View row : rowViews(root, grid))
			if (text(row, R.id.txtPropertyName).equals(name))
				return row;
		// The message lists the names present, so a missing row shows what was there instead.
		throw new AssertionError(name + " is not in " + rows(root, grid));
	}

	/** The started activity's class name, or null. */
	protected String started() {
		// Pops the intent from the application's queue, so each started activity is returned once.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
	}

	/** Starts the activity as a tab of a TabHostActivity, as the tab host does on the phone. */
	protected <T extends Activity> T inTab(Class<T> type) {
		// The tab host is set as parent before setup so the screen's onCreate already finds it;
		// settle then lets the screen's first loads finish.
		TabHostActivity tabHost = Robolectric.buildActivity(TabHostActivity.class).setup().get();
		ActivityController<T> controller = Robolectric.buildActivity(type, new Intent(tabHost, type));
		shadowOf(controller.get()).setParent(tabHost);
		tab = controller;
		T activity = controller.setup().get();
		settle();
		return activity;
	}

	protected void tap(View view) {
		view.performClick();
		settle();
	}

	/**
	 * Sets text without settling, since no request follows until a tap.
	 */
	protected void type(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}
}
