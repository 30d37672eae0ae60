package net.alberel.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.pridatra.android.mchi.models.User;

public class SplashFragmentActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);

		MCHIApplication app = (MCHIApplication) getApplication();
		// Restores the stored user before the delay starts.
		User user = app.getUserFromPref(this);
		app.setUser(user);
		final Thread splashThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// HomeActivity opens after three seconds, or sooner if the thread is interrupted;
				// a splash recreated meanwhile opens it from its own thread instead.
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					if (!isChangingConfigurations()) {
						Intent i = new Intent(SplashFragmentActivity.this,
								HomeActivity.class);

						startActivity(i);
						finish();
					}
				}
			}
		});

		splashThread.start();
	}
	

	    /**
	     * Back is ignored so the splash cannot be dismissed early.
	     */
	    @Override
	    public void onBackPressed() {
	  
	    }

}
