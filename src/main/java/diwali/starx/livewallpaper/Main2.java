/*
 * Second screen, built in code: initViews inflates mainn2, adds bannerAd at the bottom of its
 * container and configures interstitialAd, setupButton makes button1 open the system live
 * wallpaper chooser, and only then is the inflated root set as content.
 */
package diwali.starx.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.RelativeLayout;

import com.ucweb.union.ads.d;
import com.ucweb.union.ads.e;
import com.ucweb.union.ads.g;

public class Main2 extends Activity {

	private g interstitialAd;
	private RelativeLayout rootLayout;
	private Button chooserButton;
	private e bannerAd;
	private FrameLayout bannerContainer;

	// Creating the screen through code
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initViews must run first, since it assigns chooserButton, which setupButton
		// dereferences.
		initViews();
		setupButton();

		setContentView(rootLayout);
	}

	// Inflates the layout, finds the views, adds the banner and loads the interstitial
	private void initViews() {
        // With a null parent the root's own layout attributes are not applied; setContentView
        // later supplies its parameters.
        rootLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.mainn2, null, false);

        chooserButton = rootLayout.findViewById(R.id.button1);

        bannerContainer =  rootLayout.findViewById(R.id.fl_banner_container);

        bannerAd = new e(this);
		bannerContainer.addView(bannerAd, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		d bannerParams = d.a().a("YOUR_PUB_ID@powerbanner").a();
		bannerAd.a(bannerParams);

		interstitialAd = new g(this);

		d interstitialParams = d.a().a("YOUR_PUB_ID@ifscinter").a();
		interstitialAd.a(interstitialParams);
		interstitialAd.b();


	}
	
	private void setupButton() {
		chooserButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the system list of live wallpapers, from which the user picks one to set.
				Intent intent = new Intent(
					    WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(intent);
			}
		});
	}
}
