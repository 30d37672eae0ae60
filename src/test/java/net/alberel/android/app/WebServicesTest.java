package net.alberel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.pridatra.android.mchi.models.PropertySearchResponseModel;
import com.pridatra.android.mchi.models.User;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.Http;

import java.util.Arrays;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;

/** The requests' rules: the mchi.server setting, and the answers that arrive as null. */
public class WebServicesTest extends AppTest {

	@Test
	public void theSettingTakesThePlaceOfSchemeAndHostOnlyWhenSet() {
		String url = "http://www.expo-server.example/webservices/stall.php?x=1";
		assertEquals(stub.url() + "/webservices/stall.php?x=1", Http.serverUrl(url));
		System.clearProperty("mchi.server");
		assertEquals(url, Http.serverUrl(url));
	}

	@Test
	public void anUnknownIdOrAnUnreadableAnswerArrivesAsNull() {
		String details = "http://www.propertyportal.example/webservices/propertydetails.php";
		Http known = new Http(Arrays.asList(new BasicNameValuePair("propertyid", "2")), details, PropertySearchResponseModel.class);
		assertEquals("Green Acres", ((PropertySearchResponseModel) known.post()).getProp().getPropertyName());
		assertNull(new Http(Arrays.asList(new BasicNameValuePair("propertyid", "99")), details, PropertySearchResponseModel.class).post());
		assertNull(new Http(null, "http://www.propertyportal.example/images/property1.png", User.class).post());
	}

	@Test
	public void thePictureAtTheTagsUrlIsShownInItsView() {
		ImageView view = new ImageView(app());
		view.setTag("http://www.propertyportal.example/Propertyfinder/adminpanel/images/property_img/small/property1.png");
		new Commons.DownloadImagesTask().execute(view);
		settle();
		assertEquals(96, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
	}
}
