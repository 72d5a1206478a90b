/*
 * Plain stand-in for the AdView ad SDK (an ad service is not rebuilt): a small view in place of
 * the banner that prints when it is shown and removed.
 */
package com.kyview;

import android.app.Activity;
import android.widget.TextView;

public class AdViewLayout extends TextView {

	public AdViewLayout(Activity activity, String appId) {
		super(activity);
		setText("AD");
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		System.out.println("[ad] shown");
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		System.out.println("[ad] removed");
	}
}
