/*
 * Anything SceneRenderer draws over the background on each frame.
 */
package diwali.starx.livewallpaper;

import android.graphics.Canvas;

public interface Renderable {
	public void draw(Canvas canvas);
}
