/*
 * Runs the guitar scene: the constructor shows a loading label, the add methods build the
 * decorations, the buttons and the panda, grass and tree-sound child layers, and the click and
 * touch handlers switch the scene between playing and stopped. Each handler first disables touch
 * on the layer, then schedules a Sequence on it that ends by calling touchEnable, so input stays
 * locked until the sound or state change has played out. The isStop flag and pandaLayer.bo.isEND
 * decide whether resume just unpauses the frozen actions or restarts the song. addPanda passes the
 * current soundLayer to PandaLayer, so addTreeSound has to run before it.
 */
package com.ralbetec.babybus.abc.bo;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.callback.SoundMusicCallBack;
import com.ralbetec.babybus.abc.layer.IndexLayer;
import com.ralbetec.babybus.abc.layer.SecondSceneLayer;
import com.ralbetec.babybus.abc.layer.TreeSoundLayer;
import com.ralbetec.babybus.abc.sprite.Flower;
import com.ralbetec.babybus.abc.sprite.MyButton;
import com.ralbetec.babybus.abc.sprite.PandaLayer;
import com.ralbetec.babybus.abc.sprite.SrcLayer;
import com.ralbetec.babybus.abc.sprite.Stars;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.Bezier;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYBezierConfig;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public class SecondSceneLayerBo extends BaseBo {

	/**
	 * Scene layer that every sprite and child layer is added to, and that runs the delayed
	 * Sequences which give touch back.
	 */
	public SecondSceneLayer layer;
	
	//加载中
	Label loading;
	//熊猫
	public PandaLayer pandaLayer;

	//草地
	public SrcLayer srcLayer;
	//记录按钮的状态
	public int isPlay = 1;
	// 下一次触碰吉他播放的音效序号
	public int isTouch = 0;
	// 交替显示绿色或红色的声音图标
	public int touchNum = 0;
	//是否暂停的状态
	public boolean isStop = false;
	//树声音
	public TreeSoundLayer soundLayer;

	public MyButton btnHome;
	/**
	 * The button sprite is the pause/play toggle; its texture is swapped to show the current
	 * state.
	 */
	public Sprite button,guitarLine;
	public Action repeat;
	// 声音
	public Sprite sRed, sGreen;

	public SecondSceneLayerBo(SecondSceneLayer layer) {
		this.layer = layer;
		// Added to the layer at once, so the magenta label is visible while the add methods build
		// the rest of the scene.
		loading = (Label) Label.make("loading...", 20).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 0, 255));
		loading.setPosition(400, 50);
		layer.addChild(loading);
	}
	
	/** 初始化花 */
	public void addFlower() {
		// Flowers sit along the bottom edge at y from -10 to 10, each with its own texture;
		// flower2 is made at 1.5 and the rest at 1.0, and only flower4 uses swing1 instead of
		// swing2.
		Flower flower1 = Flower.make(Textures.s2_flower1, 1.0f);
		flower1.setPosition(50, -10);
		layer.addChild(flower1);
		flower1.swing2();

		Flower flower2 = Flower.make(Textures.s2_flower2, 1.5f);
		flower2.setPosition(80, -10);
		layer.addChild(flower2);
		flower2.swing2();

		Flower flower3 = Flower.make(Textures.s2_flower3, 1.0f);
		flower3.setPosition(115, -10);
		layer.addChild(flower3);
		flower3.swing2();
		
		Flower flower4 = Flower.make(Textures.s2_flower4, 1.0f);
		flower4.setPosition(265, -10);
		layer.addChild(flower4);
		flower4.swing1();
		
		Flower flower5 = Flower.make(Textures.s2_flower5, 1.0f);
		flower5.setPosition(290, -10);
		layer.addChild(flower5);
		flower5.swing2();
		
		Flower flower6 = Flower.make(Textures.s2_flower6, 1.0f);
		flower6.setPosition(325, 5);
		layer.addChild(flower6);
		flower6.swing2();
		
		Flower flower7 = Flower.make(Textures.s2_flower7, 1.0f);
		flower7.setPosition(390, -10);
		layer.addChild(flower7);
		flower7.swing2();
		
		Flower flower8 = Flower.make(Textures.s2_flower8, 1.0f);
		flower8.setPosition(435, 10);
		layer.addChild(flower8);
		flower8.swing2();
	}

	/** 初始化草 */
	public void addGrass() {
		Sprite grass1 = (Sprite) Sprite.make(Textures.s2_grass).autoRelease();
		// Scaled 1.3 on both axes before being placed at (261, 45).
		grass1.setScale(1.3f, 1.3f);
		grass1.setPosition(261, 45);
		layer.addChild(grass1);
	}

	/** 初始化星星 */
	public void addStars() {
		// Three stars sit near the top of the screen, each started with a different shine value
		// (1.0, 1.4, 1.8).
		Stars stars1 = (Stars) Stars.make_2(Textures.s2_star).autoRelease();
		stars1.setPosition(190, 384);
		layer.addChild(stars1);
		stars1.shine(1.0f);
		
		Stars stars2 = (Stars) Stars.make_2(Textures.s2_star).autoRelease();
		stars2.setPosition(400, 384);
		layer.addChild(stars2);
		stars2.shine(1.4f);
		
		Stars stars3 = (Stars) Stars.make_2(Textures.s2_star).autoRelease();
		stars3.setPosition(480, 320);
		layer.addChild(stars3);
		stars3.shine(1.8f);
	}
	
	/** 初始化按钮 */
	public void addButton() {
		// Z-order 100 keeps the button above the panda layer (10) and the grass and tree layers
		// (8); it starts on the pause image to match isStop being false.
		button = (Sprite) Sprite.make(Textures.btn_pause).autoRelease();
		button.setPosition(740, 430);
		layer.addChild(button, 100);
		
		// The engine finds btnHomeSelector through this signature string, so renaming that method
		// would stop the home button from doing anything.
		TargetSelector home = new TargetSelector(this, "btnHomeSelector(float)", new Object[] { 0.0f });
		btnHome = (MyButton) MyButton.make(Textures.btn_home, Textures.btn_home, home).autoRelease();
		btnHome.setScale(1);
		btnHome.setPosition(BTN_HOME_X, BTN_HOME_Y);
		layer.addChild(btnHome, 100);
	}

	/** 停止或者播放 */
	public void onButtionClicked(float x, float y) {
		AudioManager.playEffect(R.raw.touch);
        // The second branch covers every case the first does not; both disable touch, and stop or
        // resume enables it again after its own delay.
        if(isStop == false){
        	layer.setEnabled(false);
			stop(0);
		}else if(isStop == true){
			layer.setEnabled(false);
			resume(0);
		}
	}

	/** 触碰吉他，声音改变 */
	public void touchActivity(float dt) {
		layer.setEnabled(false);
		// isTouch cycles 0, 1, 2, 3, 4 and back to 0, and states 0 and 1 both play guitar_1, so
		// five touches play guitar_1, guitar_1, guitar_2, guitar_3 and then guitar_4.
		if (isTouch == 0) { 
			isTouch = 1;
            AudioManager.playEffect(R.raw.s2_guitar_1);
		} else if (isTouch == 1) {
			isTouch = 2;
            AudioManager.playEffect(R.raw.s2_guitar_1);
		} else if (isTouch == 2) {
			isTouch = 3;
            AudioManager.playEffect(R.raw.s2_guitar_2);
		} else if (isTouch == 3) {
			isTouch = 4;
            AudioManager.playEffect(R.raw.s2_guitar_3);
		} else if (isTouch == 4) {
			isTouch = 0;
            AudioManager.playEffect(R.raw.s2_guitar_4);
		}
		// After 0.8 s touch comes back and, in the same step, the tree-sound layer's actions are
		// paused again.
		DelayTime delayTime = (DelayTime) DelayTime.make(0.8f).autoRelease();
		CallFunc callTouch = (CallFunc) CallFunc.make(new TargetSelector(this, "touchEnable(float)",
		        new Object[] { 0.0f })).autoRelease();
		CallFunc callPauseSound = (CallFunc) CallFunc.make(new TargetSelector(this, "pauseSound(float)",
		        new Object[] { 0.0f })).autoRelease();
		Sequence sequence = (Sequence) Sequence.make(delayTime, callTouch, callPauseSound).autoRelease();
		layer.runAction(sequence);
	}

	/** 暂停树声 */
	public void pauseSound(float dt) {
		ActionManager.getInstance().pauseAllActions(soundLayer, true);
	}
 
	/** 暂停动画 */
	public void stop(float dt) {
	    // Stopping shows the play image, freezes the panda, grass and tree-sound layers, puts the
	    // panda and hand back on their first textures, and shows guitarLine1 in place of the
	    // moving guitarLine.
	    button.setTexture(Textures.btn_play);
	    isStop = true;
	    isPlay = 1;
	    ActionManager.getInstance().pauseAllActions(pandaLayer, true);
	    ActionManager.getInstance().pauseAllActions(srcLayer, true);
	    ActionManager.getInstance().pauseAllActions(soundLayer, true);
	    pandaLayer.bo.guitarLine1.setAlpha(255);
	    pandaLayer.bo.panda.setTexture(Textures.s2_panda1);
	    pandaLayer.bo.hand.setTexture(Textures.s2_panda_hand1);
	    pandaLayer.bo.guitarLine.setAlpha(0);
	    DelayTime delayTime = (DelayTime) DelayTime.make(1f).autoRelease();
	    CallFunc callMusic = (CallFunc) CallFunc.make(new TargetSelector(this, "stopMusic(float)",
		        new Object[] { 0.0f })).autoRelease();
	    CallFunc callTouch = (CallFunc) CallFunc.make(new TargetSelector(this, "touchEnable(float)",
		        new Object[] { 0.0f })).autoRelease();       
		// Music pauses right away, and touch returns only one second later.
		Sequence sequence = (Sequence) Sequence.make(callMusic, delayTime,
				callTouch).autoRelease();
		layer.runAction(sequence);
	}
	
	/** 暂停音乐 */
	public void stopMusic(float dt){
		AudioManager.pauseBackgroundMusic();
	}

	/** 恢复动画 */
	public void resume(float dt) {
		// Clears isStop and isPlay first, so the scene counts as playing in both branches below.
		layer.isMove = false;
	    isStop = false;
	    isPlay = 0;
	    // isEND equal to 1 means the song has finished, so the grass layer's children are removed
	    // and the whole song is restarted instead of unpaused.
	    if (pandaLayer.bo.isEND == 1) {
	    	srcLayer.removeAllChildren(true);
	        DelayTime delayTime = (DelayTime) DelayTime.make(0.5f).autoRelease();
	        CallFunc callMusic = (CallFunc) CallFunc.make(new TargetSelector(this,
		            "replayMusic(float)", new Object[] { 0.0f }))
		            .autoRelease();
	        CallFunc callFunc = (CallFunc) CallFunc.make(new TargetSelector(this,
		            "btnReplay(float)", new Object[] { 0.0f })).autoRelease();
	        // btnReplay runs at 0.5 s and the music restarts right after it; btnReplay queues its
	        // own touchEnable one second later, so touch returns at about 1.5 s.
	        Sequence sequence = (Sequence) Sequence.make(delayTime, callFunc,
					callMusic).autoRelease();
			layer.runAction(sequence);
	    } else {
	    	button.setTexture(Textures.btn_pause);
	    	pandaLayer.bo.guitarLine.setAlpha(255);
	    	pandaLayer.bo.guitarLine1.setAlpha(0);
	    	ActionManager.getInstance().resumeAllActions(pandaLayer, true);
	    	ActionManager.getInstance().resumeAllActions(srcLayer, true);
	    	ActionManager.getInstance().resumeAllActions(soundLayer, true);
	        DelayTime delayTime = (DelayTime) DelayTime.make(1f).autoRelease();
	        DelayTime delayTime1 = (DelayTime) DelayTime.make(0.2f).autoRelease();
	        CallFunc callMusic = (CallFunc) CallFunc.make(new TargetSelector(this, "resumeMusic(float)",
		            new Object[] { 0.0f })).autoRelease();
	        CallFunc callTouch = (CallFunc) CallFunc.make(new TargetSelector(this, "touchEnable(float)",
		            new Object[] { 0.0f })).autoRelease();
	        // Music resumes at 0.2 s and touch returns one second later, at 1.2 s.
	        Sequence sequence = (Sequence) Sequence.make(delayTime1, callMusic,delayTime, 
					callTouch).autoRelease();
			layer.runAction(sequence);
	    }
	}

	/** 播放音乐 */
	public void resumeMusic(float dt){
		AudioManager.resumeBackgroundMusic();
	}
	
	/** 重新播放背景音乐 */
	public void replayMusic(float dt){
		// Starts s2_bg again from the top, unlike resumeMusic, which carries on the paused track.
		AudioManager.playBackgroundMusic(R.raw.s2_bg, 3, 0);
	}

	/** 重新设置触摸事件 */
	public void touchEnable(float dt) {
		// This is the only place touch is turned back on; every handler here that disables the
		// layer reaches it through a delayed CallFunc.
		layer.setEnabled(true);
	}
	
	/** 进入主界面 */
	public void btnHomeSelector(float argument) {
		AudioManager.playEffect(R.raw.touch);
		AudioManager.stopBackgroundMusic();
		// The home textures are loaded before IndexLayer is built and the scene is swapped in with
		// a one-second fade through white.
		Textures.loadIndexTextures(); // 加载主页面资源文件
		Scene scene = Scene.make();
        scene.addChild(new IndexLayer());
        Director.getInstance().replaceScene((Scene)ColorFadeTransition.make(1f, scene,
                new WYColor3B(255, 255, 255)).autoRelease());
	}
	
	/**重新开始演唱*/
	public void btnReplay(float argument) {
		// Replays the grass layer's stored sequence and restarts the hand, body and guitar-line
		// activities from step 0, then resumes the tree sound.
		srcLayer.runAction(srcLayer.sequence);
	    pandaLayer.bo.hand.pandaHandActivity(0);
	    pandaLayer.bo.panda.pandaBodyActivity(0);
	    pandaLayer.bo.guitarLine.guiterLineActivity(0);
	    ActionManager.getInstance().resumeAllActions(soundLayer, true);
	    button.setTexture(Textures.btn_pause);
	    pandaLayer.bo.guitarLine.setAlpha(255);
	    pandaLayer.bo.guitarLine1.setAlpha(0);
	    // Clearing isEND makes the next resume after a stop take the plain unpause branch.
	    pandaLayer.bo.isEND = 0;
	    isStop = false;
	    isPlay = 0;
	    DelayTime delayTime1 = (DelayTime) DelayTime.make(1f).autoRelease();
	    CallFunc callTouch = (CallFunc) CallFunc.make(new TargetSelector(this, "touchEnable(float)",
			        new Object[] { 0.0f })).autoRelease();
		Sequence sequence = (Sequence) Sequence.make(delayTime1,callTouch).autoRelease();
		layer.runAction(sequence);
	}
	
	/** 初始化熊猫 */
	public void addPanda() {
		// Z-order 10 places the panda above the grass and tree layers (8) and below the buttons
		// (100).
		pandaLayer = new PandaLayer(layer,soundLayer);
		pandaLayer.autoRelease(true);
		layer.addChild(pandaLayer, 10);
	}
	
	/** 初始化草动画 */
	public void addSrc() {
		srcLayer = new SrcLayer(layer);
		srcLayer.autoRelease(true);
		layer.addChild(srcLayer, 8);
	}
	
	/** 初始化树声 */
	public void addTreeSound() {
		soundLayer = new TreeSoundLayer(layer);
		soundLayer.autoRelease(true);
		layer.addChild(soundLayer,8);
	}
	
	/** 初始化树夏风动还有树声 */
	public void addSound() {
		// Both icons are made on every call, but touchNum picks only one to show, so the first
		// call shows green, the second red and the third green again.
		sGreen = (Sprite) Sprite.make(Textures.s2_sound2).autoRelease();
		sRed = (Sprite) Sprite.make(Textures.s2_sound1).autoRelease();
		sGreen.setAlpha(0);
		sRed.setAlpha(0);
		sGreen.setScale(1.1f, 1.1f);
		WYBezierConfig config = WYBezierConfig.makeCubic(545, 190, 420, 310,
				420, 200, 545, 340);
		IntervalAction bezierAction = (IntervalAction) Bezier.make(1.5f, config).autoRelease();
		IntervalAction fadeAction = (IntervalAction) FadeTo.make(1.5f, 255, 0)
				.autoRelease();
		IntervalAction scaleAction = (IntervalAction) ScaleTo.make(1.5f, 0.4f,
				1.0f).autoRelease();
		// The curve, the fade and the scale run together over the same 1.5 s.
		Spawn sIn = (Spawn) Spawn.make(bezierAction, fadeAction, scaleAction)
				.autoRelease();
	
		if (touchNum == 0) {
			layer.addChild(sGreen);
			sGreen.runAction(sIn);
			touchNum = 1;
			// SoundMusicCallBack gets the sprite that was actually animated, so it has the right
			// node to handle when the action ends.
			sIn.setCallback(new SoundMusicCallBack(this, layer, sGreen));
		} else if (touchNum == 1) {
			layer.addChild(sRed);
			sRed.runAction(sIn);
			touchNum = 0;
			sIn.setCallback(new SoundMusicCallBack(this, layer,sRed));
		}
	}
		
	/**音乐静止，吉他线线动画*/
	public void guiterLineActivityStop(){
		// Four frames at 0.15 s each give a 0.6 s pluck that ends on guitar_line1, the frame that
		// stop() leaves showing.
		Animation animation = (Animation) new Animation(1, 0.15f,
				Textures.s2_guitar_line2,
				Textures.s2_guitar_line1,
				Textures.s2_guitar_line3,
				Textures.s2_guitar_line1).autoRelease();
		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		// stop() paused the panda layer's actions, these strings' too
		ActionManager.getInstance().resumeAllActions(pandaLayer.bo.guitarLine1, false);
		pandaLayer.bo.guitarLine1.runAction(animate);
	}

}
