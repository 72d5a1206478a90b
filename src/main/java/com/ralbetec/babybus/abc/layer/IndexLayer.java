/*
 * Menu layer: its helper builds the background, decorations, a page control, a return button and
 * sounds, and background music starts. The first page click stops the music, shows a "loading..."
 * label, disables touches and schedules showloading with the page index. On a new thread,
 * showloading plays a touch sound and loads the chosen scene's textures and sounds, freeing the
 * other scene's textures first when that scene's loaded flag is set. It then calls goNextScene,
 * which builds the scene for index 0 or 1 and replaces the current one with a one-second color
 * fade.
 */
package com.ralbetec.babybus.abc.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.Sound;
import com.ralbetec.babybus.abc.bo.IndexBo;
import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.bo.NetBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.INodeVirtualMethods;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public class IndexLayer extends SYLayerAd implements PageControl.IPageControlCallback, INodeVirtualMethods {
	public PageControl pageControl;
	private IndexBo bo;
	private Label loading;
	/**
	 * Cleared after the first click and never set back in this class, so every later click is
	 * ignored.
	 */
	boolean canClickflag = true;

	public IndexLayer() {
		new NetBo().checkSingleAppUpdate(this);

		bo = new IndexBo(this);
		bo.addBackground((Texture2D) Textures.commonBg.autoRelease(), this);
		AudioManager.playBackgroundMusic(R.raw.s1_score_bg, 3, 1);
		bo.addClound();
		bo.addFlowers();
		bo.addGrass();
		bo.addPageController();
		bo.addReturnButton(this);
		bo.addsound();
		bo.initCommonData();
		setNoDraw(true);
		setJavaVirtualMethods(this);
	}

	@Override
	public void onPagePositionChanged(int index, int offset, float offsetPercent) {

	}

	/** 页面被点击 */
	@Override
	public void onPageClicked(int id, int index) {
		if (canClickflag) {
			AudioManager.stopBackgroundMusic();
			// The label is kept in a field because showloading hands it to the texture loaders.
			loading = (Label) Label.make("loading...", 30).autoRelease(true);
			loading.setColor(WYColor3B.make(255, 0, 255));
			loading.setScale(0.8f, 0.8f);
			loading.setPosition(400, 240);
			addChild(loading);
			// The method is looked up by its name and the signature string "showloading(float,
			// int)", so that string must keep matching showloading; the page index is boxed into
			// the argument array.
			scheduleOnce(
					new TargetSelector(this, "showloading(float, int)",
							new Object[] { 0.f, Integer.valueOf(index) }));

			setTouchEnabled(false);
		}
		canClickflag = false;
	}

	/** 页面切换 */
	@Override
	public void onPageChanged(int oldCurrent, int newCurrent) {
	}

	/**
	 * Only indexes 0 and 1 do any work; any other index starts a thread that ends at once.
	 */
	public void showloading(float t, final int index) {
		new Thread() {
			@Override
			public void run() {
				switch (index) {
				case 0:
					AudioManager.playEffect(R.raw.touch);
					// When the second scene's textures are flagged as loaded, they are removed
					// before the first scene's textures are loaded, and case 1 does the same in
					// reverse.
					if (CommonConst.LOADING_SCENE2) {
						Textures.removeScene02Textures();
					}
					Textures.loadScene01Textures(loading);
					Sound.load();
					goNextScene(index);
					break;
				case 1:
					AudioManager.playEffect(R.raw.touch);
					if (CommonConst.LOADING_SCENE1) {
						Textures.removeScene01Textures();
					}
					Textures.loadScene02Textures(loading);
					Sound.load();
					// The second scene needs the extra sounds from load02 on top of the common
					// set.
					Sound.load02();
					goNextScene(index);
					break;
				default:
					break;
				}
			}
		}.start();
	}

	/**
	 * Called from the loader thread started in showloading; any index other than 0 or 1 does
	 * nothing.
	 */
	public void goNextScene(int index) {
		switch (index) {
		case 0: // 跳转到页面1
			Scene firstScene = Scene.make();
			firstScene.autoRelease(true);
			firstScene.addChild(new FirstSceneLayer());
			Director.getInstance().replaceScene(
					(Scene) ColorFadeTransition.make(1f, firstScene).autoRelease());
			break;
		case 1:// 跳转到页面2
			// The background volume is raised to full before entering the second scene.
			AudioManager.setBackgroundVolume(1.0f);
			Scene secondScene = Scene.make();
			secondScene.autoRelease(true);
			secondScene.addChild(new SecondSceneLayer());
			Director.getInstance().replaceScene(
					(Scene) ColorFadeTransition.make(1f, secondScene).autoRelease());
			break;
		}

	}

	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		// Same banner sizing as the other ad layers: 52% of the width, one eighth of the height,
		// top-centered.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				(int) Const.WIDTH * 52 / 100, (int) Const.HEIGHT / 8);
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return params;
	}
}
