/*
 * Thin static wrappers that pass tag and message straight to android.util.Log at info and error
 * level, with no filtering.
 */
package com.lorletec.ad.mangguo.util;

import android.util.Log;

/**
 * Log calls of the ad utility.
 */
public class L {

	private L() {
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
