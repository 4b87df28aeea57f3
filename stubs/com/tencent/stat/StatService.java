/*
 * Stand-in for Tencent's analytics service (com.tencent.stat), which no reachable registry serves.
 * It sends nothing: each custom event is only written to the log.
 */
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class StatService {

	private StatService() {
	}

	public static void trackCustomEvent(Context context, String event, String... args) {
		Log.i("StatService", event + " " + Arrays.toString(args));
	}
}
