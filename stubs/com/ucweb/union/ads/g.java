// Stand-in for the ad SDK (com.ucweb.union.ads), which no registry serves: an interstitial that shows nothing
// and counts how often it was asked to show.
package com.ucweb.union.ads;

import android.content.Context;

public class g {
	public d request;
	public int shows;

	public g(Context context) {
	}

	public void a(d request) {
		this.request = request;
	}

	public void b() {
		shows++;
	}
}
