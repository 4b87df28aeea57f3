/*
 * Application entry point that runs the base setup and then enables debug logging.
 */
package com.lorletec.tzfe;

import com.lorletec.jfk.JApplication;
import com.lorletec.jfk.util.LogUtil;

public class MyApplication extends JApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		// 日志
		LogUtil.setLogLevel(LogUtil.Modes.DEBUG);
	}
}
