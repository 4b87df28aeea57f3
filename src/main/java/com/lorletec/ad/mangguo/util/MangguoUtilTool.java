/*
 * Keeps a per-app, per-device visit mark and provides other static helpers for an ad SDK: a lookup
 * from a numeric platform sub-type to adapter class names, MD5 digests, hiding WebView zoom
 * controls, opening assets and starting UpdateService for downloads. The mark is stored twice, in
 * SharedPreferences and as an empty marker file under external storage. checkMarkStatus reads the
 * preference mark first and falls back to checkSdcardMark when it is empty. Both compare the
 * stored yyMMddHH stamp from getTimeStamp with the current one and refresh the marker through
 * writeMarkFile, which uses deleteRecursively so each key's folder keeps one file. The status
 * codes are 0 (same or earlier hour of the saved day), 1 (first mark or clock moved back), 2
 * (later day) and 3 (later hour of the same day); downloadAPK is the only other method that calls
 * a sibling, startDownload.
 */
package com.lorletec.ad.mangguo.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import com.lorletec.ad.mangguo.controller.service.UpdateService;
import com.lorletec.ad.mangguo.model.PlatformInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Holds no fields. The only shared state is the preference files and marker folders named by the
 * key that checkMarkStatus builds.
 */
public class MangguoUtilTool {
	static {
		new StringBuilder().append(Environment.getExternalStorageDirectory())
				.append("/.Syztem/");
	}

	/**
	 * Returns 0, 1, 2 or 3 by comparing the saved hour stamp with now. Example: the stored and
	 * current stamps share their six date digits, the stored hour is 09 and the current hour is
	 * 14, so 14 > 9 and the result is 3. The method is synchronized on the class, so concurrent
	 * callers cannot interleave the read-compare-write of the mark or the delete-and-recreate done
	 * in writeMarkFile.
	 */
	public static synchronized int checkMarkStatus(Context context, String pid) {
		int status_code = 1;
		// The key joins the package name, pid and the MAC-based id with colons removed. The same
		// string names the preference file here and the marker subfolder on external storage,
		// which keeps the two stores paired.
		String pkg_name = GetUserInfo.getPackageName(context) + pid
				+ GetUserInfo.getIDByMAC(context).replaceAll(":", "");
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				pkg_name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// An empty value means this preference file was never written or was cleared, so the copy
		// on external storage is read instead.
		String mark_string = sharedPreferences.getString("mark", "");

		if (TextUtils.isEmpty(mark_string)) {
			status_code = checkSdcardMark(pkg_name, editor);
		} else {
			// A mark has the form key + "Delimiter" + eight-digit stamp, so segment 0 is the key
			// and segment 1 is the stamp. A mark that lacks that shape, or a stamp that is not
			// numeric, throws an unchecked exception out of this method because nothing here
			// catches it.
			String[] string_segments = mark_string.split("Delimiter");
			// The stamp is split into its first six digits (yyMMdd) and its last two (HH), so days
			// are compared before hours. A stamp ending in 09 gives saved_hour 9. Because the year
			// comes first, numeric order of the six digits follows calendar order.
			int saved_date = Integer.parseInt(string_segments[1].substring(0,
					string_segments[1].length() - 2));
			int saved_hour = Integer.parseInt(string_segments[1].substring(
					string_segments[1].length() - 2,
					string_segments[1].length()));
			// The current stamp is cut at the same positions, so both sides compare like for like.
			String timestamp = getTimeStamp();
			int current_date = Integer.parseInt(timestamp.substring(0,
					timestamp.length() - 2));
			int current_hour = Integer.parseInt(timestamp.substring(
					timestamp.length() - 2, timestamp.length()));
			// A current date smaller than the saved one means the device clock went back. The mark
			// is reset to now and the status stays at its initial 1.
			if (current_date < saved_date) {
				mark_string = string_segments[0] + "Delimiter" + timestamp;
				editor.putString("mark", mark_string);
				// commit writes synchronously, and the preference mark is saved before the marker
				// file is rewritten.
				editor.commit();
				writeMarkFile(pkg_name, mark_string);
			} else if (current_date > saved_date) {
				mark_string = string_segments[0] + "Delimiter" + timestamp;
				editor.putString("mark", mark_string);
				editor.commit();
				writeMarkFile(pkg_name, mark_string);
				status_code = 2;
			} else {
				// Same day: a later hour refreshes both stores and returns 3, and the same or an
				// earlier hour returns 0.
				if (current_hour > saved_hour) {
					mark_string = string_segments[0] + "Delimiter" + timestamp;
					editor.putString("mark", mark_string);
					editor.commit();
					writeMarkFile(pkg_name, mark_string);
					status_code = 3;
				} else {
					// All eight digits are compared. When they are equal, only the marker file is
					// rewritten, since preferences already hold this mark. When the current hour
					// is earlier, nothing is stored, so the saved later hour remains and later
					// calls keep returning 0 until that hour has passed.
					if (Integer.parseInt(string_segments[1]) == Integer
							.parseInt(timestamp)) {
						writeMarkFile(pkg_name, mark_string);
						status_code = 0;
					} else {
						status_code = 0;
					}
				}
			}
		}
		return status_code;
	}

