/*
 * Drives the sign-in tab, the sign-up form and the contact screen through their views against the
 * stub services. It checks the toasts, the fragment left in the content container, the tab title
 * and the user the application holds. Each test starts its screen with inTab, so a tab host is the
 * parent whose title the sign-in screen changes, and each tap settles the requests before the
 * assertions read the result. The remember-me values are read straight from the app's shared
 * preferences file, so the tests see what survives a login and a logout.
 */
package net.alberel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.pridatra.android.mchi.fragments.SignInFragment;
import com.pridatra.android.mchi.fragments.SignupFragment;
import com.pridatra.android.mchi.fragments.WelcomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 5, 6, 7 and 12: sign in, sign up, welcome and logout, contact about a property. */
public class AccountTest extends AppTest {

	/**
	 * Opens the private preferences file that holds the "Remember me", "Remember email" and
	 * "Remember password" keys; the sign-in form both reads and writes it.
	 */
	SharedPreferences remembered() {
		return app().getSharedPreferences("MCHI Remember User", Context.MODE_PRIVATE);
	}

	/**
	 * Works only for a screen started by inTab, whose parent is a TabHostActivity; a sign-in
	 * screen with no such parent fails on the cast or on a null parent.
	 */
	String tabTitle(SignInActivity activity) {
		return ((TabHostActivity) activity.getParent()).signInTabTitle.getText().toString();
	}

	/**
	 * Fills whichever fragment is in the content container, so that must be the sign-in form. The
	 * tap settles the request, and the returned view is the form, even if the container has since
	 * changed.
	 */
	View login(SignInActivity activity, String email, String password) {
		View form = shown(activity, R.id.fragmentContent);
		type(form, R.id.txtEmail, email);
		type(form, R.id.txtPassword, password);
		tap(form.findViewById(R.id.btnLogin));
		return form;
	}

	@Test
	public void signInKeepsTheUserAndRemembersHerThenLogoutForgetsHer() {
		SignInActivity activity = inTab(SignInActivity.class);
		// A whitespace-only email is refused before any request, and a wrong password comes back
		// as access denied with no user held.
		login(activity, " ", "secret1");
		assertEquals(app().getString(R.string.enter_valid_login), toast());
		login(activity, "asha@example.com", "wrong");
		assertEquals(app().getString(R.string.login_access_denied), toast());
		assertNull(app().getSignedInUser());

		((TextView) shown(activity, R.id.fragmentContent).findViewById(R.id.chkRememberMe)).performClick();
		// Remember me was clicked on just above, so this login also writes the remembered email
		// and password.
		login(activity, "asha@example.com", "secret1");
		// After a good login the user with id 1 is held in memory and stored in preferences, and
		// the favourites model is loaded.
		assertEquals("1", app().getSignedInUser().getUserId());
		assertEquals("Asha", app().getUserFromPref(activity).getUserName());
		assertEquals("secret1", remembered().getString("Remember password", null));
		assertNotNull(app().getFavouritesPropertyModel());
		View welcome = shown(activity, R.id.fragmentContent);
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof WelcomeFragment);
		assertEquals(app().getString(R.string.welcome) + " Asha", text(welcome, R.id.txtTitle));
		assertEquals(app().getString(R.string.sign_out), tabTitle(activity));

