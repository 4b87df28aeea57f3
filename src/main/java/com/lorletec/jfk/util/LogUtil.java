/*
 * Filters debug and info logging against one static level. Enum declaration order makes DEBUG
 * lower than INFO, so INFO drops debug calls while DEBUG lets both through.
 */
package com.lorletec.jfk.util;

import android.util.Log;

/**
 * 日志工具：低于所设级别的日志不输出
 */
public class LogUtil {

	public enum Modes {
		DEBUG, INFO
	}

	private static Modes logLevel = Modes.INFO;

	private LogUtil() {
	}

	public static void setLogLevel(Modes level) {
		logLevel = level;
	}

	public static void d(String tag, String msg) {
		// compareTo uses declaration order, so this check passes only when the level is DEBUG.
		if (logLevel.compareTo(Modes.DEBUG) <= 0) {
			Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (logLevel.compareTo(Modes.INFO) <= 0) {
			Log.i(tag, msg);
		}
	}
}