	/**
	 * Rebuilds the mark from <storage>/MOGO_AUDIANCE/<key>/ when preferences hold none. It returns
	 * 1 whenever it must start a fresh mark: no storage path, no top folder, no subfolder, or zero
	 * or several files. Otherwise it applies the same day/hour comparison as checkMarkStatus to
	 * the name of the single file it finds.
	 */
	private static int checkSdcardMark(String pkg_name,
			SharedPreferences.Editor editor) {
		int status_code = 1;
		String sdcard_path = GetUserInfo.getSDcardPath();
		// An empty path means no usable external storage. Only the preference mark is written
		// then, and the result stays 1.
		if (!TextUtils.isEmpty(sdcard_path)) {
			String folder_path = sdcard_path + "/" + "MOGO_AUDIANCE";
			File folder_file = new File(folder_path);
			// First mark on this storage. mkdir creates one level at a time, so the top folder and
			// then the key subfolder are made before the empty file whose name is the mark itself.
			if (!folder_file.exists()) {
				folder_file.mkdir();
				String db_folder = folder_path + "/" + pkg_name;
				folder_file = new File(db_folder);
				folder_file.mkdir();
				String db_file_path = db_folder + "/" + pkg_name + "Delimiter"
						+ getTimeStamp();
				folder_file = new File(db_file_path);
				try {
					folder_file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
				editor.putString("mark", pkg_name + "Delimiter" + getTimeStamp());
				editor.commit();
			} else {
				String db_folder = folder_path + "/" + pkg_name;
				folder_file = new File(db_folder);
				// The top folder is shared by every key, so it can exist while this key's
				// subfolder does not. The same creation steps then follow.
				if (!folder_file.exists()) {
					folder_file.mkdir();

					String db_file_path = db_folder + "/" + pkg_name
							+ "Delimiter" + getTimeStamp();
					folder_file = new File(db_file_path);
					try {
						folder_file.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}

					editor.putString("mark", pkg_name + "Delimiter" + getTimeStamp());
					editor.commit();
				} else {
					// writeMarkFile leaves exactly one file per subfolder, so zero or several
					// files are not a usable mark. A fresh mark is saved, and writeMarkFile clears
					// the folder back to a single file.
					File[] target_files = folder_file.listFiles();
					String time_string;
					if (target_files.length == 0) {
						time_string = pkg_name + "Delimiter" + getTimeStamp();
						editor.putString("mark", time_string);
						editor.commit();

						writeMarkFile(pkg_name, time_string);
					} else if(target_files.length > 1) {
						time_string = pkg_name + "Delimiter" + getTimeStamp();
						editor.putString("mark", time_string);
						editor.commit();

						writeMarkFile(pkg_name, time_string);
					} else {
						// The file name is the full mark string and is parsed exactly like the
						// preference mark.
						time_string = target_files[0].getName();
						String[] string_segments = time_string
								.split("Delimiter");
						int saved_date = Integer.parseInt(string_segments[1]
								.substring(0, string_segments[1].length() - 2));
						int saved_hour = Integer.parseInt(string_segments[1]
								.substring(string_segments[1].length() - 2,
										string_segments[1].length()));
						String timestamp = getTimeStamp();
						int current_date = Integer.parseInt(timestamp.substring(
								0, timestamp.length() - 2));
						int current_hour = Integer.parseInt(timestamp.substring(
								timestamp.length() - 2, timestamp.length()));
						// The outcomes match checkMarkStatus: clock moved back gives 1, later day
						// gives 2, later hour gives 3, otherwise 0.
						if (current_date < saved_date) {
							time_string = string_segments[0] + "Delimiter"
									+ timestamp;
							editor.putString("mark", time_string);
							editor.commit();
							writeMarkFile(pkg_name, time_string);
						} else if (current_date > saved_date) {
							time_string = string_segments[0] + "Delimiter"
									+ timestamp;
							editor.putString("mark", time_string);
							editor.commit();
							writeMarkFile(pkg_name, time_string);
							status_code = 2;
						} else {
							if (current_hour > saved_hour) {
								time_string = string_segments[0] + "Delimiter"
										+ timestamp;
								editor.putString("mark", time_string);
								editor.commit();
								writeMarkFile(pkg_name, time_string);
								status_code = 3;
							} else {
								// In the same hour, the file name is copied into preferences, so
								// the next call takes the preference path. When the current hour
								// is earlier, preferences stay empty and the next call reads this
								// folder again.
								if (Integer.parseInt(string_segments[1]) == Integer
										.parseInt(timestamp)) {
									editor.putString("mark", time_string);
									editor.commit();
									status_code = 0;
								} else {
									status_code = 0;
								}
							}
						}
					}
				}
			}

		} else {
			editor.putString("mark", pkg_name + "Delimiter" + getTimeStamp());
			editor.commit();
		}
		return status_code;
	}

	/**
	 * Builds a new PlatformInfo holding adapter class names for the banner, full, video and splash
	 * formats of the given sub_type. Each case sets a format's type field together with an API and
	 * an SDK class name, where either name may be empty. Fields a case does not assign keep the
	 * values PlatformInfo starts with. Unlisted sub_types reach default and get that untouched
	 * object. The names are only stored; nothing in this method loads them.
	 */
	public static PlatformInfo getPlatformInfo(int sub_type) {
		// The empty string marks a slot that has no adapter class.
		String default_class = "";
		L.i("AdsMOGO SDK", "getPlatformInfo type:" + sub_type);
		PlatformInfo infoEntity = new PlatformInfo();

		// 2000 is handled before the switch and fills only the banner and full slots.
		if (sub_type == 2000) {
			infoEntity.bannerType = 1;
			infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.MangguoS2sAdapter";
			infoEntity.bannerSdkAdapter = default_class;
			infoEntity.fullType = 1;
			infoEntity.fullApiAdapter = "com.lorletec.ad.mangguo.adp.a2.MangguoItlAdapter";
			infoEntity.fullSdkAdapter = default_class;
			infoEntity.fullOption = 1;
		} else {
			switch (sub_type) {
			case 18:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.InmobiSdkAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;

				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.InmobiSdkAdapter";
				infoEntity.fullOption = 1;
				break;
			case 54:
			// These five sub-types share one case, in which all four formats point to the same API
			// adapter class and leave the SDK names empty.
			case 45:
			case 27:
			case 9:
			case 48:

				infoEntity.bannerType = 1;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.PublicCustomAdapter";
				infoEntity.bannerSdkAdapter = default_class;

				infoEntity.fullType = 1;
				infoEntity.fullApiAdapter = "com.lorletec.ad.mangguo.adp.a2.PublicCustomAdapter";
				infoEntity.fullSdkAdapter = default_class;

				infoEntity.videoType = 1;
				infoEntity.videoApiAdapter = "com.lorletec.ad.mangguo.adp.a2.PublicCustomAdapter";
				infoEntity.videoSdkAdapter = default_class;

				infoEntity.fullOption = 1;
				infoEntity.videoOption = 1;

				infoEntity.splashType = 1;
				infoEntity.splashApiAdapter = "com.lorletec.ad.mangguo.adp.a2.PublicCustomAdapter";

				infoEntity.splashSdkAdapter = default_class;

				break;
			case 23:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.WoobooAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.WoobooAdapter";
				infoEntity.fullOption = 0;
				break;
			case 99:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdarriveAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdarriveAdapter";
				infoEntity.fullOption = 1;

				infoEntity.splashType = 0;
				infoEntity.splashApiAdapter = default_class;
				infoEntity.splashSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdarriveSplashAdapter";
				break;
			case 88:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = default_class;

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.MixAdapter";
				infoEntity.fullOption = 0;
				break;
			case 95:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.HaoBaiAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				infoEntity.fullOption = 0;
				break;
			case 115:
				infoEntity.bannerType = 2;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.BeiJingMobileApiAdapter";
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.BeiJingMoblieAdAdapter";

				infoEntity.fullType = 1;
				infoEntity.fullApiAdapter = "com.lorletec.ad.mangguo.adp.a2.BeiJingMobileApiAdapter";
				infoEntity.fullSdkAdapter = default_class;
				infoEntity.fullOption = 1;
				break;
			case 50:
				infoEntity.bannerType = 2;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.FXrXaXcXtXaXlAdapter";
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.FractalSDKAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.FractalSDKAdapter";
				infoEntity.fullOption = 0;
				break;
			case 114:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = default_class;

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdWalkerAdapter";
				infoEntity.fullOption = 1;
				break;
			case 56:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.WeiQianAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.WeiQianAdapter";
				infoEntity.fullOption = 1;
				break;
			case 108:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdsameAdapter";

				// Only the banner and splash slots are set here; the full slot is left as
				// constructed.
				infoEntity.splashType = 0;
				infoEntity.splashApiAdapter = default_class;
				infoEntity.splashSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdsameSplashAdapter";
				break;

			case 29:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.DomobAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.DomobAdapter";
				infoEntity.fullOption = 1;

				infoEntity.splashType = 0;
				infoEntity.splashApiAdapter = default_class;
				infoEntity.splashSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.DomobSplashAdapter";
				break;
			case 107:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.GuangDianTongAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.GuangDianTongAdapter";
				infoEntity.fullOption = 1;

				infoEntity.splashType = 0;
				infoEntity.splashApiAdapter = default_class;
				infoEntity.splashSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.GuangDianTongSplashAdapter";
				break;
			case 62:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.UmengWWWAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;

			case 53:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.MobWINAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;

			case 33:
				infoEntity.bannerType = 2;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.AXdXwXoApiAdapter";
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdwoAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdwoAdapter";
				infoEntity.fullOption = 1;

				infoEntity.splashType = 0;
				infoEntity.splashApiAdapter = default_class;
				infoEntity.splashSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdwoSplashAdapter";
				break;
			case 106:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.IiSenseAdapter";
				break;
			case 26:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.SmartMADAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.SmartMADAdapter";
				infoEntity.fullOption = 1;
				break;
			case 46:
				infoEntity.bannerType = 1;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.LXmXMXoXbAPIAdapter";

				infoEntity.bannerSdkAdapter = default_class;
				infoEntity.fullType = 1;
				// The full slot copies the banner API name assigned just above. Moving this line
				// before that assignment would copy the initial value instead.
				infoEntity.fullApiAdapter = infoEntity.bannerApiAdapter;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 66:
				infoEntity.bannerType = 1;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.APIAdapter";

				infoEntity.bannerSdkAdapter = default_class;
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 39:
				infoEntity.bannerType = 1;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.AnMobAPIAdapter";

				infoEntity.bannerSdkAdapter = default_class;
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				infoEntity.fullOption = 0;
				break;

			case 70:
				infoEntity.bannerType = 1;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.AXdXfXoXnXiXcAdapter";

				infoEntity.bannerSdkAdapter = default_class;
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;

			case 30:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.VponCNAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.VponCNAdapter";
				infoEntity.fullOption = 1;
				break;
			case 6:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.MillennialAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.MillennialAdapter";
				infoEntity.fullOption = 0;
				break;
			case 75:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.GuoMengAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.GuoMengAdapter";
				infoEntity.fullOption = 0;
				break;
			case 12:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.MdotMAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 63:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.MidiAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 32:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AirAdAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 104:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.OtomodAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.OtomodAdapter";
				infoEntity.fullOption = 0;
				break;
			case 92:
				// Only the video slot is set; banner, full and splash keep their initial values.
				infoEntity.videoType = 0;
				infoEntity.videoApiAdapter = default_class;

				infoEntity.videoSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.VungleAdapter";
				infoEntity.videoOption = 0;
				break;
			case 34:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.LSenseAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.LSenseAdapter";
				infoEntity.fullOption = 0;
				break;
			case 85:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.LomarkAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.LomarkAdapter";
				infoEntity.fullOption = 1;
				break;
			case 69:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.MomarkAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 47:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.ZhidianAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 36:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AppMediaAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 91:
				infoEntity.bannerType = 2;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.MojivaAdapter";

				infoEntity.bannerSdkAdapter = default_class;
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 59:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AllYesAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 90: // mobfox
				infoEntity.bannerType = 2;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.MobFoxBannerApiAdapter";

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.MobFoxBannerAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.MobFoxFullAdapter";
				infoEntity.fullOption = 1;
				break;

			case 89: // leadbolt
				infoEntity.bannerType = 2;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.LeadboltAdapter";

				infoEntity.bannerSdkAdapter = default_class;
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 67:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.JuDianAdapter";

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;

				infoEntity.fullSdkAdapter = default_class;
				break;

			case 74:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = default_class;
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.ChartboostAdapter";
				infoEntity.fullOption = 1;
				break;

			case 77:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.YJFAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.YJFAdapter";
				infoEntity.fullOption = 1;

				break;
			case 22:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.WiyunAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;

				break;
			case 20:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.ZestAdzAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;

				break;

			case 7:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.GreystripeAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.GreystripeAdapter";
				infoEntity.fullOption = 1;

				break;

			case 1:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.GoogleServiceAdMobAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.GoogleServiceAdMobAdapter";
				infoEntity.fullOption = 1;
				break;
			case 35:
				infoEntity.bannerType = 1;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.SXmXaXaXtXoAdapter";
				infoEntity.bannerSdkAdapter = default_class;

				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;

				break;
			case 21:
				infoEntity.bannerType = 2;

				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.AXdXcXhXiXnXaApiAdapter";
				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdChinaAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdChinaAdapter";

				infoEntity.videoType = 0;
				infoEntity.videoApiAdapter = default_class;
				infoEntity.videoSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdChinaAdapter";

				infoEntity.fullOption = 1;
				infoEntity.videoOption = 1;

				infoEntity.splashType = 0;
				infoEntity.splashApiAdapter = default_class;
				infoEntity.splashSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdChinaSplashAdapter";
				break;
			case 60:
				infoEntity.bannerType = 2;
				infoEntity.bannerApiAdapter = "com.lorletec.ad.mangguo.adp.a2.AXdXuXuAdapter";

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdAduuAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdAduuAdapter";
				infoEntity.fullOption = 1;
				break;
			case 57:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = default_class;
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdAderAdapter";
				infoEntity.fullOption = 1;
				break;
			case 79:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.PunchBoxAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.PunchBoxAdapter";
				infoEntity.fullOption = 1;
				break;

			case 80:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.PingCooAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.PingCooAdapter";
				infoEntity.fullOption = 0;
				break;

			case 24:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.YoumiAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.YoumiAdapter";
				infoEntity.fullOption = 0;
				break;

			case 40:
				infoEntity.bannerType = 2;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.IZPAdAdapter";
				infoEntity.fullType = 1;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				infoEntity.fullOption = 1;
				break;

			case 28:
				infoEntity.bannerType = 0;
				infoEntity.bannerApiAdapter = default_class;

				infoEntity.bannerSdkAdapter = "com.lorletec.ad.mangguo.adp.sdk.AdTouchAdapter";
				infoEntity.fullType = 0;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				break;
			case 81:
				// Sub-types 81, 82 and 83 are identical: type 3 with both class names empty for
				// banner and full.
				infoEntity.bannerType = 3;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = default_class;

				infoEntity.fullType = 3;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				infoEntity.fullOption = 1;
				break;

			case 82:
				infoEntity.bannerType = 3;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = default_class;

				infoEntity.fullType = 3;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				infoEntity.fullOption = 1;
				break;

			case 83:
				infoEntity.bannerType = 3;
				infoEntity.bannerApiAdapter = default_class;
				infoEntity.bannerSdkAdapter = default_class;

				infoEntity.fullType = 3;
				infoEntity.fullApiAdapter = default_class;
				infoEntity.fullSdkAdapter = default_class;
				infoEntity.fullOption = 1;
				break;

			default:
				break;
			}
		}
		return infoEntity;
	}

	/**
	 * Formats now in the default time zone as yyMMddHH: eight digits, six for the date and two for
	 * a 24-hour hour, e.g. an afternoon call ends in 14. A new formatter is made on each call, so
	 * callers share no formatter state.
	 */
	private static String getTimeStamp() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHH");
		return sdf.format(new Date());
	}

