/*
 * Builds the start screen on IndexLayer: a sound toggle, clouds, grass, swinging flowers, a
 * two-page PageControl and a return button that goes back to BoxLayer1. initCommonData sets the
 * shared CommonConst scene-loading flags, UNIT_TIMES and the 26 per-letter _HITED flags back to
 * false or 0.
 */
package com.ralbetec.babybus.abc.bo;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.abc.layer.IndexLayer;
import com.ralbetec.babybus.abc.sprite.Clound;
import com.ralbetec.babybus.abc.sprite.Flower;
import com.ralbetec.babybus.abc.sprite.Grass;
import com.ralbetec.babybus.abc.sprite.MyButton;
import com.ralbetec.babybus.base.SoundBtn;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.BoxLayer1;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 开始界面逻辑类
 */
public class IndexBo extends BaseBo {

	private IndexLayer layer;

	public IndexBo(IndexLayer indexLayer) {
		this.layer = indexLayer;
	}

	/**
	 * 音乐按钮勾选及非勾选
	 */
	public void addsound() {
		// The open-sound texture is passed first and the closed-sound texture second, placed at
		// 750,430.
		SoundBtn sound = SoundBtn.make(
				Texture2D.make("index/openSound.png"),
				Texture2D.make("index/closeSound.png"), 750, 430);
		sound.setScale(1.1f);
		layer.addChild(sound);
	}

	public void addClound() {
		// Each cloud loads its own Texture2D from the file instead of using a shared Textures
		// field.
		Clound clound = (Clound) Clound.make(layer,
				Texture2D.make("scene1/s1_cloud.png"), 0.9f, 60f,
				400).autoRelease();
		clound.fly(0);

		clound = (Clound) Clound.make(layer,
				Texture2D.make("scene1/s1_cloud.png"), 0.5f, 120f,
				436).autoRelease();
		clound.fly(2);
	}

	/**
	 * 添加草地
	 */
	public void addGrass() {
		// Two grass sprites, at x 0 and 400 along the bottom edge.
		Grass grass = (Grass) Grass.make_2(Textures.grass)
				.autoRelease();
		grass.setPosition(0, 0);
		layer.addChild(grass);
		grass = (Grass) Grass.make_2(Textures.grass)
				.autoRelease();
		grass.setPosition(400, 0);
		layer.addChild(grass);
	}

	/**
	 * 添加花
	 */
	public void addFlowers() {
		// Eight flowers, each with its own texture, all at y 0: four on the left from x 0 to 110,
		// four on the right from x 650 to 790. Each starts swinging after it is added.
		Flower flower = Flower.make(Textures.flower1, 0.7f);
		flower.setPosition(0, 0);
		layer.addChild(flower);
		flower.swing();

		flower = Flower.make(Textures.flower2, 0.7f);
		flower.setPosition(50, 0);
		layer.addChild(flower);
		flower.swing();

		flower = Flower.make(Textures.flower3, 0.7f);
		flower.setPosition(90, 0);
		layer.addChild(flower);
		flower.swing();

		flower = Flower.make(Textures.flower4, 0.7f);
		flower.setPosition(110, 0);
		layer.addChild(flower);
		flower.swing();

		flower = Flower.make(Textures.flower5, 0.7f);
		flower.setPosition(700, 0);
		layer.addChild(flower);
		flower.swing();

		flower = Flower.make(Textures.flower6, 0.7f);
		flower.setPosition(650, 0);
		layer.addChild(flower);
		flower.swing();

		flower = Flower.make(Textures.flower7, 0.7f);
		flower.setPosition(720, 0);
		layer.addChild(flower);
		flower.swing();

		flower = Flower.make(Textures.flower8, 0.7f);
		flower.setPosition(790, 0);
		layer.addChild(flower);
		flower.swing();
	}

	/**
	 * 添加 page controller
	 */
	public PageControl addPageController() {
		Sprite p1 = (Sprite) Sprite
				.make((Texture2D) Textures.index1.autoRelease())
				.autoRelease();
		Sprite p2 = (Sprite) Sprite
				.make((Texture2D) Textures.index2.autoRelease())
				.autoRelease();

		PageControl pageControl = PageControl.make();
		pageControl.setPageSpacing(25);
		pageControl.addPage(p1);
		pageControl.addPage(p2);
		// Page 0 is p1, the index1 sprite.
		pageControl.setInitialPage(0);
		pageControl.setScale(1.0f);
		// The layer receives the page events, so IndexLayer must be usable as the PageControl
		// callback for this to compile.
		pageControl.setCallback(layer);
		layer.addChild(pageControl);
		
		// Returned so the caller can keep a reference to the control.
		return pageControl;
	}
	
	/**
	 * 添加返回按钮
	 */
	public void addReturnButton(IndexLayer layer) {
		// The button goes on the layer passed in, which hides the field of the same name. It sits
		// at the same place as scene one's home button.
		MyButton btnReturn = (MyButton) MyButton.make(Textures.btn_return,
				Textures.btn_return, new TargetSelector(this,
						"btnReturnSelector(float)", new Object[] { 0f }))
				.autoRelease();
		btnReturn.setPosition(BTN_HOME_X, BTN_HOME_Y);
		layer.addChild(btnReturn);
	}

	/**
	 * 返回启动页面
	 */
	public void btnReturnSelector(float dt) {
		AudioManager.playEffect(R.raw.touch);
		// Background music stops before the scene switch, and BoxLayer1's textures load before it
		// is built, the same order as Main.createScene.
		AudioManager.stopBackgroundMusic();
		Textures.loadBoxLayer1();
		Scene scene = Scene.make();
		scene.addChild(new BoxLayer1());
		Director.getInstance().replaceScene(
				ColorFadeTransition.make(1, scene, new WYColor3B(255, 255, 255)));
	}

	/**
	 * 初始化common类中的变量
	 */
	public void initCommonData(){
		// Shared static state that the scenes read; it is set back here so a new round starts from
		// false and zero.
		CommonConst.LOADING_SCENE1 = false;
		CommonConst.LOADING_SCENE2 = false;
		CommonConst.UNIT_TIMES = 0;
		//字母hit的初始化都是false
		CommonConst.A_HITED = false;
		CommonConst.B_HITED = false;
		CommonConst.C_HITED = false;
		CommonConst.D_HITED = false;
		CommonConst.E_HITED = false;
		CommonConst.F_HITED = false;
		CommonConst.G_HITED = false;
		CommonConst.H_HITED = false;
		CommonConst.I_HITED = false;
		CommonConst.J_HITED = false;
		CommonConst.K_HITED = false;
		CommonConst.L_HITED = false;
		CommonConst.M_HITED = false;
		CommonConst.N_HITED = false;
		CommonConst.O_HITED = false;
		CommonConst.P_HITED = false;
		CommonConst.Q_HITED = false;
		CommonConst.R_HITED = false;
		CommonConst.S_HITED = false;
		CommonConst.T_HITED = false;
		CommonConst.U_HITED = false;
		CommonConst.V_HITED = false;
		CommonConst.W_HITED = false;
		CommonConst.X_HITED = false;
		CommonConst.Y_HITED = false;
		CommonConst.Z_HITED = false;
	}
}
