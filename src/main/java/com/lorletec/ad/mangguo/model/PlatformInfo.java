/*
 * Plain data holder for one ad platform, with one group of integer type and option values and
 * adapter class names for each ad format: banner, full screen, video and splash. Fields stay 0 or
 * null until whoever builds the object fills them.
 */
package com.lorletec.ad.mangguo.model;

/**
 * Adapter class names and types of one ad platform, per ad format.
 */
public class PlatformInfo {

	public int bannerType;
	public String bannerApiAdapter;
	public String bannerSdkAdapter;

	public int fullType;
	public String fullApiAdapter;
	public String fullSdkAdapter;
	public int fullOption;

	public int videoType;
	public String videoApiAdapter;
	public String videoSdkAdapter;
	public int videoOption;

	public int splashType;
	public String splashApiAdapter;
	public String splashSdkAdapter;
}
