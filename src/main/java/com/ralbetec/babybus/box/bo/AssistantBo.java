/*
 * Copies the display width and height in pixels into DeviceConst's static fields, so code that
 * reads them sees 0 until init runs. AppTest expects 800 and 480 on its landscape test display.
 */
package com.ralbetec.babybus.box.bo;

import android.util.DisplayMetrics;

import com.ralbetec.babybus.abc.common.DeviceConst;
import com.wiyun.engine.nodes.Director;

/**
 * 启动时的辅助设置
 */
public class AssistantBo {

	/**
	 * 记录屏幕尺寸
	 */
	public static void init() {
		DisplayMetrics dm = Director.getInstance().getContext().getResources().getDisplayMetrics();
		DeviceConst.SCREEN_WIDTH = dm.widthPixels;
		DeviceConst.SCREEN_HEIGHT = dm.heightPixels;
	}
}
