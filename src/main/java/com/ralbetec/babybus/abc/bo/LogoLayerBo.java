/*
 * Turns the given ColorLayer into an opaque white splash screen with two logo sprites and a
 * magenta "loading..." label. When showLoadProgressRate is called, showLoading runs once on the
 * layer's scheduler and starts a worker thread. That thread loads textures and sounds, then
 * replaces the current scene with one holding a new IndexLayer, using a white fade.
 */
package com.ralbetec.babybus.abc.bo;

import com.ralbetec.babybus.abc.Sound;
import com.ralbetec.babybus.abc.common.GameConst;
import com.ralbetec.babybus.abc.layer.IndexLayer;
import com.ralbetec.babybus.abc.sprite.Logo;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public class LogoLayerBo implements GameConst {
	ColorLayer layer;
	Logo ralbetec, wiEngine;
	Label loading;
	public LogoLayerBo(ColorLayer layer) {
		this.layer = layer;
	}
	/**
	 * 添加 各种背景
	 */
	public void addBackground() {
		// Full alpha with pure white makes the layer an opaque white backdrop behind the logos.
		this.layer.setAlpha(255);
		this.layer.setColor(WYColor3B.make(255, 255, 255));
		ralbetec = (Logo) Logo.make_2((Texture2D) Texture2D.make("logo/ralbetec.png").autoRelease())
				.autoRelease();
		ralbetec.setScale(0.8f, 0.8f);
		ralbetec.setPosition(400, 240);
		this.layer.addChild(ralbetec);
		wiEngine = (Logo) Logo.make_2((Texture2D) Texture2D.make("logo/wiEngine.png").autoRelease())
				.autoRelease();
		wiEngine.setScale(0.4f, 0.4f);
		// The wiEngine logo is drawn at half the main logo's scale (0.4 versus 0.8), at (710, 40)
		// rather than (400, 240).
		wiEngine.setPosition(710, 40);
		this.layer.addChild(wiEngine);
		this.loading = (Label) Label.make("loading...", 20f).autoRelease(true);
		this.loading.setColor(WYColor3B.make(255, 0, 255));
		this.loading.setPosition(400, 50);
		this.layer.addChild(this.loading);
	}

	/**
	 * 显示游戏 资源加载中
	 */
	public void showLoadProgressRate() {
		// The selector is resolved from the string "showLoading(float)", so it must keep matching
		// that method's name and parameter. The single 0f argument fills its float parameter.
		layer.scheduleOnce(new TargetSelector(this, "showLoading(float)",
				new Object[] { 0f }));
	}

	

	/**
	 * 显示游戏 资源加载中
	 */
	public void showLoading(float f) {
		// Textures load before sounds. The scene switch happens only after both calls return, with
		// a fade through white of duration 1.
		new Thread(new Runnable() {
			public void run() {
				//载入图片
				Textures.loadIndexTextures();
				//载入音乐
				Sound.load();
				
				Scene scene = Scene.make();
				scene.addChild(new IndexLayer());
				Director.getInstance().replaceScene(
						ColorFadeTransition.make(1, scene,
								new WYColor3B(255, 255, 255)));
			}
		}).start();
	}
}
