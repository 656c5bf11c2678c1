/*
 * Passes the application context to j.a once, when the app process starts.
 */
package diwali.starx.livewallpaper;

import android.app.Application;

import com.ucweb.union.ads.j;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        j.a(getApplicationContext());
    }
}
