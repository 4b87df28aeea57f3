/*
 * Static helpers that read the app package name, the Wi-Fi MAC address and the external storage
 * root from the platform. The private constructor keeps the class from being instantiated.
 */
package com.lorletec.ad.mangguo.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Environment;

/**
 * Device and app values used to key the ad marks.
 */
public class GetUserInfo {

	private GetUserInfo() {
	}

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * The Wi-Fi MAC address.
	 */
	public static String getIDByMAC(Context context) {
		// The Wi-Fi service is fetched through the application context, not through the context
		// that was passed in.
		WifiManager wifiManager = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		return wifiManager.getConnectionInfo().getMacAddress();
	}

	/**
	 * The external storage path when it is mounted, else "".
	 */
	public static String getSDcardPath() {
		// Only the fully mounted state counts, so storage that is read-only or absent falls
		// through to the empty result.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return Environment.getExternalStorageDirectory().getPath();
		}
		return "";
	}
}
