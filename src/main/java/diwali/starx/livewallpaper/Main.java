/*
 * Launcher screen: it shows the mainn layout, adds bannerAd to the top of fl_banner_container and
 * configures it, configures interstitialAd and calls its b method, and opens Main2 when btnSubmit
 * is tapped.
 */
package diwali.starx.livewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.ucweb.union.ads.d;
import com.ucweb.union.ads.e;
import com.ucweb.union.ads.g;

public class Main extends Activity {

	private g interstitialAd;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainn);

		FrameLayout bannerContainer = findViewById(R.id.fl_banner_container);
	    e bannerAd = new e(this);
	    bannerContainer.addView(bannerAd, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

	    d bannerParams = d.a().a("YOUR_PUB_ID@powerbanner").a();
	    bannerAd.a(bannerParams);


	    interstitialAd = new g(this);

		d interstitialParams = d.a().a("YOUR_PUB_ID@powerinter").a();
		interstitialAd.a(interstitialParams);
		interstitialAd.b();

		Button button1 = findViewById(R.id.btnSubmit);
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent myIntent = new Intent(Main.this, Main2.class);
  				startActivity(myIntent);
			}
		});
	}

	/**
	 * b runs again before super.onBackPressed, which by default finishes the activity, so the call
	 * happens while this activity is still alive.
	 */
	@Override
	public void onBackPressed() {
		interstitialAd.b();
		super.onBackPressed();
	}
}
