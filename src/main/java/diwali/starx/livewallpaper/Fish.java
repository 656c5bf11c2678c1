/*
 * A MovingSprite whose forward and reverse images are decoded from two drawable resources, each
 * used as a single frame.
 */
package diwali.starx.livewallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;

public class Fish extends MovingSprite {

	public Fish(Context context, SceneRenderer scene, Point initialPosition,	int interval) {
		super(context, scene);

		BitmapFactory.Options o1 = new BitmapFactory.Options();
		o1.inPurgeable = true;
		
		Bitmap forward = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.de , o1);
		
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inPurgeable = true;
		
		Bitmap reverse = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon, o2);
		
		// With one frame per sheet the picture never changes; only movement animates it, and the
		// interval argument sets how often it steps.
		int totalTime = 1;
		this.initSheets(forward, reverse, totalTime, 1, initialPosition, interval);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}
}
