/*
 * Robolectric tests that drive MangguoUtilTool and UpdateService through the test application and
 * check their visible effects: shared preferences, files under external storage, started services
 * and activities, and toasts. The mark tests fix the clock's hour by moving the default time zone
 * so that it is noon locally; stamp() then builds marks for earlier, later and the current hour.
 * The download test runs a real local HTTP server and waits for the service's worker thread to
 * open the installer.
 */
package com.lorletec.ad.mangguo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.webkit.WebView;

import com.lorletec.ad.mangguo.controller.service.UpdateService;
import com.lorletec.ad.mangguo.model.PlatformInfo;
import com.lorletec.ad.mangguo.util.MangguoUtilTool;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MangguoUtilToolTest {

	/**
	 * The same pid goes into KEY and into every checkMarkStatus call, so the preferences and mark
	 * folder the tests read are the ones the tool writes.
	 */
	static final String PID = "p7";
	/** Package name, pid and the Wi-Fi MAC address without colons. */
	static final String KEY = "com.lorletec.tzfe" + PID + "020000000000";

	Application context = RuntimeEnvironment.getApplication();
	TimeZone zone = TimeZone.getDefault();

	/** Sets a zone in which it is now noon, so an earlier hour of the same day exists. */
	@Before
	public void noonHere() {
		// The offset is 12 minus the UTC hour. For example, UTC hour 20 gives GMT-08:00 and UTC
		// hour 3 gives GMT+09:00, so the local hour becomes 12 either way, and %+03d always yields
		// a sign with two digits.
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/**
	 * The pattern drops minutes, and the default zone is the one noonHere set, so stamp(0, 12) is
	 * the current hour and stamp(-1, 12) is the same hour yesterday.
	 */
	static String stamp(int days, int hour) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, days);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		return KEY + "Delimiter" + new SimpleDateFormat("yyMMddHH").format(calendar.getTime());
	}

	SharedPreferences prefs() {
		return context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
	}

	/**
	 * Stores a saved mark under "mark" and returns the status the tool computes against the
	 * current hour.
	 */
	int check(String savedMark) {
		prefs().edit().putString("mark", savedMark).commit();
		return MangguoUtilTool.checkMarkStatus(context, PID);
	}

	File markFolder() {
		return new File(Environment.getExternalStorageDirectory(), "MOGO_AUDIANCE/" + KEY);
	}

	/** Leaves the mark folder holding one empty file for each mark. */
	void markFiles(String... marks) throws Exception {
		// listFiles needs the folder to exist already; the first checkMarkStatus call in the
		// calling test creates it.
		for (File file : markFolder().listFiles()) {
			file.delete();
		}
		for (String mark : marks) {
			new File(markFolder(), mark).createNewFile();
		}
		// Clearing the preferences forces the next check to read the mark back from the files
		// alone.
		prefs().edit().clear().commit();
	}

	String[] markFileNames() {
		return markFolder().list();
	}

	@Test
	public void checkMarkStatusFirstThenSameHour() {
		// No saved mark anywhere gives 1; a second check in the same hour gives 0.
		assertEquals(1, MangguoUtilTool.checkMarkStatus(context, PID));
		assertEquals(0, MangguoUtilTool.checkMarkStatus(context, PID));
	}

	@Test
	public void checkMarkStatusComparesWithSavedMark() {
		// Status 3 means an earlier hour of today and 2 an earlier day; both overwrite the mark
		// with the current hour. A later day gives 1 and is also overwritten. A later hour of
		// today gives 0, and that mark is kept as saved.
		assertEquals(3, check(stamp(0, 11)));
		assertEquals(stamp(0, 12), prefs().getString("mark", ""));
		assertEquals(2, check(stamp(-1, 12)));
		assertEquals(stamp(0, 12), prefs().getString("mark", ""));
		assertEquals(1, check(stamp(1, 12)));
		assertEquals(stamp(0, 12), prefs().getString("mark", ""));
		assertEquals(0, check(stamp(0, 13)));
		assertEquals(stamp(0, 13), prefs().getString("mark", ""));
	}

	@Test
	public void checkMarkStatusReadsMarkBackFromExternalStorage() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// With storage mounted, the first check also writes an empty file named after the current
		// mark.
		assertEquals(1, MangguoUtilTool.checkMarkStatus(context, PID));
		assertArrayEquals(new String[] { stamp(0, 12) }, markFileNames());

		markFiles(stamp(0, 12));
		// The matching file yields 0 and copies the mark back into the cleared preferences.
		assertEquals(0, MangguoUtilTool.checkMarkStatus(context, PID));
		assertEquals(stamp(0, 12), prefs().getString("mark", ""));

		markFiles(stamp(0, 10));
		// An older file is replaced, so the folder again holds only the current mark.
		assertEquals(3, MangguoUtilTool.checkMarkStatus(context, PID));
		assertArrayEquals(new String[] { stamp(0, 12) }, markFileNames());

		markFiles(stamp(-1, 12));
		assertEquals(2, MangguoUtilTool.checkMarkStatus(context, PID));

		markFiles(stamp(0, 11), stamp(0, 10));
		// Two files, both from earlier today, give 1 as on a first run rather than 3, and they are
		// replaced by the single current mark.
		assertEquals(1, MangguoUtilTool.checkMarkStatus(context, PID));
		assertArrayEquals(new String[] { stamp(0, 12) }, markFileNames());
		assertEquals(stamp(0, 12), prefs().getString("mark", ""));
	}

	@Test
	public void platformInfoPerSubType() {
		// Id 2000 maps to the API adapters with type 1 and fullOption 1.
		PlatformInfo own = MangguoUtilTool.getPlatformInfo(2000);
		assertEquals(1, own.bannerType);
		assertEquals("com.lorletec.ad.mangguo.adp.a2.MangguoS2sAdapter", own.bannerApiAdapter);
		assertEquals("com.lorletec.ad.mangguo.adp.a2.MangguoItlAdapter", own.fullApiAdapter);
		assertEquals(1, own.fullOption);

		// Id 45 shares one custom adapter across formats and uses empty strings, not null, for the
		// adapters it lacks.
		PlatformInfo shared = MangguoUtilTool.getPlatformInfo(45);
		String custom = "com.lorletec.ad.mangguo.adp.a2.PublicCustomAdapter";
		assertEquals(custom, shared.bannerApiAdapter);
		assertEquals(custom, shared.videoApiAdapter);
		assertEquals(custom, shared.splashApiAdapter);
		assertEquals("", shared.fullSdkAdapter);
		assertEquals(1, shared.videoOption);

		// Id 18 is SDK-only: type 0, with an empty API adapter name.
		PlatformInfo sdk = MangguoUtilTool.getPlatformInfo(18);
		assertEquals(0, sdk.bannerType);
		assertEquals("com.lorletec.ad.mangguo.adp.sdk.InmobiSdkAdapter", sdk.bannerSdkAdapter);
		assertEquals("", sdk.bannerApiAdapter);

		// An unknown id returns a blank object whose strings are null, which sets it apart from
		// known ids that use "".
		PlatformInfo unknown = MangguoUtilTool.getPlatformInfo(31337);
		assertEquals(0, unknown.bannerType);
		assertNull(unknown.bannerApiAdapter);
		assertNull(unknown.fullSdkAdapter);
	}

	/** The digest of "tzfe" has bytes below 0x10, which need their leading zero. */
	@Test
	public void digests() throws Exception {
		// A positive BigInteger printed with %032x keeps leading zero digits, giving the
		// 32-character lowercase MD5 hex that md5 and convertToHex must both match.
		String md5 = String.format("%032x", new BigInteger(1,
				MessageDigest.getInstance("MD5").digest("tzfe".getBytes(StandardCharsets.UTF_8))));
		assertEquals(md5, MangguoUtilTool.md5("tzfe"));
		assertEquals(md5, MangguoUtilTool.convertToHex("tzfe"));
		StringBuilder mapped = new StringBuilder();
		for (char c : md5.toCharArray()) {
			// encrypt's expected output replaces each hex digit with the table character at that
			// digit's value.
			mapped.append("906edc1b3872a5f4".charAt(Character.digit(c, 16)));
		}
		assertEquals(mapped.toString(), MangguoUtilTool.encrypt("tzfe"));
	}

	@Test
	public void convertToHexSpecialCases() {
		// A run of fifteen zeros is special-cased to thirty-two zeros instead of its digest, and
		// empty or null input returns an empty string.
		assertEquals("00000000000000000000000000000000", MangguoUtilTool.convertToHex("000000000000000"));
		assertEquals("", MangguoUtilTool.convertToHex(""));
		assertEquals("", MangguoUtilTool.convertToHex(null));
	}

	@Test
	public void disableZoomControlsHidesThem() {
		WebView webView = new WebView(context);
		webView.getSettings().setDisplayZoomControls(true);
		MangguoUtilTool.disableZoomControls(webView.getSettings(), webView);
		// disableZoomControls must turn display zoom controls off even when they were switched on
		// first.
		assertFalse(webView.getSettings().getDisplayZoomControls());
	}

	@Test
	public void startDownloadFetchesFileAndOpensInstaller() throws Exception {
		byte[] apk = "not really an apk".getBytes(StandardCharsets.UTF_8);
		// Port 0 binds a free ephemeral port, which is read back to build the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/game.apk", exchange -> {
			exchange.sendResponseHeaders(200, apk.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(apk);
			}
		});
		server.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk";
		try {
			MangguoUtilTool.downloadAPK(1, "channel", url, "游戏", context);
			// The toast quotes the title; the service intent carries the link and no "pkg" extra.
			assertEquals("\"游戏\"开始下载", ShadowToast.getTextOfLatestToast());
			Intent service = shadowOf(context).getNextStartedService();
			assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
			// getServiceInfo throws unless UpdateService is declared in the manifest.
			assertNotNull(context.getPackageManager().getServiceInfo(service.getComponent(), 0));
			assertEquals(url, service.getStringExtra("mogo_link"));
			assertFalse(service.hasExtra("pkg"));

			// startCommand hands the intent to IntentService's worker thread, so the test polls
			// for the installer activity for up to 500 rounds of 10 ms.
			Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
			Intent install = null;
			for (int i = 0; i < 500 && install == null; i++) {
				Thread.sleep(10);
				install = shadowOf(context).getNextStartedActivity();
			}
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			File file = new File(install.getData().getPath());
			// The APK is written directly under the external storage root, byte for byte as
			// served.
			assertEquals(Environment.getExternalStorageDirectory(), file.getParentFile());
			assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void startDownloadChecksContextAndUrl() {
		// An empty URL shows the error toast and starts no service. A null context shows no toast,
		// so the count stays at 1.
		MangguoUtilTool.startDownload("", "游戏", context, null, null, null, null);
		assertEquals("\"游戏\"下载地址存在异常", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(context).getNextStartedService());
		MangguoUtilTool.startDownload("http://127.0.0.1/a.apk", "游戏", null, null, null, null, null);
		assertEquals(1, ShadowToast.shownToastCount());

		// Passing a package name adds "pkg" and "durl" extras to the service intent.
		MangguoUtilTool.startDownload("http://127.0.0.1/a.apk", "游戏", context, "com.game", null, null, null);
		Intent service = shadowOf(context).getNextStartedService();
		assertEquals("com.game", service.getStringExtra("pkg"));
		assertTrue(service.hasExtra("durl"));
	}

	@Test
	public void openAssetStreamsOrNull() throws Exception {
		// openAsset returns a stream for an existing asset and null for a missing one.
		try (InputStream in = MangguoUtilTool.openAsset(context, "ad.txt")) {
			assertEquals("mogo ad\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		assertNull(MangguoUtilTool.openAsset(context, "missing.png"));
	}

	@Test
	public void hasRtsOnlyForJsonWithRts() {
		// Only input that parses as a JSON object with an "rts" key counts; a bare word or null
		// gives false.
		assertTrue(MangguoUtilTool.hasRts("{\"rts\":1}"));
		assertFalse(MangguoUtilTool.hasRts("{\"rt\":1}"));
		assertFalse(MangguoUtilTool.hasRts("rts"));
		assertFalse(MangguoUtilTool.hasRts(null));
	}

	@Test
	public void apkPackageNameOfArchive() {
		// The package name is read from the archive itself; a file that is not an archive gives
		// null.
		assertEquals("com.lorletec.tzfe", MangguoUtilTool.getApkPackageName(context,
				new File("target/resources.apk").getAbsolutePath()));
		assertNull(MangguoUtilTool.getApkPackageName(context, new File("pom.xml").getAbsolutePath()));
	}
}
