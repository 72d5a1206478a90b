/*
 * A color layer drawn above the first scene at z-order 40; its helper fills it with a black
 * backdrop, buttons and a tab of letter cards. Each touch spawns a ring particle effect at the
 * touch point and makes every card under the point announce its name, then passes the event on to
 * the base layer.
 */
package com.ralbetec.babybus.abc.layer;

import android.view.MotionEvent;

import com.ralbetec.babybus.abc.bo.Dialog_LetterBo;
import com.ralbetec.babybus.abc.particle.ParticleRing;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

//语音图
public class Dialog_Letter extends ColorLayer {
	public  Dialog_LetterBo bo;
	private ParticleRing emitter;
	public FirstSceneLayer containerLayer;
	
	
	
	/** 构造方法*/
	public Dialog_Letter(FirstSceneLayer sceneLayer) {
		super();
		containerLayer = sceneLayer;
		setZOrder(40);
		autoRelease(true);
		setTouchEnabled(true);
		setRelativeAnchorPoint(true);
		// The helper is given both this layer and the scene layer, so containerLayer must already
		// be set when it is built.
		bo = new Dialog_LetterBo(this, containerLayer);
		bo.setBackground(120, WYColor3B.make(0, 0, 0));
		bo.addButtons();
		bo.addLetterTab(sceneLayer);
	}
	 
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint point=Director.getInstance().convertToGL(event.getX(), event.getY());
		// A new emitter is created for every touch; the field only remembers the latest one.
		emitter = ParticleRing.make();
		
		
		
		emitter.autoRelease();
		emitter.setPosition(point.x, point.y);
		addChild(emitter);
		
		//判断点击的单词
		if(bo.letterTab.letterCards != null && bo.letterTab.letterCards.size() > 0){
			
			// Cards are not exclusive: if several overlapping cards contain the point, each of
			// them announces its name.
			for(int i = 0; i < bo.letterTab.letterCards.size(); i++){
				if(bo.letterTab.letterCards.get(i).hitTest(point.x, point.y) ){
					bo.letterTab.letterCards.get(i).brocastName();
				}
			}
		}
		return super.wyTouchesBegan(event);
	}
}
