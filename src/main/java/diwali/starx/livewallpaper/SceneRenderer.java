package diwali.starx.livewallpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.SurfaceHolder;

import java.util.ArrayList;

public class SceneRenderer {
	private RenderThread thread;
	private SurfaceHolder holder;
	private ArrayList<Renderable> sprites;
	private Bitmap background;
	private Context context;

	@SuppressLint("WrongCall")
	public void drawFrame() {
		Canvas canvas = null;

		try {
			// lockCanvas returns null while the surface isn't valid; then nothing is drawn.
			canvas = holder.lockCanvas(null);
			if (canvas == null) return;
			synchronized (holder) {
				drawScene(canvas);
			}
		} finally {
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}

	protected void drawScene(Canvas canvas) {
		drawBackground(canvas);

		for (Renderable sprite : sprites) {
			sprite.draw(canvas);
		}
	}

	public void start() {
		thread.startRendering();
	}

	public void stop() {
		// join is retried after each interrupt, so stop returns only once the render thread has
		// ended. A Thread starts only once, so a new one waits for the next start.
		boolean retry = true;
		thread.stopRendering();

		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
		thread = new RenderThread(this);
	}

	public int getMinX() {
		return 0;
	}

	/**
	 * Sprites turn around past the background's width, so it sets the travel range.
	 */
	public int getMaxX() {
		return background.getWidth();
	}

	/**
	 * Must run before start or drawFrame.
	 */
	public void init(Context context, SurfaceHolder holder) {
		thread = new RenderThread(this);
		this.holder = holder;
		sprites = new ArrayList<Renderable>();
		this.context = context;

		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inPurgeable = true;

		background = BitmapFactory.decodeResource(context.getResources(), R.drawable.bl, o);
		addFish();
	}

	private void addFish() {
		// The fish starts at (100, 100) with interval 90.
		Point p = new Point(100, 100);
		sprites.add(new Fish(context, this, p, 90));
	}

	private void drawBackground(Canvas canvas) {
		canvas.drawBitmap(background, 0, 0, null);
	}
}
