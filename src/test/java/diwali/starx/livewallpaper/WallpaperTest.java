/*
 * Checks the aquarium engine and Fish through the pixels they draw. A visibility change draws one
 * frame at once. Creating the surface starts steady drawing, which stops when the surface is
 * destroyed and starts again when it is created anew. A fish moves one pixel per step and turns
 * only once it is wholly off screen. When it turns it switches sprite sheets, which the colour
 * constants tell apart.
 */
package diwali.starx.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.ShadowEngine.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
	/**
	 * Expected pixel colours: the background fill, and a sample from the fish's sheet when it
	 * swims each way.
	 */
	static final int BACKGROUND = 0xFF102860, FORWARD = 0xFFFF8C00, REVERSE = 0xFF50C850;

	@Test
	public void engineDrawsTheFishOverTheBackgroundWhileTheSurfaceLives() throws Exception {
		WallpaperService.Engine engine = Robolectric.setupService(AquariumWallpaperService.class).onCreateEngine();
		BitmapSurface surface = (BitmapSurface) engine.getSurfaceHolder();

		engine.onVisibilityChanged(true);
		// Exactly one frame, drawn before the call returns, even though no surface was created.
		assertEquals(1, surface.frames);
		assertEquals(BACKGROUND, surface.bitmap.getPixel(50, 50));
		// In this first frame a fish's left edge sits exactly at x 100 on row 100.
		assertEquals(FORWARD, surface.bitmap.getPixel(100, 100));
		assertEquals(BACKGROUND, surface.bitmap.getPixel(99, 100));

		engine.onSurfaceCreated(surface);
		Thread.sleep(300);
		engine.onSurfaceDestroyed(surface);
		int frames = surface.frames;
		// Frames keep coming over 300 ms, and once the surface is gone the count stays the same
		// for another 100 ms.
		assertTrue(frames > 2);
		Thread.sleep(100);
		assertEquals(frames, surface.frames);

		// The surface comes back for the same engine, as on rotation: rendering starts again.
		engine.onSurfaceCreated(surface);
		Thread.sleep(100);
		engine.onSurfaceDestroyed(surface);
		assertTrue(surface.frames > frames);

		// No valid surface: lockCanvas gives null and nothing is drawn.
		surface.valid = false;
		frames = surface.frames;
		engine.onVisibilityChanged(true);
		// A null canvas must mean no post, so the count is unchanged.
		assertEquals(frames, surface.frames);
	}

	@Test
	public void fishTurnsOnlyWhenFullyPastAnEdgeThenSwitchesSheet() {
		SceneRenderer scene = new SceneRenderer();
		scene.init(RuntimeEnvironment.getApplication(), new BitmapSurface());
		Point at = new Point(-63, 100);
		// The fish keeps this Point and moves it, so reading at.x after a move gives its new
		// place.
		Fish fish = new Fish(RuntimeEnvironment.getApplication(), scene, at, 90);

		// Swimming left, 64 px wide: it turns once its right edge is past 0.
		assertEquals(FORWARD, sheetColour(fish, at));
		// Trace: from -63 it steps to -64, where its right edge is still at 0. It then steps to
		// -65, where the edge is at -1 and past 0. The next step turns it, and it moves right to
		// -64.
		assertEquals(-64, step(fish, at));
		assertEquals(-65, step(fish, at));
		assertEquals(-64, step(fish, at));
		assertEquals(REVERSE, sheetColour(fish, at));

		// Swimming right: it turns once its left edge is past the background's width.
		at.x = scene.getMaxX();
		// Moving right from maxX it reaches maxX + 1, which is past the width, then turns and
		// steps back to maxX.
		assertEquals(scene.getMaxX() + 1, step(fish, at));
		assertEquals(scene.getMaxX(), step(fish, at));
		assertEquals(FORWARD, sheetColour(fish, at));
	}

	// Later than any real time that draw passes to move, 41 ms (more than one step's delay) apart.
	private long time = System.currentTimeMillis() + 60_000;

	/**
	 * One move at a time 41 ms after the last one, which shifts the fish exactly one pixel.
	 * Returns its new x.
	 */
	private int step(Fish fish, Point at) {
		fish.move(time += 41);
		return at.x;
	}

	/** The colour of the sheet that the fish is drawn with, put in sight for one draw. */
	private int sheetColour(Fish fish, Point at) {
		// Moves the fish to x 10 only for this draw, so that its sheet lands inside the small
		// bitmap, then puts back the old x so that the stepping trace goes on undisturbed. The
		// pixel sampled is the fish's left column on row 100.
		int x = at.x;
		at.x = 10;
		Bitmap bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
		fish.draw(new Canvas(bitmap));
		at.x = x;
		return bitmap.getPixel(10, 100);
	}
}
