/*
 * Static holders for the start and loading screen textures. Each field stays null until its load
 * method runs, so loadLoading must run before any LoadingLayer reads logo.
 */
package com.ralbetec.babybus.box;

import com.wiyun.engine.opengl.Texture2D;

/**
 * 盒子（启动、加载页面）图片管理
 */
public class BoxTextures {

	public static Texture2D logo, wiEngine;

	/**
	 * 加载启动页面的图片
	 */
	public static void loadBoxLayer1() {
		// Loading the logo first means the start screen also leaves the loading screen's texture
		// ready.
		loadLoading();
		wiEngine = Texture2D.make("logo/wiEngine.png");
		wiEngine.loadTexture();
	}

	/**
	 * 加载加载页面的图片
	 */
	public static void loadLoading() {
		logo = Texture2D.make("logo/ralbetec.png");
		logo.loadTexture();
	}
}
