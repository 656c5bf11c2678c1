/*
 * Base for sprites that walk back and forth across the scene: draw paints the current sheet, then
 * move shifts it one pixel every frameDelay milliseconds, and updateDirection turns it round once
 * it has passed fully beyond either edge.
 */
package diwali.starx.livewallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

public abstract class MovingSprite implements Renderable {
	private static int baseInterval = 200; // base value for the delay between moves
	private Context context;
	private SceneRenderer scene;

	private SpriteSheet forwardSheet;
	private SpriteSheet reverseSheet; 

	private int frameDelay; // how long to wait between moving sprite

	private int direction = -1;
	private long lastUpdate;

	public MovingSprite(Context context, SceneRenderer scene) {
		this.context = context;
		this.scene = scene;
	}

	protected void initSheets(Bitmap forward, Bitmap reverse, int totalTime,
			int frameCount, Point position, int moveInterval) {

		// Both sheets get the same Point, so setX on either moves both and a direction change
		// keeps the position.
		this.forwardSheet = new SpriteSheet(forward, totalTime, frameCount, position);
		this.reverseSheet = new SpriteSheet(reverse, totalTime, frameCount, position);
		// Integer arithmetic: with moveInterval 90, 200/90 is 2 and frameDelay is 40 ms; a
		// moveInterval above 200 gives 0, a step on every draw.
		this.frameDelay = baseInterval / moveInterval * 20;
	}

	private SpriteSheet currentSheet(){
		return  (direction<0)?forwardSheet:reverseSheet;
	}

	public int updateDirection() {
		SpriteSheet sheet = currentSheet();
		int x = sheet.getX();
		if(direction<0) x+= sheet.getFrameWidth();
		if(x<scene.getMinX()){
			direction =1;
		}
		else if(x> scene.getMaxX()){
			direction =-1;
		}
		return direction;
	}

	public Context getContext() {
		return context;
	}

	@Override
	public void draw(Canvas canvas) {
		long time = System.currentTimeMillis();
		currentSheet().draw(canvas , time);
		move(time);
	}

	public void move(long time) {
		if(time - lastUpdate>frameDelay){
			int x = currentSheet().getX();
			currentSheet().setX(x+updateDirection());
			lastUpdate = time;
		}
	}
}
