/*
 * Decorates a ScoreLayer with a letter tab, two buttons, drifting clouds, two grass strips and
 * eight swaying flowers, and handles the two button presses. Each add method builds nodes from
 * textures and attaches them to the layer given to the constructor. Each button holds a
 * TargetSelector that calls back into this object by a method-signature string. Both handlers stop
 * background music and replace the scene. Home fades through white to a new IndexLayer, while play
 * again slides a new FirstSceneLayer up from the bottom with a bounce ease.
 */
package com.ralbetec.babybus.abc.bo;

import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.ralbetec.babybus.abc.layer.IndexLayer;
import com.ralbetec.babybus.abc.layer.ScoreLayer;
import com.ralbetec.babybus.abc.sprite.Clound;
import com.ralbetec.babybus.abc.sprite.Flower;
import com.ralbetec.babybus.abc.sprite.Grass;
import com.ralbetec.babybus.abc.sprite.LetterTab;
import com.ralbetec.babybus.abc.sprite.MyButton;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.ease.EaseAction;
import com.wiyun.engine.actions.ease.EaseBounceIn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.BottomSlideInTransition;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public class ScoreLayerBo extends BaseBo {

	private ScoreLayer layer;
	private MyButton btnHome, btnPlayAgain;
	public LetterTab letterTab;

	public ScoreLayerBo(ScoreLayer layer) {
		this.layer = layer;
	}
	public void addLetterTab() {
		letterTab = (LetterTab) LetterTab.make(Textures.s1_score_layer, 0.83f)
				.autoRelease(true);
		letterTab.setPosition(415, 245);
		layer.addChild(letterTab);
	}
	/**
	 * 添加 选择 按钮
	 */
	public void addButton() {
		// The normal and pressed images are the same texture, so the button does not change look
		// when pressed. The string "btnHomeSelector(float)" must keep matching the handler below.
		this.btnHome = (MyButton) MyButton.make(Textures.btnHome,
				Textures.btnHome,
				new TargetSelector(this, "btnHomeSelector(float)",
						new Object[] { 0f })).autoRelease();
		// Placement scales with the layer: x is one tenth of the width and y is 85% of the height.
		// On an 800x480 layer that gives (80, 408).
		this.btnHome.setPosition(this.layer.getWidth() / 10f,
				(float) (this.layer.getHeight() * 8.5 / 10));
		this.btnHome.setScale(1f);
		this.layer.addChild(this.btnHome);
		this.btnPlayAgain = (MyButton) MyButton.make(Textures.btnAgain,
				Textures.btnAgain,
				new TargetSelector(this, "btnAgainSelector(float)",
						new Object[] { 0f })).autoRelease();
		// This mirrors the home button at nine tenths of the width and the same height, which is
		// (720, 408) on an 800x480 layer.
		this.btnPlayAgain.setPosition(this.layer.getWidth() * 9f / 10f,
				(float) (this.layer.getHeight() * 8.5 / 10));
		this.btnPlayAgain.setScale(1f);
		this.layer.addChild(this.btnPlayAgain);
	}

    /**
     * 添加动画云
     */
    public void addClound() {
        // Clound.make receives the layer itself, and no addChild is called here. The two clouds
        // differ in scale (0.9 versus 0.5), in their int pair (60, 400 versus 120, 436) and in the
        // value passed to fly (0 versus 2).
        Clound cloud = (Clound) Clound.make(this.layer,
                Texture2D.make("scene1/s1_cloud.png"), 0.9f, 60, 400)
                .autoRelease();
        cloud.fly(0);
        cloud = (Clound) Clound.make(this.layer,
                Texture2D.make("scene1/s1_cloud.png"), 0.5f, 120, 436)
                .autoRelease();
        cloud.fly(2);
    }
	/**
	 * 添加草皮
	 */
	public void addGrass() {
		// Two copies of the same grass texture are placed at x 0 and x 400, both at y 0.
		Grass grass = (Grass) Grass.make_2(Textures.grass).autoRelease();
		grass.setPosition(0, 0);
		this.layer.addChild(grass);
		grass = (Grass) Grass.make_2(Textures.grass).autoRelease();
		grass.setPosition(400, 0);
		this.layer.addChild(grass);
	}

	/**
	 * 添加花
	 */
	public void addFlowers() {
		// Eight flowers at scale 0.7 and y 0 form a left group (x 0 to 110) and a right group (x
		// 650 to 790). Each is added to the layer before swing is called on it.
		Flower flower = Flower.make(Textures.flower1, 0.7f);
		flower.setPosition(0, 0);
		this.layer.addChild(flower);
		flower.swing();
		flower = Flower.make(Textures.flower2, 0.7f);
		flower.setPosition(50, 0);
		this.layer.addChild(flower);
		flower.swing();
		flower = Flower.make(Textures.flower3, 0.7f);
		flower.setPosition(90, 0);
		this.layer.addChild(flower);
		flower.swing();
		flower = Flower.make(Textures.flower4, 0.7f);
		flower.setPosition(110, 0);
		this.layer.addChild(flower);
		flower.swing();
		flower = Flower.make(Textures.flower5, 0.7f);
		flower.setPosition(700, 0);
		this.layer.addChild(flower);
		flower.swing();
		flower = Flower.make(Textures.flower6, 0.7f);
		flower.setPosition(650, 0);
		this.layer.addChild(flower);
		flower.swing();
		flower = Flower.make(Textures.flower7, 0.7f);
		flower.setPosition(720, 0);
		this.layer.addChild(flower);
		flower.swing();
		flower = Flower.make(Textures.flower8, 0.7f);
		flower.setPosition(790, 0);
		this.layer.addChild(flower);
		flower.swing();
	}
	public void btnHomeSelector(float f) {
		// Music is stopped before the new index scene is built.
		AudioManager.stopBackgroundMusic();
		Scene scene = Scene.make();
		scene.addChild(new IndexLayer());
		Director.getInstance().replaceScene(
				(Scene) ColorFadeTransition.make(1, scene, new WYColor3B(255, 255, 255))
						.autoRelease());
	}

	public void btnAgainSelector(float f) {
		AudioManager.stopBackgroundMusic();
		Scene scene = Scene.make();
		scene.addChild(new FirstSceneLayer());
		// The incoming scene slides in from the bottom over a duration of 1. The EaseBounceIn set
		// as the in-ease makes that slide bounce.
		BottomSlideInTransition trans = BottomSlideInTransition.make_2(1, scene);
		trans.autoRelease();
		EaseAction ease = EaseBounceIn.make();
		ease.autoRelease();
		trans.setInEaseAction(ease);
		Director.getInstance().replaceScene(trans);
	}
}
