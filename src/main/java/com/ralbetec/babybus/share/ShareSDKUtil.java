/*
 * Starts and stops the sharing SDK for the given activity; AppTest expects the stop message when
 * the activity is destroyed.
 */
package com.ralbetec.babybus.share;

import android.app.Activity;

import cn.sharesdk.framework.ShareSDK;

/**
 * 分享SDK的启动与停止
 */
public class ShareSDKUtil {

	public static void init(Activity activity) {
		ShareSDK.initSDK(activity);
	}

	public static void destroy(Activity activity) {
		ShareSDK.stopSDK(activity);
	}
}
