/*
 * Plain stand-in for the share SDK (a sign-in and share service is not rebuilt): it only says
 * when it starts and stops, and never completes a share.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	public static void initSDK(Context context) {
		System.out.println("[share] sdk started");
	}

	public static void stopSDK(Context context) {
		System.out.println("[share] sdk stopped");
	}
}
