/*
 * Plain stand-in for TalkingData's analytics agent (an analytics service is not rebuilt): it
 * records nothing.
 */
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
