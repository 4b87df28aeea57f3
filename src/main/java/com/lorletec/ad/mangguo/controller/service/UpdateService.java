/*
 * Downloads the file named by the "mogo_link" extra into the external storage directory as
 * "<mogo_title>.apk", then starts a view activity so the package installer opens it. IntentService
 * runs onHandleIntent on its own worker thread, one intent at a time, so the blocking read loop
 * never holds up the main thread. A failed download is only logged, and the install step is
 * skipped.
 */
package com.lorletec.ad.mangguo.controller.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import com.lorletec.ad.mangguo.util.GetUserInfo;
import com.lorletec.ad.mangguo.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads "mogo_link" to external storage on its worker thread, then hands the file to the
 * package installer.
 */
public class UpdateService extends IntentService {

	public UpdateService() {
		// The name passed to IntentService becomes the name of its worker thread.
		super("UpdateService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String title = intent.getStringExtra("mogo_title");
		String link = intent.getStringExtra("mogo_link");
		File apk = new File(GetUserInfo.getSDcardPath(), title + ".apk");
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
			// Try-with-resources closes both streams before the finally block disconnects the
			// connection.
			try (InputStream in = connection.getInputStream();
					OutputStream out = new FileOutputStream(apk)) {
				byte[] buffer = new byte[8192];
				int count;
				// Each write uses the count just read, because a read may fill only part of the
				// 8192-byte buffer.
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			// Any IOException from opening, reading or writing ends here, before the installer
			// intent is built, so a partly written file is never offered for install.
			L.e("AdsMOGO SDK", "Download error " + link + ": " + e.getMessage());
			return;
		}
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		// A service context has no activity task, so starting an activity from it requires this
		// flag.
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(install);
	}
}
