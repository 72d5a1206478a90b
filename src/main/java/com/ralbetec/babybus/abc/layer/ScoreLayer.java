/*
 * Score screen layer: its helper builds the background, clouds, letter tab, flowers, grass and a
 * button, and background music starts. Each touch adds a ring particle effect at the touch point
 * and makes every letter card under the point announce its name.
 */
package com.ralbetec.babybus.abc.layer;

import android.view.MotionEvent;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.bo.ScoreLayerBo;
import com.ralbetec.babybus.abc.particle.ParticleRing;
import com.ralbetec.babybus.abc.sprite.LetterCard;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;

public class ScoreLayer extends SYLayer {
	private ScoreLayerBo bo;//业务逻辑类
	
	/**
	 * Points at the tab's own card list, so it must be read only after addLetterTab has created
	 * the tab.
	 */
	private ArrayList<LetterCard> letterCards;// 字母卡
	private ParticleRing emitter;

	
	public ScoreLayer() {
		setTouchEnabled(true);
		bo = new ScoreLayerBo(this);
		bo.addBackground(Textures.commonBg, this);
		bo.addClound();
		bo.addLetterTab();
		bo.addFlowers();
		bo.addGrass();
		bo.addButton();
		
		letterCards = bo.letterTab.letterCards;
		
		AudioManager.playBackgroundMusic(R.raw.s1_score_bg);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint point=Director.getInstance().convertToGL(event.getX(), event.getY());
		emitter = ParticleRing.make();
		
		
		
		emitter.autoRelease();
		emitter.setPosition(point.x, point.y);
		addChild(emitter);
		
		//判断点击的单词
		if(letterCards != null && letterCards.size() > 0){
			for(int i = 0; i < letterCards.size(); i++ ){
				if(letterCards.get(i).hitTest(point.x, point.y) ){
					letterCards.get(i).brocastName();
				}
			}
		}
		
		return super.wyTouchesBegan(event);
	}

	
}
