/*
 * Builds the panda-with-guitar pieces and stacks them on the shared PandaLayer by z-order: body 5,
 * guitar 7, strings 8, hand 10, so later pieces draw over earlier ones. Each animated piece is a
 * PandaHand made with this object and the SecondSceneLayer, and it starts its own activity method
 * right after being added. The public fields hold the created nodes so other code can reach them.
 */
package com.ralbetec.babybus.abc.bo;

import com.ralbetec.babybus.abc.layer.SecondSceneLayer;
import com.ralbetec.babybus.abc.layer.TreeSoundLayer;
import com.ralbetec.babybus.abc.sprite.PandaHand;
import com.ralbetec.babybus.abc.sprite.PandaLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Sprite;

public class PandaBo extends BaseBo {

	public Sprite guitar;
	public PandaLayer layer;
	public PandaHand panda;
	public int isEND = 0;
	public int tSound = 0;
	public PandaHand hand;
	public PandaHand guitarLine;
	public SecondSceneLayer secondsceneLayer;
	public TreeSoundLayer soundLayer;

	public Sprite guitarLine1;
	public Sprite pandaHand;
	public Action repeat;

	public PandaBo(PandaLayer layer, SecondSceneLayer secondsceneLayer,
			TreeSoundLayer soundLayer) {
		this.layer = layer;
		this.secondsceneLayer = secondsceneLayer;
		this.soundLayer = soundLayer;
	}

	/**
	 * 添加熊猫
	 */
	public void addPanda() {
		// The body is scaled to 0.7 like the hand. pandaBodyActivity(0) is started only after
		// addChild has put it on the layer.
		panda = (PandaHand) PandaHand.make(this, Textures.s2_panda1,
				secondsceneLayer).autoRelease();
		panda.setScale(0.7f, 0.7f);
		panda.setPosition(625f, 205f);
		this.layer.addChild(panda, 5);
		panda.pandaBodyActivity(0);
	}

	/**
	 * 添加吉他
	 */
	public void addGuitar() {
		guitar = (Sprite) Sprite.make(Textures.s2_guitar).autoRelease();
		guitar.setPosition(653f, 169f);
		guitar.setScale(0.6f, 0.6f);
		this.layer.addChild(guitar, 7);
	}

	/**
	 * 添加手
	 */
	public void addpandaHand() {
		hand = (PandaHand) PandaHand.make(this, Textures.s2_panda_hand1,
				secondsceneLayer).autoRelease();
		hand.setPosition(632f, 165f);
		hand.setScale(0.7f, 0.7f);
		this.layer.addChild(hand, 10);
		hand.pandaHandActivity(0);
	}

	/**
	 * 添加吉他弦
	 */
	public void addguitarLine(float dt, int tSound) {

		// This builds an animated PandaHand for the strings and starts guiterLineActivity(0). It
		// uses the same texture, scale, position and z-order 8 as the plain sprite in
		// addGuitarLine.
		guitarLine = (PandaHand) PandaHand.make(this, Textures.s2_guitar_line1,
				secondsceneLayer).autoRelease();
		guitarLine.setScale(0.6f, 0.6f);
		guitarLine.setPosition(653.5f, 169.5f);
		this.layer.addChild(guitarLine, 8);
		guitarLine.guiterLineActivity(0);
	}

	/**
	 * 添加吉他弦
	 */
	public void addGuitarLine() {
		// Alpha 0 keeps this sprite fully transparent, so it draws nothing until its alpha is
		// raised. It sits at the same spot, (653.5, 169.5), as the animated strings.
		guitarLine1 = (Sprite) Sprite.make(Textures.s2_guitar_line1).autoRelease();
		guitarLine1.setScale(0.6f, 0.6f);
		guitarLine1.setPosition(653.5f, 169.5f);
		guitarLine1.setAlpha(0);
		this.layer.addChild(guitarLine1, 8);
	}

}
