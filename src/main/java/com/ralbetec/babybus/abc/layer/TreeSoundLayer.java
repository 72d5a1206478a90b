/*
 * Tree-clump layer of the second scene: it keeps the scene layer it was made for and has its
 * helper add the tree sounds when built.
 */
package com.ralbetec.babybus.abc.layer;

import com.ralbetec.babybus.abc.bo.TreeSoundLayerBo;
import com.ralbetec.babybus.base.SYLayer;

/**
 * 
 * 树丛所在的层
 * 
 * 
 */

public class TreeSoundLayer extends SYLayer {

	public SecondSceneLayer secondSceneLayer;
	
	public TreeSoundLayerBo bo;
	

	/** 构造方法 */
	public TreeSoundLayer(SecondSceneLayer layer) {
		super();
		secondSceneLayer = layer;
		bo = new TreeSoundLayerBo(this, secondSceneLayer);
		bo.addTreeSound();
	}
	
	

}
