/*
 * Animates a horizontal strip of equal frames: draw advances the frame index by time, then copies
 * that frame's slice to the shared position, which callers move with setX.
 */
package diwali.starx.livewallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

public class SpriteSheet {
	private Bitmap bitmap; // image to be animated
	private Rect srcRect; // portion of image for current frame
	private Point position; // current position of this sprite 
	
	private int frameIndex;
	private long lastFrameTime;
	private int frameCount;
	private int frameInterval;
	
	private int frameWidth;
	private int frameHeight;
	
	public SpriteSheet(Bitmap bitmap, int totalTime, int frameCount,Point initialPosition) {
		this.reset();

		this.position = initialPosition;
		this.bitmap = bitmap;
		this.frameHeight  = bitmap.getHeight();
		// Integer division: a 300-pixel strip with 4 frames gives 75-pixel frames; frameCount 0
		// throws ArithmeticException.
		this.frameWidth  = bitmap.getWidth()/frameCount;
		this.srcRect  = new Rect(0, 0 , frameWidth,frameHeight);
		// Milliseconds per frame; totalTime 1 gives 10000 ms, and totalTime 0 throws
		// ArithmeticException.
		this.frameInterval = (10000/totalTime);
		this.frameCount = frameCount;
	}

	private void reset(){
		srcRect = new Rect(0,0,0,0);
		lastFrameTime = 0;
		frameIndex = 0;
	}
	
	private void advanceFrame(long currentTime){
		// The index only moves once more than frameInterval has passed, and wraps to 0 at
		// frameCount; srcRect is still recomputed on every call.
		if(currentTime>lastFrameTime + frameInterval){
			lastFrameTime = currentTime;
			frameIndex++;
			if(frameIndex>=frameCount)
			{
				frameIndex= 0;
			}
		}
		
		srcRect.left = frameIndex * frameWidth;
		srcRect.right = srcRect.left + frameWidth;
	}
	
	public void draw(Canvas canvas , long time) {
		advanceFrame(time);
		Rect dest = new Rect(getX(), getY(),getX() + frameWidth,getY()+ frameHeight);
		canvas.drawBitmap(bitmap, srcRect, dest, null);
	}

	public int getY() {
		return position.y;
	}

	public int getX() {
		return position.x;
	}

	public void setX(int x) {
		position.x = x;		
	}

	public int getFrameWidth() {
		return frameWidth;
	}
}
