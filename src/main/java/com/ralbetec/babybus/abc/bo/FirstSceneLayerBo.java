/*
 * Runs the scene-one bicycle game. It builds the road, car, clouds, "Really Go" banner and buttons
 * on FirstSceneLayer and simulates road speed on its own clock. The first plusSpeed schedules a
 * Timer that calls cycleRunSelector every 0.02 s. Each tick advances currTime and run() chooses
 * velocity from carStyleFlag: accelerate, hold, slow down after slowDownSpeed, or stop. It passes
 * that velocity to road.run. The stop state unschedules the timer and may show End and go to the
 * score scene. The buttons go back to the index scene or open the letter dialog.
 */
package com.ralbetec.babybus.abc.bo;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.abc.layer.Dialog_Letter;
import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.ralbetec.babybus.abc.layer.IndexLayer;
import com.ralbetec.babybus.abc.layer.ScoreLayer;
import com.ralbetec.babybus.abc.sprite.Car;
import com.ralbetec.babybus.abc.sprite.Clound;
import com.ralbetec.babybus.abc.sprite.End;
import com.ralbetec.babybus.abc.sprite.MyButton;
import com.ralbetec.babybus.abc.sprite.ReallyGo;
import com.ralbetec.babybus.abc.sprite.Road;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.ease.EaseAction;
import com.wiyun.engine.actions.ease.EaseBounceIn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.transitions.TopSlideInTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public class FirstSceneLayerBo extends BaseBo {
	private FirstSceneLayer layer;
	Label loading;
	public Car car;
	public Road road;
	/**
	 * Set by the first plusSpeed and never cleared here, so later plusSpeed calls do nothing.
	 */
	public boolean canRunTag;// 是否已经开始运行，开始后不再响应加速
	/**
	 * 加速踩单车相关
	 */
	private float currTime;// 自定义时钟的计数
	private float touchBeginTime;
	private float touchUpTime;
	private float touchTimes;
	private float velocity;
	private int carStyleFlag = CAR_STOP;// 单车速度模式.1.匀变速运动-1.手松之后的减速运动0.匀速运动-2.消失运动
	/**
	 * Velocity captured when a phase starts. It is the base for v = v0 + a * ticks in that phase.
	 */
	private float v0;
	private TargetSelector targetSelector;
	private Timer timer;
	/**
	 * Really Go!!相关
	 */
	private ReallyGo reallyGo;
	/**
	 * 全部按钮在这里
	 */
	public MyButton btnHome;
	public MyButton btnBook;

	public FirstSceneLayerBo(FirstSceneLayer firstSceneLayer) {
		this.layer = firstSceneLayer;
		// Reset for each new scene so the end test in run() starts from zero.
		CommonConst.UNIT_TIMES = 0;
		targetSelector = new TargetSelector(this,
				"cycleRunSelector(float)", new Object[] { 0f });
		// Created but not scheduled. plusSpeed changes the interval to 0.02 s and then schedules
		// it.
		timer = new Timer(targetSelector, 0.01f);
		loading = (Label) Label.make("loading...", 20).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 0, 255));
		loading.setPosition(400, 50);
		layer.addChild(loading);
	}

	/**
	 * 添加road对象
	 */
	public void addRoad() {
		road = (Road) Road.make(layer, Textures.s1_line_7).autoRelease(true);
		road.setPosition(400, 120);
		layer.addChild(road);
	}

	/**
	 * 添加车子
	 */
	public void addCar() {
		car = (Car) Car.make(layer, Textures.s1_car1).autoRelease(true);
		car.setPosition(CAR_X, CAR_Y);
		layer.addChild(car);
	}

	/**
	 * 添加云朵
	 */
	public void addClound() {
		Clound clound = (Clound) Clound.make(layer, Textures.s1_cloud, 0.7f, 60f,
				411).autoRelease();
		clound.fly(0);

		clound = (Clound) Clound.make(layer, Textures.s1_cloud, 0.4f, 120f,
				436).autoRelease();
		clound.fly(2);

		clound = (Clound) Clound.make(layer, Textures.s1_cloud, 0.5f, 130f,
				400).autoRelease();
		clound.fly(0);
	}

	/**
	 * 添加"Really Go!!"对象
	 */
	public void addReallyGo() {
		// The banner appears 150 * 0.01 = 1.5 s after this call.
		layer.scheduleOnce(new TargetSelector(this,
				"addReallyGoSelector(float)", new Object[] { 0f }), 150 * 0.01f);
	}

	public void addReallyGoSelector(float dt) {
		reallyGo = (ReallyGo) ReallyGo.make(layer, Textures.tex_3).autoRelease();
		reallyGo.setPosition(400, 360);
		layer.addChild(reallyGo);
		reallyGo.go();
	}

	/**
	 * 添加所有按钮类按钮对象
	 */
	public void addButtons() {
		btnHome = (MyButton)MyButton.make(Textures.btnHome, Textures.btnHome, new TargetSelector(this,"btnHomeSelector(float)", new Object[] { 0.0f })).autoRelease();
		btnHome.setPosition(BTN_HOME_X, BTN_HOME_Y);
		btnHome.setScale(1.0f);
		layer.addChild(btnHome);
		btnHome.setEnabled(false);//一开始的时候返回按钮不可用
		btnBook = (MyButton)MyButton.make(Textures.btnBook, Textures.btnBook, new TargetSelector(this,"btnBookSelector(float)", new Object[] { 0.0f })).autoRelease();
		btnBook.setPosition(BTN_BOOK_X, BTN_BOOK_Y);
		btnBook.setScale(1.0f);
		layer.addChild(btnBook);
	}

	/**
	 * 返回主界面按钮函数
	 * @param dt
	 */
	public void btnHomeSelector(float dt) {
		AudioManager.playEffect(R.raw.touch);// 播放声音
		// 停止播放“Really Go!!”
		if(reallyGo!=null)reallyGo.stop();
		/**
		 * 直接切换到Index界面
		 */
		AudioManager.stopBackgroundMusic();// 停止背景音乐 
		// Index textures are loaded before IndexLayer is constructed.
		Textures.loadIndexTextures();
		Scene scene = Scene.make();
		scene.addChild(new IndexLayer());
		Director.getInstance().replaceScene(ColorFadeTransition.make(1.0f,scene, new WYColor3B(255, 255, 255)));
	}

	public void btnBookSelector(float dt) {
		AudioManager.playEffect(R.raw.touch);// 播放声音
		// Scene touch and both buttons stay off while the dialog is open;
		// Dialog_LetterBo.disappearSelector turns them back on.
		layer.setTouchEnabled(false);
		//屏蔽主界面按钮不让点击
		btnHome.setEnabled(false);
		btnBook.setEnabled(false);
		//添加收集letters的相关对象和事件
		Dialog_Letter letterlayer = new Dialog_Letter(layer);
		letterlayer.setAnchor(0,0);
		letterlayer.setTouchEnabled(true);
		letterlayer.setPosition(0,0);
		layer.addChild(letterlayer);
	}

	/**
	 * 获得car对象
	 * 
	 * @return
	 */
	public Car getCar() {
		return car;
	}

	/**
	 * 手动控制car左右移动
	 * 
	 * @param x
	 * @param y
	 */
	public void touchMoveCar(float x, float y) {
		// Only x follows the finger; y stays at CAR_Y.
		if (car != null)
			car.setPosition(x, CAR_Y);
	}

	public void cycleRunSelector(float dt) {
		// Adds one per tick, whatever dt is.
		currTime += 1;// 自定义时钟计数加一
		run();
	}

	/**
	 * 根据carStyleFlag计算Road的速度：
	 * -2：停止计时，速度为0，跑够距离后显示结束并转入score界面
	 * -1：松手后匀减速，速度接近0时转为-2
	 * 0：匀速运动
	 * 1：匀加速运动，达到7000后转为0
	 */
	public void run() {
		switch (carStyleFlag) {
		case CAR_STOP:// 消失状态
			velocity = 0;
			// After this there are no more ticks, so the End check below is made only on this one
			// call. Past the road's last piece (end) it ends even if it stopped short of 1881.
			Scheduler.getInstance().unschedule(timer);// 停止计时
			if (CommonConst.end || CommonConst.UNIT_TIMES > TOTAL_TIMERS) {
				End end = (End) End.make_2(
						Textures.tex_END).autoRelease();
				end.setPosition(400, 240);
				layer.addChild(end);
				layer.scheduleOnce(new TargetSelector(this, "go2ScoreScene(float)", new Object[] { 0f }), 130 * 0.01f);
			}
			break;
		case CAR_SLOW_SPEED:// 下落过程
			// For example, with v0 = 100 and a hypothetical acceleration of -5: after 18 ticks
			// velocity is 10, which is not below 10, so it becomes 5. On the next tick 5 is inside
			// the range and the state switches to CAR_STOP.
			if (velocity > -10 && velocity < 10) {// 就相当于是车子快要停下来的时候,road速度为0，车子也不走了
				carStyleFlag = CAR_STOP;
			} else {// Road的速度以恒定的加速度减速运动
				velocity = v0 + ROAD_ACCELERATION * (currTime - touchUpTime);
			}
			// Called on every tick of this state, not just once.
			car.stop();// 停止车子的run
			break;
		case CAR_UNIFORM_SPEED:// 匀速过程
			velocity = CAR_HIGHT_SPEED;
			break;
		case CAR_PLUS_SPEED:// 加速过程，匀变速运动(V=V0+at[a=100])
			touchTimes = currTime - touchBeginTime;
			// The check comes before the update, so velocity can pass CAR_HIGHT_SPEED for one
			// tick. The next tick switches to CAR_UNIFORM_SPEED, and that state sets it to exactly
			// CAR_HIGHT_SPEED.
			if (velocity > CAR_HIGHT_SPEED) {// 当速度达到7000的时候，速度就恒定不变了
				carStyleFlag = CAR_UNIFORM_SPEED;// 车子转化为flag=0模式
			} else {
				velocity = v0 + CAR_ACCELERATION * touchTimes;
			}
			break;
		}
		// Skipped until addRoad has run.
		if (road != null)
			road.run(velocity);
	}
	/**
	 * 转入score界面
	 */
	public void go2ScoreScene(float dt) {
		Scene scene = Scene.make();
		scene.addChild(new ScoreLayer());
		// The score scene slides in from the top with a bounce ease.
		TopSlideInTransition trans = TopSlideInTransition.make_2(1.0f, scene);
		trans.autoRelease();
		EaseAction ease = EaseBounceIn.make();
		ease.autoRelease();
		trans.setInEaseAction(ease);
		Director.getInstance().replaceScene(trans);
	}
	
	/**
	 * 开始加速
	 * 
	 * @param flagMode
	 */
	public void plusSpeed(int flagMode) {
		// Ignored after the first call, so the timer is scheduled only once and acceleration
		// starts from the velocity at that moment.
		if (!canRunTag) {
			carStyleFlag = flagMode;
			touchBeginTime = currTime;
			v0 = velocity;
			timer.setInterval(0.02f);
			Scheduler.getInstance().schedule(timer);// 开始计时
			car.run();
			canRunTag = true;
		}
	}

	/**
	 * 开始减速
	 * 
	 * @param flagMode
	 */
	public void slowDownSpeed(int flagMode) {
		// There is no guard here. The new state takes effect only while the timer runs, that is,
		// after plusSpeed.
		carStyleFlag = flagMode;
		touchUpTime = currTime;
		v0 = velocity;
	}
}
