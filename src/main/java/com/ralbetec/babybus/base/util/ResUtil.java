/*
 * Looks up a string resource through the engine Director's Android context, so the Director must
 * already hold a context.
 */
package com.ralbetec.babybus.base.util;

import com.wiyun.engine.nodes.Director;

/**
 * 资源工具类
 */
public class ResUtil {

	/**
	 * 取字符串资源
	 */
	public static String getValue(int resId) {
		return Director.getInstance().getContext().getString(resId);
	}
}
