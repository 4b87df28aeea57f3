/*
 * Stand-in for Umeng's update service (com.umeng.update), which no reachable registry serves.
 * There is no update server, so no newer version is ever known: update() answers on the main
 * thread, after the caller's current work, with 3 (time out) when there is no connection, 2 when
 * the connection is not Wi-Fi and 1 (no update) on Wi-Fi.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

	private static UmengUpdateListener listener;

	private UmengUpdateAgent() {
	}

	public static void update(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		final int status;
		if (info == null || !info.isConnected()) {
			status = 3;
		} else if (info.getType() != ConnectivityManager.TYPE_WIFI) {
			status = 2;
		} else {
			status = 1;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onUpdateReturned(status, null);
				}
			}
		});
	}

	/**
	 * Nothing to pop up: with no server, no answer is ever 0 (has update).
	 */
	public static void setUpdateAutoPopup(boolean popup) {
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	/**
	 * The response is ignored and a fixed message with only an OK button is shown, unlike Umeng,
	 * whose dialog shows the new version's details and offers the download.
	 */
	public static void showUpdateDialog(Context context, UpdateResponse response) {
		new AlertDialog.Builder(context).setMessage("发现新版本").setPositiveButton(
				android.R.string.ok, null).show();
	}
}
