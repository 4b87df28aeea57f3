package com.lorletec.tzfe;

/**
 * 自动生成的BuildConfig
 * 
 *
 */
public final class BuildConfig {
	public static final boolean DEBUG = true;
}