		// Logout clears both the held and the stored user but keeps the remembered email, which
		// the sign-in form fills in again.
		tap(welcome.findViewById(R.id.btnLogout));
		assertNull(app().getSignedInUser());
		assertNull(app().getUserFromPref(activity));
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof SignInFragment);
		assertEquals(app().getString(R.string.sign_in_tab_text), tabTitle(activity));
		assertEquals("asha@example.com", text(shown(activity, R.id.fragmentContent), R.id.txtEmail));
	}

	@Test
	public void signInWithoutRememberMeForgetsTheRememberedLogin() {
		// Seeds a remembered login, and the form opens with that email filled in; the click below
		// turns Remember me off before the login.
		remembered().edit().putBoolean("Remember me", true).putString("Remember email", "old@example.com")
				.putString("Remember password", "old").commit();
		SignInActivity activity = inTab(SignInActivity.class);
		View form = shown(activity, R.id.fragmentContent);
		assertEquals("old@example.com", text(form, R.id.txtEmail));
		((TextView) form.findViewById(R.id.chkRememberMe)).performClick();
		login(activity, "asha@example.com", "secret1");
		// Logging in with the box off removes the remembered email rather than leaving the old
		// one.
		assertFalse(remembered().contains("Remember email"));
	}

	@Test
	public void aUserAlreadyHeldOpensOnTheWelcome() {
		// With a user already held, the sign-in tab skips the form and opens on the welcome with
		// the sign-out title.
		signIn();
		SignInActivity activity = inTab(SignInActivity.class);
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof WelcomeFragment);
		assertEquals(app().getString(R.string.sign_out), tabTitle(activity));
	}

	@Test
	public void aFailedConnectionOrNoNetworkRefusesTheLogin() {
		SignInActivity activity = inTab(SignInActivity.class);
		// With the stub stopped the request fails and shows the same access-denied toast as a
		// wrong password. With no active network the login gets its own message instead, so the
		// network check comes before any request.
		stub.stop();
		login(activity, "asha@example.com", "secret1");
		assertEquals(app().getString(R.string.login_access_denied), toast());
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		login(activity, "asha@example.com", "secret1");
		assertEquals(app().getString(R.string.data_connection_not_available), toast());
		assertNull(app().getSignedInUser());
	}

	@Test
	public void signUpChecksTheFormStoresTheUserAndReturns() throws Exception {
		SignInActivity activity = inTab(SignInActivity.class);
		tap(shown(activity, R.id.fragmentContent).findViewById(R.id.btnSignup));
		View form = shown(activity, R.id.fragmentContent);
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof SignupFragment);
		type(form, R.id.txtName, "Ravi");
		type(form, R.id.txtEmail, "asha@example.com");
		type(form, R.id.txtPassword, "pass1 ");
		// Checks run in order: an empty confirmation gives invalid_signup and a mismatch gives
		// invalid_password_signup. The trailing space in "pass1 " still matches the confirmation
		// "pass1".
		tap(form.findViewById(R.id.btnDone));
		assertEquals(app().getString(R.string.invalid_signup), toast());
		type(form, R.id.txtConfirmPassword, "pass2");
		tap(form.findViewById(R.id.btnDone));
		assertEquals(app().getString(R.string.invalid_password_signup), toast());
		type(form, R.id.txtConfirmPassword, "pass1");
		tap(form.findViewById(R.id.btnDone));
		// The server's refusal text is shown as it comes; the stub's user 1 already has this
		// email.
		assertEquals("This email is already registered", toast());
		stub.stop();
		type(form, R.id.txtEmail, "ravi@example.com");
		tap(form.findViewById(R.id.btnDone));
		assertEquals(app().getString(R.string.unable_to_signup), toast());
		// startStub replaces the stopped stub and points mchi.server at the new one, so the same
		// form reaches a live server. Success returns the container to the sign-in form.
		startStub();
		tap(form.findViewById(R.id.btnDone));
		assertEquals(app().getString(R.string.signup_success), toast());
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof SignInFragment);

		// The new account can sign in at once with the password as typed in the confirmation.
		login(activity, "ravi@example.com", "pass1");
		assertEquals("Ravi", app().getSignedInUser().getUserName());
	}

	@Test
	public void signUpCancelGoesBack() {
		SignInActivity activity = inTab(SignInActivity.class);
		tap(shown(activity, R.id.fragmentContent).findViewById(R.id.btnSignup));
		tap(shown(activity, R.id.fragmentContent).findViewById(R.id.btnCancel));
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContent) instanceof SignInFragment);
	}

	@Test
	public void contactSendsTheEnquiryForThePropertyAndCloses() {
		// The contact screen is started directly, not in a tab, with the property id in the
		// "propertyid" extra that the enquiry carries.
		Intent intent = new Intent(app(), ContactActivity.class).putExtra("propertyid", "3");
		ContactActivity activity = Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
		View form = shown(activity, R.id.fragmentContent);
		// Its form has the sign-up fields with the password hidden, and an incomplete form gets
		// the sign-up message.
		assertEquals(View.GONE, form.findViewById(R.id.txtPassword).getVisibility());
		type(form, R.id.txtName, "Ravi");
		tap(form.findViewById(R.id.btnDone));
		assertEquals(app().getString(R.string.invalid_signup), toast());
		type(form, R.id.txtEmail, "ravi@example.com");
		type(form, R.id.txtCity, "Pune");
		type(form, R.id.txtCountry, "India");
		type(form, R.id.txtPhoneNo, "98200");
		tap(form.findViewById(R.id.btnDone));
		// The stub records the enquiry with the id from the intent. The thank-you text comes from
		// the server, and sending closes the screen.
		assertEquals("3", stub.enquiries.get(0).get("propertyid"));
		assertEquals("Thank you Ravi, your enquiry about Palm Heights has been sent to Horizon Homes.", toast());
		assertTrue(activity.isFinishing());

		// A second screen from the same intent shows that cancel closes it without sending.
		ContactActivity cancelled = Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
		tap(shown(cancelled, R.id.fragmentContent).findViewById(R.id.btnCancel));
		assertTrue(cancelled.isFinishing());
	}
}