	/**
	 * MD5 hex digest of the UTF-8 bytes of the string.
	 */
	public static String md5(String string) {
		// Stays null and is returned when MD5 or UTF-8 is unavailable. A null argument throws
		// NullPointerException from getBytes.
		String result = null;
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
			md.reset();
			md.update(string.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			return result;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();

			return result;

		}
		byte[] byteArray = md.digest();
		StringBuffer md5StrBuff = new StringBuffer();
		for (int i = 0; i < byteArray.length; i++) {
			// Masking with 0xFF turns each signed byte into 0..255, and a one-digit hex result
			// gets a leading zero. For example, 0x0A gives "a" and then "0a", so the 16-byte
			// digest becomes 32 lowercase hex characters.
			if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
				md5StrBuff.append("0").append(
						Integer.toHexString(0xFF & byteArray[i]));
			} else {
				md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
			}
		}
		result = md5StrBuff.toString();
		return result;
	}

	/**
	 * 禁用WebView的缩放按钮。 示例：
	 * 
	 * WebView webView=(WebView)findViewById(R.id.webView);
	 * disableZoomControls(webView.getSettings(), webView);
	 * 
	 * @param s
	 * @param adWebview
	 */
	public static void disableZoomControls(WebSettings s, WebView adWebview) {
		boolean success = false;
		// From API 11 onward, the public setting hides the on-screen zoom controls and the
		// reflection branch is skipped; adWebview is used only below that level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// honeycomb
			s.setDisplayZoomControls(false);
			success = true;
		}
		if (!success) {
			// pre-honeycomb, hide the controls
			try {
				// On older releases, the private WebView field mZoomButtonsController is replaced
				// by a new controller whose zoom controls view is set to GONE. The reflection
				// failures caught here are printed and swallowed, which leaves the controls as
				// they were.
				Field mZoomButtonsControllerField = WebView.class
						.getDeclaredField("mZoomButtonsController");
				mZoomButtonsControllerField.setAccessible(true);

				ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(
						adWebview);
				mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
				try {
					mZoomButtonsControllerField.set(adWebview,
							mZoomButtonsController);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Deletes depth-first. For a directory, only its contents are removed and the directory itself
	 * stays, which writeMarkFile relies on. A nested directory is emptied by the recursive call
	 * and then removed by i.delete(). For a child file, that second delete finds nothing and has
	 * no effect.
	 */
	private static void deleteRecursively(File file) {
		if (file.isDirectory()) {
			for (File i : file.listFiles()) {
				deleteRecursively(i);
				i.delete();
			}
		} else {
			file.delete();
		}
	}

	/**
	 * Leaves <storage>/MOGO_AUDIANCE/<folder_name>/ holding exactly one empty file named
	 * file_name, the layout checkSdcardMark parses back. Both branches end with the same state.
	 * The existing-folder branch first empties the folder so older marks cannot raise the file
	 * count above one.
	 */
	private static void writeMarkFile(String folder_name, String file_name) {
		String sdcard_path = GetUserInfo.getSDcardPath();

		String folder_path = sdcard_path + "/" + "MOGO_AUDIANCE";
		File folder_file = new File(folder_path);
		if (!folder_file.exists()) {
			folder_file.mkdir();
		}
		folder_path = folder_path + "/" + folder_name;
		folder_file = new File(folder_path);
		if (!folder_file.exists()) {
			folder_file.mkdir();

			folder_path = folder_path + "/" + file_name;
			folder_file = new File(folder_path);
			try {
				folder_file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {

			deleteRecursively(folder_file);

			// deleteRecursively kept the folder, so this mkdir finds it already present and the
			// folder is reused for the new file.
			folder_file.mkdir();
			folder_path = folder_path + "/" + file_name;
			folder_file = new File(folder_path);
			try {
				folder_file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Starts UpdateService to fetch url under the given title, after a short toast. A null context
	 * returns silently. A null or empty url shows a different short toast quoting the title and
	 * starts nothing.
	 */
	public static void startDownload(String url, String title, Context mContext, String pkg, String iurl, String rurl, String durl) {
		if (mContext == null) {
			return;
		}

		if (url == null || url.equals("")) {
			Toast.makeText(
					mContext,
					"\"" + title + "\"\u4e0b\u8f7d\u5730\u5740\u5b58\u5728\u5f02\u5e38",
					Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(
				mContext,
				"\"" + title + "\"\u5f00\u59cb\u4e0b\u8f7d",
				Toast.LENGTH_SHORT).show();

		Intent service = new Intent(mContext, UpdateService.class);
		service.putExtra("mogo_title", title);
		service.putExtra("mogo_link", url);

		// The four extras are attached only when at least one is non-empty, and then all four are
		// added, nulls included. The service therefore receives either none of these keys or all
		// of them.
		if(!TextUtils.isEmpty(iurl) || !TextUtils.isEmpty(rurl) || !TextUtils.isEmpty(durl) || !TextUtils.isEmpty(pkg)) {
			service.putExtra("durl", durl);
			service.putExtra("iurl", iurl);
			service.putExtra("rurl", rurl);
			service.putExtra("pkg", pkg);
		}

		mContext.startService(service);
	}

	/**
	 * 获取assets下的图片
	 *
	 * @param context
	 * @param fileName
	 * @return
	 */
	public static InputStream openAsset(Context context, String fileName) {
		// Returns the opened stream, or null after logging when the asset cannot be opened. Any
		// asset path is accepted. The caller owns the returned stream and has to close it.
		InputStream open = null;
		AssetManager am = context.getResources().getAssets();
		try {
			open = am.open(fileName);

		} catch (IOException e) {
			e.printStackTrace();
			L.e("AdsMOGO SDK", "Read assets images error" + e.getMessage());
		}
		return open;
	}

	public static boolean hasRts(String str) {
		// True only when str parses as a JSON object that contains the key "rts". Malformed text,
		// a JSON array or null input all give false, because the catch takes every Exception.
		boolean hasRts = false;

		try {
			JSONObject ration = new JSONObject(str);
			if (ration.has("rts")) {
				hasRts = true;
			}
		} catch (Exception e) {
		}

		return hasRts;
	}

	/*
	 * convert String to MD5
	 */
	public static String convertToHex(String urlStr) {
		try {
			// Null or empty input returns "". The string of fifteen zeros is returned doubled plus
			// "00", 32 characters with no hashing. Any other input is hashed as MD5 over its
			// default-charset bytes, unlike md5(), which always uses UTF-8, so the two can differ
			// for non-ASCII text.
			if (!TextUtils.isEmpty(urlStr)) {
				if(urlStr.equals("000000000000000")) {
					return urlStr + urlStr + "00";
				}

				byte[] b = urlStr.getBytes();
				MessageDigest md5 = MessageDigest.getInstance("MD5");
				byte[] digest = md5.digest(b);
				StringBuffer buf = new StringBuffer();
				for (int i = 0; i < digest.length; ++i) {
					int c = digest[i];
					// The byte widens to a negative int when its top bit is set, and adding 256
					// maps it into 0..255. Values below 16 get a leading zero, so each byte gives
					// two hex characters.
					if (c < 0)
						c += 256;
					if (c < 16)
						buf.append("0");
					buf.append(Integer.toHexString(c));
				}
				return buf.toString();
			}
		} catch (NoSuchAlgorithmException nsae) {
			nsae.printStackTrace();
		}

		return "";
	}

	/*
	 * convert String to MD5, the second method.
	 */
	public static String encrypt(String s) {
		// Produces 32 characters from the MD5 of the default-charset bytes, but each nibble is
		// mapped through hexDigits instead of 0-9a-f. The output therefore differs from md5() and
		// convertToHex for the same input. A null argument throws NullPointerException at
		// getBytes.
		String digestAlgorithm = "MD5";
		byte[] bytes;
		bytes = s.getBytes();
		char hexDigits[] = { '9', '0', '6', 'e', 'd', 'c', '1', 'b', '3', '8',
				'7', '2', 'a', '5', 'f', '4' };
		String result = null;
		MessageDigest digester;
		try {
			digester = MessageDigest.getInstance(digestAlgorithm);
			digester.update(bytes);
			byte[] digest = digester.digest();

			char str[] = new char[32];
			int k = 0;
			for (int i = 0; i < 16; i++) {
				byte byte0 = digest[i];
				// byte0 widens to int with sign extension; shifting with >>> 4 and masking with
				// 0xf still isolates the high nibble. For byte 0x3C, the lookups are hexDigits[3]
				// and then hexDigits[12]; for 0xF0, (0xFFFFFFF0 >>> 4) & 0xf is 15.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			result = new String(str);
		} catch (NoSuchAlgorithmException e) {
			return result;
		}
		return result;
	}

	public static void downloadAPK(int adType, String channel, String slotid, String title, Context context)
	{
		// slotid is passed as the download url with null package and tracking values. Since all
		// four are empty, the UpdateService intent carries only the title and link extras.
		startDownload(slotid, title, context, null, null, null, null);
	}


	public static String getApkPackageName(Context applicationContext, String downloadFileName)
	{
		// Reads the manifest of an archive file at a filesystem path without installing it, and
		// returns null when the file cannot be parsed as a package.
		PackageInfo packageInfo = applicationContext.getPackageManager().getPackageArchiveInfo(downloadFileName, PackageManager.GET_ACTIVITIES);

		if (packageInfo != null)
		{
			return packageInfo.applicationInfo.packageName;
		}
		return null;
	}
}
