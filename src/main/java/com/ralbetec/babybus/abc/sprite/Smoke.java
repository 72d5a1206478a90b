/*
 * Smoke puff sprite: disappear plays a sound and an eight-frame vanish animation, then removes the
 * sprite from the scene layer.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 烟
 * 
 *
 */
public class Smoke extends BaseSprite {
	
	FirstSceneLayer layer;

	public static Smoke make(FirstSceneLayer layer, Texture2D texture) {
		return new Smoke(layer, texture);
	}

	protected Smoke(FirstSceneLayer layer, Texture2D texture) {
		super(texture);
		setZOrder(8);
		
		// Anchored at bottom centre, so its position marks the base of the puff.
		setAnchor(0.5F, 0F);
		setScale(1, 1);
		this.layer = layer;
	}
	
	public void disappear() {
		// 加入音效
		AudioManager.playEffect(R.raw.disappear);

		// 加入动画
		Animation animation = (Animation) new Animation(0, 0.02f,
				Textures.disappear01, Textures.disappear02,
				Textures.disappear03, Textures.disappear04,
				Textures.disappear05, Textures.disappear06,
				Textures.disappear07, Textures.disappear08).autoRelease();

		// 加入动画动作
		Animate animate = (Animate) Animate.make(animation).autoRelease();

		// Eight frames at 0.02 s each make the animation last 0.16 s. The sequence then calls
		// removeSelector, whose name string must match the method below.
		CallFunc callFuncRemove = (CallFunc) CallFunc.make(
				new TargetSelector(this, "removeSelector(float)", 0F))
				.autoRelease();

		Sequence sequence = (Sequence) Sequence.make(animate, callFuncRemove)
				.autoRelease();

		runAction(sequence);

	}
	
	public void removeSelector(float dt){
		// Removes this sprite from layer with cleanup, so it is not reused after disappear; it
		// must be a child of layer at this point.
		layer.removeChild(this, true);
	}

}
