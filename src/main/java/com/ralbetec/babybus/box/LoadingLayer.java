/*
 * Loading screen that shows the logo and a "loading..." label, then loads the next page's
 * resources by reflection and fades into that page. The Textures method and the layer class are
 * given by name. The constructor only draws and schedules; the work runs one frame later, on a
 * separate thread, in the order resources, then scene, then transition.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.abc.sprite.Logo;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 加载页面：调用Textures中名为resMethod的加载方法，再进入名为layerClass的页面
 */
public class LoadingLayer extends ColorLayer {
	private String layerClass, resMethod;

	public LoadingLayer(String layerClass, String resMethod) {
		this.layerClass = layerClass;
		this.resMethod = resMethod;
		// Opaque white background (alpha 255, colour 255,255,255).
		setAlpha(255);
		setColor(WYColor3B.make(255, 255, 255));
		// BoxTextures.logo must already be loaded, or the sprite has no texture.
		Logo logo = (Logo) Logo.make_2(BoxTextures.logo).autoRelease();
		logo.setScale(0.8f, 0.8f);
		logo.setPosition(400, 240);
		addChild(logo);
		Label loading = (Label) Label.make("loading...", 20f).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 0, 255));
		loading.setPosition(400, 50);
		addChild(loading);
		// Running load as a one-shot schedule instead of inside the constructor lets the loading
		// screen be drawn before the slow work starts.
		scheduleOnce(new TargetSelector(this, "load(float)", new Object[] { 0f }));
	}

	/**
	 * 在线程中加载资源，完成后切换页面
	 */
	public void load(float dt) {
		new Thread() {
			public void run() {
				try {
					// resMethod must name a public static no-argument method of Textures;
					// invoke(null) works only because the method is static.
					Textures.class.getMethod(resMethod).invoke(null);
					Scene scene = Scene.make();
					// layerClass must be a fully qualified class name with a public no-argument
					// constructor, and it must produce a Node.
					scene.addChild((Node) Class.forName(layerClass).getConstructor().newInstance());
					// One-second fade through white into the new scene.
					Director.getInstance().replaceScene(
							ColorFadeTransition.make(1, scene, new WYColor3B(255, 255, 255)));
				} catch (ReflectiveOperationException e) {
					// A missing method or class is rethrown unchecked on the loader thread, and
					// the screen switch does not happen.
					throw new IllegalStateException(e);
				}
			}
		}.start();
	}
}
