/*
 * Mutable screen width and height, both 0 until assigned.
 */
package com.ralbetec.babybus.abc.common;

public class DeviceConst {
	
	/**
	 * 宽度
	 */
	public static int SCREEN_WIDTH = 0;
	
	/**
	 * 高度
	 */
	public static int SCREEN_HEIGHT = 0;
}
