/*
 * Game layer of the first scene: a helper builds the background, clouds, road, car and buttons,
 * and the layer turns touches into car control. A touch start slows the car once the shared
 * counter CommonConst.UNIT_TIMES exceeds GameConst.TOTAL_TIMERS, and arms dragging when the car is
 * hit. Touch moves speed the car up while the round is not over and the counter is below the
 * limit, and move the car while dragging is armed. Touch end always slows the car and disarms
 * dragging. Begin and move do nothing until canRun, which starts false, is set.
 */
package com.ralbetec.babybus.abc.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.bo.FirstSceneLayerBo;
import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.abc.common.GameConst;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class FirstSceneLayer extends SYLayerAd {
	public FirstSceneLayerBo bo;// 业务逻辑类
	/**
	 * The sequence grows the buttons from 0 to 1 in 0.22s, shrinks them to 0.8, then settles them
	 * at 0.9; scaleDisappear starts from 0.9, the size the sequence ends on, and shrinks to 0 in
	 * 0.15s.
	 */
	public Sequence sequence;// 按钮弹出动画
	public ScaleTo scaleDisappear;// 按钮弹出动画
	private ScaleTo scaleTo, scaleTo2, scaleTo3;// 按钮弹出动画
	/**
	 * Set when the car is hit on touch begin or move, and cleared only on touch end, so a drag
	 * that slips off the car keeps moving it.
	 */
	private boolean carmoveFlag;
	public boolean canRun;
	
	public FirstSceneLayer() {
		// Shared static state is reset so each new round starts not ended and with a zero counter.
		CommonConst.end = false;
		CommonConst.UNIT_TIMES = 0;
		setTouchEnabled(true);
		bo = new FirstSceneLayerBo(this);
		bo.addBackground(Textures.s1_bg, this);
		bo.addClound();
		bo.addRoad();
		bo.addCar();
		bo.addButtons();
		bo.addReallyGo();
		scaleTo = ScaleTo.make(0.22f, 0, 0, 1, 1);
		scaleTo2 = ScaleTo.make(0.1f, 1, 1, 0.8f, 0.8f);
		scaleTo3 = ScaleTo.make(0.1f, 0.8f, 0.8f, 0.9f, 0.9f);
		sequence = Sequence.make(scaleTo, scaleTo2, scaleTo3);
		scaleDisappear = ScaleTo.make(0.15f, 0.9f, 0.9f, 0, 0);
		setNoDraw(true);
		setJavaVirtualMethods(this);
		
		//添加广告view
		ShareNoAdBo sb = new ShareNoAdBo();
		sb.checkUpdate();
		sb.addView(this);
	}
	
	/**
	 * Preloads the letter effects a through z, so a letter sound does not have to load at the
	 * moment it is first played.
	 */
	public void loadSound(float t){
		AudioManager.preloadEffect(R.raw.a);
		AudioManager.preloadEffect(R.raw.b);
		AudioManager.preloadEffect(R.raw.c);
		AudioManager.preloadEffect(R.raw.d);
		AudioManager.preloadEffect(R.raw.e);
		AudioManager.preloadEffect(R.raw.f);
		AudioManager.preloadEffect(R.raw.g);
		AudioManager.preloadEffect(R.raw.h);
		AudioManager.preloadEffect(R.raw.i);
		AudioManager.preloadEffect(R.raw.j);
		AudioManager.preloadEffect(R.raw.k);
		AudioManager.preloadEffect(R.raw.l);
		AudioManager.preloadEffect(R.raw.m);
		AudioManager.preloadEffect(R.raw.n);
		AudioManager.preloadEffect(R.raw.o);
		AudioManager.preloadEffect(R.raw.p);
		AudioManager.preloadEffect(R.raw.q);
		AudioManager.preloadEffect(R.raw.r);
		AudioManager.preloadEffect(R.raw.s);
		AudioManager.preloadEffect(R.raw.t);
		AudioManager.preloadEffect(R.raw.u);
		AudioManager.preloadEffect(R.raw.v);
		AudioManager.preloadEffect(R.raw.w);
		AudioManager.preloadEffect(R.raw.x);
		AudioManager.preloadEffect(R.raw.y);
		AudioManager.preloadEffect(R.raw.z);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {

		if (canRun) {
			WYPoint wyPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
			// The test is strictly greater while the speed-up in wyTouchesMoved is strictly less,
			// so at exactly TOTAL_TIMERS the counter triggers neither a slowdown here nor a
			// speed-up there.
			if (CommonConst.UNIT_TIMES > GameConst.TOTAL_TIMERS) {
				bo.slowDownSpeed(GameConst.CAR_SLOW_SPEED);
			}

			if (bo.getCar() != null && bo.getCar().hitTest(wyPoint.x, wyPoint.y)) {
				carmoveFlag = true;

			}

		}
		return super.wyTouchesBegan(event);
	}

	/** 拖动车子 */
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		if (canRun) {

			// 加速
			if (!CommonConst.end && CommonConst.UNIT_TIMES < GameConst.TOTAL_TIMERS) {
				bo.plusSpeed(GameConst.CAR_PLUS_SPEED);
			}
			WYPoint point = Director.getInstance().convertToGL(event.getX(), event.getY());
			if (bo.getCar() != null && bo.getCar().hitTest(point.x, point.y)) {
				carmoveFlag = true;
			}
			if (carmoveFlag) {
				// The car only follows points with x strictly between 100 and 700 in GL
				// coordinates; a move at x = 750 leaves the car in place, but dragging stays
				// armed.
				if (point.x > 100 && point.x < 700) {
					bo.touchMoveCar(point.x, point.y);
				}
			}
		}
		return super.wyTouchesMoved(event);
	}

	/** 触屏结束，减速 */
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// The slowdown and the clearing of the helper's canRunTag happen even when canRun is
		// false.
		bo.slowDownSpeed(GameConst.CAR_SLOW_SPEED);
		bo.canRunTag = false;
		carmoveFlag = false;
		return super.wyTouchesEnded(event);
	}

	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		// The ad banner is 52% of the width and one eighth of the height, centered at the top; a
		// width of 800 gives (800 * 52) / 100 = 416 in integer math.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				(int) Const.WIDTH * 52 / 100, (int) Const.HEIGHT / 8);
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return params;
	}
}
