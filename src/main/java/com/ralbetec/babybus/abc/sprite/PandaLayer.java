/*
 * Builds the second scene's panda layer. It creates a PandaBo bound to this layer and the two
 * given layers, then has it add the panda, guitar, hand and guitar lines in that order.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.bo.PandaBo;
import com.ralbetec.babybus.abc.layer.SecondSceneLayer;
import com.ralbetec.babybus.abc.layer.TreeSoundLayer;
import com.ralbetec.babybus.base.SYLayer;

public class PandaLayer extends SYLayer {
		
	public SecondSceneLayer secondSceneLayer;
	public TreeSoundLayer treesoundLayer;
	public PandaBo bo;
	public PandaLayer(SecondSceneLayer s,TreeSoundLayer t) { 
		
		secondSceneLayer = s;
		treesoundLayer = t;
		bo = new PandaBo(this,secondSceneLayer,treesoundLayer);

		bo.addPanda();
		bo.addGuitar();
		
		bo.addpandaHand();
		bo.addguitarLine(0,0);//初始位置
		bo.addGuitarLine();
	}
}
