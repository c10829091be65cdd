/*
 * Static helpers for checking connectivity, reading the Wi-Fi MAC address and supplying the server
 * base URL.
 */
package app.xgm.com.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

public class MyUtil {
	
	public static boolean isNetworkAvailable(Context context) {
		// Treats the device as online whenever any network is active.
		return context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
	}
	
	public static String getAdresseMAC(Context context) {
		return context.getSystemService(WifiManager.class).getConnectionInfo().getMacAddress();
	}
	
	public static String getBaseUrl() {
		// The trailing slash lets callers append paths directly.
		return "http://localhost:8080/";
	}
}
