/*
 * Car sprite whose wheels turn as a two-frame texture loop. run plays the start sound and starts a
 * forever-repeating animation; stop ends it and puts back the first frame. The field wheelAction
 * links the two, and because run calls stop first, repeated runs never stack loops.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * 车
 * 
 */
public class Car extends BaseSprite {

	// 车轮转动的动画，停止后为null
	private Action wheelAction;

	public static Car make(FirstSceneLayer layer, Texture2D texture) {
		return new Car(layer, texture);
	}

	protected Car(FirstSceneLayer layer, Texture2D texture) {
		super(texture);
	}

	/**
	 * 发动：播放启动声音，两帧循环；还在转的旧动画先停掉
	 */
	public void run() {
		stop();
		AudioManager.playEffect(R.raw.s1_car_start);
		// Two frames at 0.1 s each, so one pass of the wheel loop lasts 0.2 s.
		Animation animation = (Animation) new Animation(0, 0.1f,
				Textures.s1_car1, Textures.s1_car2).autoRelease();
		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		wheelAction = (Action) RepeatForever.make(animate).autoRelease();
		runAction(wheelAction);
	}

	/**
	 * 停止：减速时每次都会调用，已停止时什么也不做
	 */
	public void stop() {
		if (wheelAction != null) {
			stopAction(wheelAction);
			wheelAction = null;
			// Going back to s1_car1 leaves a stopped car on a fixed frame instead of wherever the
			// loop halted.
			setTexture(Textures.s1_car1);
		}
	}
}
