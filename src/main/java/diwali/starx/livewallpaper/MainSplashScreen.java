package diwali.starx.livewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainSplashScreen extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_splash_screen);

	    // Hide the action bar.
	    getActionBar().hide();
	    // add a short sleep feature to show splash screen
	    Thread logotimer = new Thread() {
	        public void run() {
	            try {
	                sleep(1200); // sleep for 1200ms
	                Intent in = new Intent(getBaseContext(),Main.class);
	                startActivity(in);
	                finish();
	            } catch (Exception e) {
	            }
	        }
	    };
	    logotimer.start();
	}
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	}
}
