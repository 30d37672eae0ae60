/*
 * Exercises the network layer against the server at stub.url(). The tests cover Http.serverUrl's
 * rewrite by the mchi.server setting, Http.post giving null for an unknown id or a PNG body, and
 * Commons.DownloadImagesTask filling an ImageView from its tag. The last test starts requests from
 * five screens and destroys each screen before its answer arrives. closeBeforeTheAnswer keeps the
 * order those checks need: click, idle the main looper, tear down the activity, and only then
 * settle.
 */
package net.alberel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.pridatra.android.mchi.models.PropertySearchResponseModel;
import com.pridatra.android.mchi.models.User;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.Http;

import java.util.Arrays;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The requests' rules: the mchi.server setting, the answers that arrive as null, and the answers
 * that arrive after their screen closed.
 */
public class WebServicesTest extends AppTest {

	@Test
	public void theSettingTakesThePlaceOfSchemeAndHostOnlyWhenSet() {
		String url = "http://www.expo-server.example/webservices/stall.php?x=1";
		assertEquals(stub.url() + "/webservices/stall.php?x=1", Http.serverUrl(url));
		// The property is cleared for the rest of this test, so the second call shows that the URL
		// comes back unchanged when nothing is set.
		System.clearProperty("mchi.server");
		assertEquals(url, Http.serverUrl(url));
	}

	@Test
	public void anUnknownIdOrAnUnreadableAnswerArrivesAsNull() {
		String details = "http://www.propertyportal.example/webservices/propertydetails.php";
		Http known = new Http(Arrays.asList(new BasicNameValuePair("propertyid", "2")), details, PropertySearchResponseModel.class);
		assertEquals("Green Acres", ((PropertySearchResponseModel) known.post()).getProp().getPropertyName());
		// Property id 99 and an image URL whose body is a PNG both come back as null rather than
		// as an exception.
		assertNull(new Http(Arrays.asList(new BasicNameValuePair("propertyid", "99")), details, PropertySearchResponseModel.class).post());
		assertNull(new Http(null, "http://www.propertyportal.example/images/property1.png", User.class).post());
	}

	@Test
	public void thePictureAtTheTagsUrlIsShownInItsView() {
		ImageView view = new ImageView(app());
		view.setTag("http://www.propertyportal.example/Propertyfinder/adminpanel/images/property_img/small/property1.png");
		new Commons.DownloadImagesTask().execute(view);
		settle();
		// 96 is the width of the pictures that the local server draws, so this shows that the
		// downloaded bitmap reached the view.
		assertEquals(96, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
	}

	/** Taps the button, then closes the screen before the answer arrives. */
	void closeBeforeTheAnswer(View button) {
		button.performClick();
		// Idling the main looper runs the work that the click posted, so it happens before the
		// activity is destroyed.
		shadowOf(Looper.getMainLooper()).idle();
		// tab must hold the controller of the screen whose button was clicked; for ContactActivity
		// it is assigned directly below.
		tab.pause().stop().destroy();
		settle();
	}

	@Test
	public void anAnswerThatArrivesAfterItsScreenClosedIsDropped() {
		View signIn = shown(inTab(SignInActivity.class), R.id.fragmentContent);
		type(signIn, R.id.txtEmail, "asha@example.com");
		type(signIn, R.id.txtPassword, "secret1");
		closeBeforeTheAnswer(signIn.findViewById(R.id.btnLogin));
		// No user is signed in, so the late login answer was not applied.
		assertNull(app().getSignedInUser());

		SignInActivity account = inTab(SignInActivity.class);
		tap(shown(account, R.id.fragmentContent).findViewById(R.id.btnSignup));
		View signUp = shown(account, R.id.fragmentContent);
		for (int field : new int[] { R.id.txtName, R.id.txtEmail, R.id.txtPassword, R.id.txtConfirmPassword })
			type(signUp, field, "ravi@example.com");
		closeBeforeTheAnswer(signUp.findViewById(R.id.btnDone));

		// ContactActivity is built directly with a propertyid extra of 3, and its controller is
		// stored in tab so that closeBeforeTheAnswer tears down this screen.
		tab = Robolectric.buildActivity(ContactActivity.class, new Intent(app(), ContactActivity.class).putExtra("propertyid", "3")).setup();
		View contact = shown((ContactActivity) tab.get(), R.id.fragmentContent);
		for (int field : new int[] { R.id.txtName, R.id.txtEmail, R.id.txtCity, R.id.txtCountry, R.id.txtPhoneNo })
			type(contact, field, "Ravi");
		closeBeforeTheAnswer(contact.findViewById(R.id.btnDone));

		closeBeforeTheAnswer(shown(inTab(SearchActivity.class), R.id.fragmentContent).findViewById(R.id.btnProperty));

		ExpoActivity expo = inTab(ExpoActivity.class);
		tap(shown(expo, R.id.expoFragment).findViewById(R.id.P3));
		// The dialog opened by tapping stall P3 is confirmed with its positive button, and the
		// screen then closes before the answer.
		closeBeforeTheAnswer(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));

		expo = inTab(ExpoActivity.class);
		// The detail for property 1 is opened and settled first, so only the developer-name tap is
		// left waiting for a late answer.
		expo.gotoPropertyDetail("1");
		settle();
		closeBeforeTheAnswer(shown(expo, R.id.expoFragment).findViewById(R.id.txtDevName));
	}
}
