/*
 * Guitar-play layer of the second scene, built by a helper that also adds the panda. Touch begin
 * records the start point with y flipped against the layer height. A hit on the helper's button
 * forwards that point and clears isMove, and the helper's isStop flag then sets it. A move inside
 * a fixed rectangle while isMove is set plays the guitar once and clears isMove, so each armed
 * touch strums at most once.
 */
package com.ralbetec.babybus.abc.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.bo.SecondSceneLayerBo;
import com.ralbetec.babybus.abc.sprite.PandaLayer;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

/**
 * 第二页游戏场景所在层
 */
public class SecondSceneLayer extends SYLayerAd {
	/**
	 * The points are stored in layer space with y measured from the bottom: start_y = height - raw
	 * y.
	 */
	float start_x = 0, start_y = 0, end_x = 0, end_y = 0 ;
	public boolean isMove = false;
	public SecondSceneLayerBo bo;//业务逻辑类
	public PandaLayer pandaLayer;
	public SecondSceneLayer() {
		setTouchEnabled(true);
		bo = new SecondSceneLayerBo(this);
		AudioManager.playBackgroundMusic(R.raw.s2_bg, 3, 0);
		bo.addSrc();
		bo.addBackground(Textures.changj, this);
		bo.addFlower();
		bo.addGrass();
		bo.addStars();
		bo.addButton();
		bo.addTreeSound();
		bo.addPanda();
		
		setNoDraw(true);
		setJavaVirtualMethods(this);// 虚方法调用
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		start_x = event.getX();
		start_y = getHeight() - event.getY();
		WYPoint playPoint = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		
		if(bo.button.hitTest(playPoint.x, playPoint.y)){
			bo.onButtionClicked(start_x, start_y);
			isMove = false;
		}
		// This check runs after the button test, so when isStop holds it overrides the isMove =
		// false set just above.
		if(bo.isStop){
			isMove = true;
		}
		
		return super.wyTouchesBegan(event);
	}

	/** 拖动吉他弦振动 */
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		
		
		end_x = event.getX();
		end_y = getHeight() - event.getY();
		// 开始弹吉他
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		// The rectangle starts at x = 613, y = 153 in GL coordinates and spans 80 by 50.
		WYRect rect = WYRect.make(613, 153, 80, 50);
		if (rect.containsPoint(point.x, point.y) && isMove) {
			
			bo.touchActivity(0);
			bo.addSound();
			// The helper's sound layer actions are resumed only after the new sound has been
			// added.
			ActionManager.getInstance().resumeAllActions(bo.soundLayer, true);
			bo.guiterLineActivityStop();
			// Clearing the flag means dragging across the rectangle again does nothing until a new
			// touch begin sets isMove.
			isMove = false;
		}

		return super.wyTouchesMoved(event);
	}

	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				(int) Const.WIDTH * 52 / 100, (int) Const.HEIGHT / 8);
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return params;
	}
}
