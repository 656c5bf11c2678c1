/*
 * Starts each screen under Robolectric and checks it through views, started intents and the public
 * fields of the ad classes. The application must pass itself to j. The splash hides its action
 * bar, then opens Main and finishes. Main and Main2 put a banner view first in their container,
 * and each button starts the next screen. Main's interstitial is counted through the shows counter
 * of g.
 */
package diwali.starx.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.view.ViewGroup;

import com.ucweb.union.ads.e;
import com.ucweb.union.ads.g;
import com.ucweb.union.ads.j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void appStartsTheAdSdkWithTheApplicationContext() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof App);
		assertSame(app, j.context);
	}

	@Test
	public void splashHidesTheActionBarThenStartsMainAndFinishes() throws Exception {
		Activity splash = Robolectric.setupActivity(MainSplashScreen.class);
		assertFalse(splash.getActionBar().isShowing());
		assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());

		Intent next = null;
		// Polls for up to about five seconds (50 tries, 100 ms apart) and stops at the first
		// started intent, leaving time for the splash's delayed start.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainShowsItsAdsAndItsButtonOpensMain2() {
		Main main = Robolectric.setupActivity(Main.class);
		assertTrue(((ViewGroup) main.findViewById(R.id.fl_banner_container)).getChildAt(0) instanceof e);
		// Reads Main's private field by name through reflection, so renaming that field breaks
		// this test only when it runs, not when it compiles.
		g interstitial = ReflectionHelpers.getField(main, "interstitialAd");
		assertEquals("YOUR_PUB_ID@powerinter", interstitial.request.slot);
		// Setting up Main alone has already asked the interstitial to show once.
		assertEquals(1, interstitial.shows);

		main.findViewById(R.id.btnSubmit).performClick();
		assertEquals(Main2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backOnMainShowsTheInterstitialAndFinishes() {
		Main main = Robolectric.setupActivity(Main.class);
		main.onBackPressed();
		// Back asks it to show again, so the count goes from 1 to 2 before Main finishes.
		assertEquals(2, ((g) ReflectionHelpers.getField(main, "interstitialAd")).shows);
		assertTrue(main.isFinishing());
	}

	@Test
	public void main2ShowsItsBannerAndItsButtonOpensTheWallpaperChooser() {
		Main2 main2 = Robolectric.setupActivity(Main2.class);
		assertTrue(((ViewGroup) main2.findViewById(R.id.fl_banner_container)).getChildAt(0) instanceof e);

		main2.findViewById(R.id.button1).performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(main2).getNextStartedActivity().getAction());
	}
}
