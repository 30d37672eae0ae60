/*
 * Drives the app under Robolectric from text commands. Web requests go to a local stub server
 * through mchi.server, and every AsyncTask is held on a paused executor so it runs only when
 * settle() says so. The class keeps its own activity stack and starts the activities that the app
 * asks for. Each command goes to act(); then settle() runs pending work, starts requested
 * activities, closes finishing ones and shows tab content until nothing changes, and print()
 * writes the activity, the tabs, the view tree, any dialog and any new toast. find() and
 * printViews() share layout() and firstUncovered(), so what can be tapped matches what is printed.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.alberel.android.app.SplashFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubWebServices;

/**
 * The phone for ./start: runs the app under Robolectric, takes one user action a line from
 * standard input (tap X, tap X #N for the Nth, type X TEXT, back, tab N, wait SECONDS,
 * shot FILE) and prints the
 * screen after each. Not a test: ./start runs it with JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
	/**
	 * AsyncTasks queue here and run only inside settle(), at points the command loop controls.
	 */
	final PausedExecutorService background = new PausedExecutorService();
	/**
	 * Activities in start order; the last entry is the one in front.
	 */
	final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * For each tab host, the controllers of the tab activities it has shown, keyed by tab index.
	 */
	final Map<Activity, Map<Integer, ActivityController<? extends Activity>>> tabs = new HashMap<>();
	/**
	 * The index each host is showing. A host is absent until showTab first runs for it.
	 */
	final Map<Activity, Integer> shownTab = new HashMap<>();
	/**
	 * Toast count at the last print, so each toast is printed only once.
	 */
	int toasts;

	@Test
	public void run() throws Exception {
		System.out.println();
		System.setProperty("java.awt.headless", "true");
		StubWebServices stub = new StubWebServices(0);
		// Must be set before the first request; Http.serverUrl reads it on every call.
		System.setProperty("mchi.server", stub.url());
		// Routes AsyncTask work to the paused executor instead of real threads.
		ShadowPausedAsyncTask.overrideExecutor(background);
		start(new Intent(RuntimeEnvironment.getApplication(), SplashFragmentActivity.class));
		print();
		Thread.sleep(3200);
		settle();
		print();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			try {
				// The split keeps at most three parts, so the TEXT of "type" may contain spaces. A
				// failing command prints its exception and the loop goes on.
				act(line.trim().split(" ", 3));
			} catch (RuntimeException e) {
				System.out.println("! " + e);
			}
			// Settling and printing happen even after a failed command, so the screen shown is
			// always current.
			settle();
			print();
		}
		stub.stop();
	}

	void act(String[] words) throws Exception {
		switch (words[0]) {
		case "tap": {
			// Words 1 and 2 are joined again because names may hold spaces: "tap Sign In" looks
			// for "Sign In", and "tap Done #2" looks for the second "Done".
			String name = words.length > 2 ? words[1] + " " + words[2] : words[1];
			View view = name.matches(".* #\\d+") ? find(name.substring(0, name.lastIndexOf(" #")), Integer.parseInt(name.substring(name.lastIndexOf('#') + 1)))
					: find(name, 1);
			// Climbs from the matched view to the nearest clickable ancestor, but stops below an
			// AdapterView so list rows stay items.
			while (!view.isClickable() && view.getParent() instanceof ViewGroup && !(view.getParent() instanceof AdapterView))
				view = (View) view.getParent(); // a tap reaches the tappable view around the text
			// List rows go through performItemClick so that the list's item listener runs, as for
			// a real tap on a row.
			if (!view.isClickable() && view.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) view.getParent();
				int position = list.getPositionForView(view);
				list.performItemClick(view, position, list.getItemIdAtPosition(position));
			} else
				view.performClick();
			break;
		}
		case "type":
			((EditText) find(words[1], 1)).setText(words.length > 2 ? words[2] : "");
			break;
		case "back": {
			// An open dialog takes "back" first. Otherwise it goes to screen(), so inside a tab
			// host the tab's activity receives it.
			Dialog dialog = dialog();
			if (dialog != null)
				dialog.cancel();
			else
				screen().onBackPressed();
			break;
		}
		case "tab":
			((TabActivity) top()).getTabHost().setCurrentTab(Integer.parseInt(words[1]));
			break;
		case "wait":
			// Real time passes; work queued meanwhile runs in the settle() that follows.
			Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
			break;
		case "shot": {
			View root = window();
			layout(root);
			// The bitmap takes its size from the layout just done, so it matches the printed
			// screen or dialog.
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream(words[1])) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("shot: " + words[1]);
			break;
		}
		default:
			System.out.println("! actions: tap X, tap X #N, type X TEXT, back, tab N, wait SECONDS, shot FILE");
		}
	}

	/** Lets the requests and the main thread finish, then does what the system does next. */
	void settle() {
		// Repeats whole passes until one pass starts, closes and shows nothing.
		for (boolean busy = true; busy;) {
			// Background tasks post results to the main looper, and main-thread code may queue
			// more tasks, so the two alternate until the executor is empty.
			do {
				background.runAll();
				shadowOf(Looper.getMainLooper()).idle();
			} while (background.hasQueuedTasks());
			busy = false;
			for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; busy = true)
				start(intent);
			// shownTab must hold the host first, since screen() looks up its shown tab.
			if (!stack.isEmpty() && top() instanceof TabActivity && shownTab.containsKey(top()) && screen().isFinishing())
				top().finish(); // a tab's activity that finishes closes its host, as finishFromChild does
			if (!stack.isEmpty() && top().isFinishing()) {
				// Closing the top lets the activity beneath come back through restart and resume;
				// an empty stack means the app has closed.
				close(stack.size() - 1);
				if (!stack.isEmpty())
					stack.get(stack.size() - 1).restart().resume();
				busy = true;
			}
			if (!stack.isEmpty() && top() instanceof TabActivity)
				busy |= showTab((TabActivity) top());
		}
	}

	void start(Intent intent) {
		Class<? extends Activity> type = activityClass(intent);
		// Intents with no component, or naming a class that is not on the class path, are printed
		// rather than started.
		if (type == null) {
			Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
			System.out.println("intent for another app: " + intent.getAction() + " " + (intent.getData() != null ? intent.getData() : "")
					+ (inner != null ? "\n  chooser \"" + intent.getStringExtra(Intent.EXTRA_TITLE) + "\": " + inner.getAction() + " "
							+ inner.getType() + " " + inner.getExtras() : ""));
			return;
		}
		// CLEAR_TOP looks for the nearest instance of the class from the top, closes everything
		// above it and brings that instance back. When none is found, a new one is started as
		// usual.
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)
			for (int i = stack.size() - 1; i >= 0; i--)
				if (type.isInstance(stack.get(i).get())) {
					while (stack.size() > i + 1)
						close(stack.size() - 1);
					stack.get(i).restart().resume();
					return;
				}
		if (!stack.isEmpty())
			stack.get(stack.size() - 1).pause().stop();
		stack.add(Robolectric.buildActivity(type, intent).setup());
	}

	/** Destroys the activity at that place of the stack, with its tabs' activities. */
	void close(int place) {
		ActivityController<? extends Activity> controller = stack.remove(place);
		// Tab activities belong to their host and are destroyed with it.
		for (ActivityController<? extends Activity> child : tabs.getOrDefault(controller.get(), Map.of()).values())
			child.pause().stop().destroy();
		// Only the top activity is still running, since start() stopped the others, so pause and
		// stop apply only when the removed entry was the top.
		if (place == stack.size())
			controller.pause().stop();
		controller.destroy();
	}

	/** Starts or resumes the tab host's current tab, pausing the one left, as LocalActivityManager. */
	boolean showTab(TabActivity host) {
		TabHost tabHost = host.getTabHost();
		int current = tabHost.getCurrentTab();
		Integer shown = shownTab.get(host);
		// Unchanged tab: nothing to do.
		if (shown != null && shown == current)
			return false;
		Map<Integer, ActivityController<? extends Activity>> children = tabs.computeIfAbsent(host, h -> new HashMap<>());
		if (shown != null)
			children.get(shown).pause();
		shownTab.put(host, current);
		if (children.containsKey(current)) {
			children.get(current).resume();
		} else {
			// A tab seen for the first time is built from its spec's content Intent. The host is
			// made its parent, as real tab content has.
			Intent intent = shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getContentAsIntent();
			ActivityController<? extends Activity> child = Robolectric.buildActivity(activityClass(intent), intent);
			shadowOf(child.get()).setParent(host);
			children.put(current, child.setup());
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	Class<? extends Activity> activityClass(Intent intent) {
		try {
			// Null when the Intent names no component, which start() treats as an intent for
			// another app.
			return intent.getComponent() == null ? null : (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	Activity top() {
		return stack.get(stack.size() - 1).get();
	}

	/** The activity on screen: the top one, or its current tab's. */
	Activity screen() {
		Activity top = top();
		// For a tab host this relies on showTab having run, which settle() ensures before any
		// command.
		return top instanceof TabActivity ? tabs.get(top).get(shownTab.get(top)).get() : top;
	}

	Dialog dialog() {
		Dialog latest = null;
		// Takes the last dialog in shown order that is still open, so the front one wins.
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog.isShowing())
				latest = dialog;
		return latest;
	}

	/** The window in front: an open dialog's, or the screen's. */
	View window() {
		return dialog() != null ? dialog().getWindow().getDecorView() : screen().getWindow().getDecorView();
	}

	View find(String name, int n) {
		List<View> found = new ArrayList<>();
		View root = window();
		// Laid out first so that visibility and sizes are current when covered views are skipped.
		layout(root);
		collect(root, name, found);
		// n is 1-based over matches in tree order; asking for #3 when only two match throws.
		if (found.size() < n)
			throw new IllegalArgumentException("nothing shown is called " + name);
		return found.get(n - 1);
	}

	void collect(View view, String name, List<View> found) {
		if (!view.isShown())
			return;
		// A view matches by its resource entry name or by its exact text.
		if (name.equals(idName(view)) || (view instanceof TextView && name.equals(((TextView) view).getText().toString())))
			found.add(view);
		// Children under an opaque covering sibling are skipped, so hidden views cannot be tapped.
		if (view instanceof ViewGroup)
			for (int i = firstUncovered((ViewGroup) view); i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), name, found);
	}

	void print() {
		if (stack.isEmpty()) {
			System.out.println("== the app is closed");
			return;
		}
		Activity top = top();
		System.out.println("== " + top.getClass().getSimpleName());
		if (top instanceof TabActivity) {
			TabHost tabHost = ((TabActivity) top).getTabHost();
			StringBuilder titles = new StringBuilder("tabs:");
			// Each of the five titles is read by switching tabs. Switching back before the next
			// settle() means showTab sees no change.
			for (int i = 0; i < 5; i++) {
				tabHost.setCurrentTab(i);
				TextView title = shadowOf(tabHost).getCurrentTabSpec() == null ? null
						: (TextView) shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getIndicatorAsView().findViewById(net.alberel.android.app.R.id.text_view_tab_title);
				// The shown tab is bracketed, e.g. "tabs: A [B] C D E".
				titles.append(i == shownTab.get(top) ? " [" : " ").append(title == null ? "" : title.getText()).append(i == shownTab.get(top) ? "]" : "");
			}
			tabHost.setCurrentTab(shownTab.get(top));
			System.out.println(titles + "\n-- tab: " + screen().getClass().getSimpleName());
		}
		View root = screen().getWindow().getDecorView();
		layout(root);
		printViews(root, "  ");
		Dialog dialog = dialog();
		if (dialog != null) {
			System.out.println("-- dialog" + (shadowOf(dialog).getTitle() != null ? ": " + shadowOf(dialog).getTitle() : ""));
			layout(dialog.getWindow().getDecorView());
			printViews(dialog.getWindow().getDecorView(), "  ");
		}
		if (ShadowToast.shownToastCount() > toasts)
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		toasts = ShadowToast.shownToastCount();
		System.out.flush();
	}

	void layout(View root) {
		int width = root.getResources().getDisplayMetrics().widthPixels, height = root.getResources().getDisplayMetrics().heightPixels;
		// The screen is measured to the full display. Dialogs are held only to at most the display
		// height, so they take their own height.
		root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height,
				root == screen().getWindow().getDecorView() ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
		root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
	}

	void printViews(View view, String indent) {
		if (!view.isShown())
			return;
		// A horizontal row of plain text views prints on one line, joined by " | ", and its
		// children are not visited again.
		if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL && isRow((ViewGroup) view)) {
			StringBuilder row = new StringBuilder();
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				row.append(i > 0 ? " | " : indent).append(describe(((ViewGroup) view).getChildAt(i)));
			System.out.println(row);
			return;
		}
		String line = describe(view);
		if (line != null)
			System.out.println(indent + line);
		if (view instanceof ViewGroup)
			for (int i = firstUncovered((ViewGroup) view); i < ((ViewGroup) view).getChildCount(); i++)
				printViews(((ViewGroup) view).getChildAt(i), indent);
	}

	/** In a FrameLayout, an opaque child that fills it hides the children below it. */
	int firstUncovered(ViewGroup group) {
		if (group instanceof FrameLayout)
			for (int i = group.getChildCount() - 1; i > 0; i--) {
				View child = group.getChildAt(i);
				if (child.isShown() && covers(child, group))
					return i;
			}
		return 0;
	}

	/** Whether the view, or the only view that it wraps, is opaque and fills the group. */
	boolean covers(View view, ViewGroup group) {
		// A child smaller than the group in either direction cannot hide what is below it.
		if (view.getWidth() < group.getWidth() || view.getHeight() < group.getHeight())
			return false;
		if (view.getBackground() != null && view.getBackground().getOpacity() == PixelFormat.OPAQUE)
			return true;
		// A transparent wrapper covers when its single child does, checked recursively.
		return view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1 && covers(((ViewGroup) view).getChildAt(0), group);
	}

	/** A row of plain text views, such as the expo floor's tiles, goes on one line. */
	boolean isRow(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++)
			if (!(group.getChildAt(i) instanceof TextView) || group.getChildAt(i) instanceof CompoundButton)
				return false;
		return group.getChildCount() > 1;
	}

	String describe(View view) {
		String id = idName(view);
		String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
		// An empty field shows its hint in parentheses, telling the reader what to type.
		if (view instanceof EditText && text.isEmpty() && ((EditText) view).getHint() != null)
			text = "(" + ((EditText) view).getHint() + ")";
		if (view instanceof CompoundButton)
			text = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + text;
		// Prints views that have text, and images or tappable views that have an id. For example,
		// "btnContact: Contact" for a labelled button, or "imgPropertyImage: (image)" for a
		// picture.
		if (text != null && !text.isEmpty() || id != null && (view instanceof ImageView || view.hasOnClickListeners()))
			return (id != null ? id + ": " : "") + (text != null ? text : view instanceof ImageView ? "(image)" : "(tappable)");
		return null;
	}

	String idName(View view) {
		try {
			// Views without an id give null, and ids that have no resource entry throw and give
			// null too.
			return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
		} catch (RuntimeException e) {
			return null;
		}
	}
}
