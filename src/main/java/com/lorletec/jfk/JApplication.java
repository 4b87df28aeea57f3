/*
 * Application subclass that builds the shared Volley queue when the process starts, before any
 * activity or service is created.
 */
package com.lorletec.jfk;

import android.app.Application;

/**
 * 库的基础Application：启动时完成库的初始化
 */
public class JApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// volley请求队列
		VolleyQueue.init(this);
	}
}
