/*
 * No-ads-after-sharing flag kept in private SharedPreferences. isAdShowed reads it directly, while
 * instances cache it in adShowed through checkUpdate. addView uses only the cached value, so
 * checkUpdate must run before it.
 */
package com.ralbetec.babybus.share;

import android.app.Activity;
import android.content.Context;

import com.ralbetec.babybus.base.SYLayerAd;
import com.wiyun.engine.nodes.Director;

/**
 * 分享免广告：玩家完成分享后不再显示广告，标志保存在SharedPreferences中
 */
public class ShareNoAdBo {
	public static final String PREFS = "share";
	public static final String NO_AD = "noAd";

	/**
	 * Starts true, so before the first checkUpdate addView never removes anything.
	 */
	private boolean adShowed = true;

	/**
	 * 是否显示广告
	 */
	public static boolean isAdShowed() {
		// If the key is absent, getBoolean returns false and ads stay shown.
		return !Director.getInstance().getContext()
				.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(NO_AD, false);
	}

	/**
	 * 重新读取免广告标志
	 */
	public void checkUpdate() {
		adShowed = isAdShowed();
	}

	/**
	 * 免广告时移除该层的广告
	 */
	public void addView(final SYLayerAd layer) {
		if (!adShowed) {
			((Activity) Director.getInstance().getContext()).runOnUiThread(new Runnable() {
				public void run() {
					layer.removeAd();
				}
			});
		}
	}
}
