/*
 * Runs the whole app as Android would and saves each screen. Every class comes from the manifest
 * through intents and package-manager queries, never from a name written here. The launch intent
 * opens the splash, and the intent that the splash starts opens the next screen. The first service
 * that answers the wallpaper interface is created, and its engine draws on a BitmapSurface for a
 * second. Each step prints the class it reached.
 */
package diwali.starx.livewallpaper;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android would, with Robolectric as the host: the launcher activity, the screen that it
 * opens, and the wallpaper service on a surface. Each screen goes to target/screens/ as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.ShadowEngine.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager pm = app.getPackageManager();
		System.out.println("application: " + app.getClass().getName());

		// Gives null when no activity is declared as the launcher, and open then fails on
		// getComponent.
		Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
		Activity splash = open(launch, "splash");

		Intent next = null;
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull("the splash started nothing", next);
		open(next, "main");

		Intent bind = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
		// Takes the first matching service, and fails with IndexOutOfBoundsException if the
		// manifest declares none.
		String service = pm.queryIntentServices(bind, 0).get(0).serviceInfo.name;
		WallpaperService.Engine engine = Robolectric.buildService(
				Class.forName(service).asSubclass(WallpaperService.class), bind).create().get().onCreateEngine();
		BitmapSurface surface = (BitmapSurface) engine.getSurfaceHolder();
		// Order matters here. The surface must exist before the engine turns visible. The
		// one-second sleep is the drawing time. Destroying the surface before saving stops new
		// frames from landing on the bitmap while it is encoded.
		engine.onSurfaceCreated(surface);
		engine.onVisibilityChanged(true);
		Thread.sleep(1000);
		engine.onSurfaceDestroyed(surface);
		save(surface.bitmap, "wallpaper");
		System.out.println("wallpaper: " + service + ", " + surface.frames + " frames drawn");
	}

	private Activity open(Intent intent, String name) throws Exception {
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		// Runs the work posted during setup, such as layout, so the decor view has its real size.
		// With a width or height of 0, createBitmap would throw.
		ShadowLooper.idleMainLooper();
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		save(bitmap, name);
		System.out.println(name + ": " + activity.getClass().getName());
		return activity;
	}

	private void save(Bitmap bitmap, String name) throws Exception {
		File file = new File("target/screens", name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The quality argument has no effect for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
