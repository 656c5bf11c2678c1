// Stand-in for the ad SDK (com.ucweb.union.ads), which no registry serves: a banner shown as a plain grey strip.
package com.ucweb.union.ads;

import android.content.Context;
import android.view.View;

public class e extends View {
	public d request;

	public e(Context context) {
		super(context);
		setBackgroundColor(0xFF9E9E9E);
	}

	public void a(d request) {
		this.request = request;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A banner's height, not all that the parent offers.
		int height = (int) (50 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}
}
