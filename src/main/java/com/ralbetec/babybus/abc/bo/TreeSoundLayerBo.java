/*
 * Puts a rotated tree-sound icon at (755, 240) on the given TreeSoundLayer and makes it bob up and
 * down forever; the action is kept in repeat.
 */
package com.ralbetec.babybus.abc.bo;

import com.ralbetec.babybus.abc.layer.SecondSceneLayer;
import com.ralbetec.babybus.abc.layer.TreeSoundLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Sprite;

public class TreeSoundLayerBo extends BaseBo{

	public Sprite treeSound;
	public TreeSoundLayer soundLayer;
	public SecondSceneLayer secondsceneLayer;
	public Action repeat;

	public TreeSoundLayerBo(TreeSoundLayer soundLayer,SecondSceneLayer secondsceneLayer){
		this.soundLayer = soundLayer;
		this.secondsceneLayer = secondsceneLayer;
	}

	/** 树夏风动还有树声 */
	public void addTreeSound() {
		treeSound = (Sprite) Sprite.make(Textures.s2_sound2).autoRelease();
		treeSound.setScale(1f);
		treeSound.setRotation(60);
		treeSound.setPosition(755, 240);
		soundLayer.addChild(treeSound);
		// Up 30, a 0.3 s pause, down 30 and another pause make a 2.6 s loop that ends where it
		// began, so the icon never drifts.
		IntervalAction move1 = MoveBy.make(1, 0, 30);
		IntervalAction move2 = MoveBy.make(1, 0, -30);
		DelayTime delayTime = DelayTime.make(0.3f);
		IntervalAction seq = Sequence.make(move1, delayTime, move2, delayTime);
		repeat = RepeatForever.make(seq);
		treeSound.runAction(repeat);
	}
}
