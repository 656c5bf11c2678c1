// Stand-in for the ad SDK (com.ucweb.union.ads), which no registry serves: it only keeps what the app hands it.
package com.ucweb.union.ads;

import android.content.Context;

public class j {
	/** The context the SDK was started with, null before its start. */
	public static Context context;

	public static void a(Context context) {
		j.context = context;
	}
}
