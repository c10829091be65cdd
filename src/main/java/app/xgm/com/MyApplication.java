/*
 * Creates one Volley request queue when the app starts and exposes it statically so any component
 * can send HTTP requests.
 */
package app.xgm.com;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MyApplication extends Application {
	
	private static RequestQueue httpQueue;
	
	@Override
	public void onCreate() {
		super.onCreate();
		httpQueue = Volley.newRequestQueue(this);
	}
	
	/**
	 * Returns null if called before onCreate has run.
	 */
	public static RequestQueue getHttpQueue() {
		return httpQueue;
	}
}
