/*
 * Home screen with two image buttons that both open TabHostActivity and differ only in the
 * tab_index extra they pass.
 */
package net.alberel.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageButton;

public class HomeActivity extends FragmentActivity implements View.OnClickListener {
	
	ImageButton btnPropertyFinder;
	ImageButton btnExpo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home_fragment);
		
		btnPropertyFinder = (ImageButton) findViewById(R.id.btnPropertyFinder);
		btnExpo = (ImageButton) findViewById(R.id.btnExpo);
		
		btnPropertyFinder.setOnClickListener(this);
		btnExpo.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Property finder asks for tab index 1 and Expo for tab index 2; a click from any other
		// view starts nothing.
		if(v.getId() == btnPropertyFinder.getId()){
			Intent intent = new Intent(HomeActivity.this,TabHostActivity.class);
			intent.putExtra("tab_index", 1);
			startActivity(intent);
		}else if(v.getId() == btnExpo.getId()){
			Intent intent = new Intent(HomeActivity.this,TabHostActivity.class);
			intent.putExtra("tab_index", 2);
			startActivity(intent);
		}
	}
}
