/*
 * Creates a PNG texture and loads it right away, so the result can be drawn without a later
 * loadTexture call.
 */
package com.ralbetec.babybus.base.util;

import com.wiyun.engine.opengl.Texture2D;

/**
 * 图片工具类
 */
public class Texture2DUtil {

	/**
	 * 生成并载入PNG图片
	 */
	public static Texture2D makePNG(String path) {
		Texture2D tex = Texture2D.makePNG(path);
		tex.loadTexture();
		return tex;
	}
}
