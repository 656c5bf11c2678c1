/*
 * Gives each wallpaper engine a surface that draws into memory. The shadow creates one
 * BitmapSurface per engine, and it does so on the first getSurfaceHolder call. While valid is
 * true, every lockCanvas wraps the same 480x800 bitmap, and every post adds one to frames, which
 * tests read to tell whether and how long an engine drew.
 */
package diwali.starx.livewallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.android.internal.view.BaseSurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The wallpaper system's part, which Robolectric leaves out (it creates no surface for a wallpaper engine): a
 * surface that draws into a Bitmap and counts the frames posted, handed to each engine by {@link ShadowEngine}.
 */
public class BitmapSurface extends BaseSurfaceHolder {
	public final Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
	/**
	 * Volatile so that the test thread sees counts written by whichever thread posts the frames.
	 */
	public volatile int frames;
	/**
	 * Tests set this to false to make lockCanvas give null, as when no surface is ready.
	 */
	public volatile boolean valid = true;

	@Override
	public Canvas lockCanvas(Rect dirty) {
		// Every lock wraps the same bitmap, so each frame paints over the last one. The dirty
		// rectangle is ignored.
		return valid ? new Canvas(bitmap) : null;
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		frames++;
	}

	@Override
	public void onUpdateSurface() {
	}

	@Override
	public void onRelayoutContainer() {
	}

	@Override
	public boolean onAllowLockCanvas() {
		return true;
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}

	@Implements(className = "android.service.wallpaper.WallpaperService$Engine")
	public static class ShadowEngine {
		private BitmapSurface surface;

		@Implementation
		protected SurfaceHolder getSurfaceHolder() {
			// Created lazily and then kept, so repeated calls on one engine give the same surface,
			// and tests can cast it and hand it back to onSurfaceCreated.
			if (surface == null) surface = new BitmapSurface();
			return surface;
		}
	}
}
