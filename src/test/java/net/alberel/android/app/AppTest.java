package net.alberel.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubserver.StubWebServices;

/**
 * Runs the app against the stub web services; settle() lets the requests and the main thread
 * finish, as the phone would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected StubWebServices stub;
	protected PausedExecutorService background = new PausedExecutorService();

	@Before
	public void startStub() throws Exception {
		System.setProperty("java.awt.headless", "true");
		stub = new StubWebServices(0);
		System.setProperty("mchi.server", stub.url());
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@After
	public void stopStub() {
		stub.stop();
		System.clearProperty("mchi.server");
	}

	protected void settle() {
		do {
			background.runAll();
			shadowOf(Looper.getMainLooper()).idle();
		} while (background.hasQueuedTasks());
	}

	/** Starts the activity as a tab of a TabHostActivity, as the tab host does on the phone. */
	protected <T extends Activity> T inTab(Class<T> type) {
		TabHostActivity tabHost = Robolectric.buildActivity(TabHostActivity.class).setup().get();
		ActivityController<T> controller = Robolectric.buildActivity(type, new Intent(tabHost, type));
		shadowOf(controller.get()).setParent(tabHost);
		T activity = controller.setup().get();
		settle();
		return activity;
	}

	protected void tap(View view) {
		view.performClick();
		settle();
	}

	protected void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
