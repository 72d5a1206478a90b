/*
 * Removes a given sprite from its SecondSceneLayer, with cleanup, when the action this callback is
 * attached to stops; start and update events do nothing.
 */
package com.ralbetec.babybus.abc.callback;

import com.ralbetec.babybus.abc.bo.SecondSceneLayerBo;
import com.ralbetec.babybus.abc.layer.SecondSceneLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Sprite;

/**
 * 
 * 声音，音效回调动画
 * 
 */
public class SoundMusicCallBack implements Action.Callback {

	/**
	 * The sprite taken out of the layer in onStop; it is never changed after construction.
	 */
	public Sprite sprite;
	public SecondSceneLayerBo bo;
	public SecondSceneLayer layer;
	
	public SoundMusicCallBack(SecondSceneLayerBo bo,SecondSceneLayer layer,Sprite sprite) {
		this.sprite = sprite;
		this.bo = bo;
		this.layer=layer;
	}

	@Override
	public void onStart(int tag) {
		
	}

	@Override
	public void onStop(int tag) {
		// 移除对应的声音精灵
		this.layer.removeChild(this.sprite, true);
	}

	@Override
	public void onUpdate(int tag, float time) {
		
	}


}
