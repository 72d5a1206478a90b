/*
 * Runs the game as a full-screen Android activity that hosts the engine's OpenGL surface. It ties
 * the engine Director, a screen wake lock and the analytics agents to the activity lifecycle.
 * onCreate builds the surface, registers the activity as the Director's lifecycle listener, sets
 * the base size and takes the wake lock. The first onSurfaceChanged then calls createScene and
 * runs the scene, so the scene is built only once the GL surface has a size. onPause and onResume
 * pause and resume the Director and drop and retake the lock, and onDestroy ends the Director.
 */
package com.ralbetec.babybus.abc;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.ralbetec.babybus.abc.common.GameConst;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.box.bo.AssistantBo;
import com.ralbetec.babybus.box.bo.RestBo;
import com.ralbetec.babybus.share.ShareSDKUtil;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class Main extends Activity implements Director.IDirectorLifecycleListener {
	protected WYGLSurfaceView mGLSurfaceView;
	protected Scene mScene;
	/**
	 * Read from the launching intent's "launchFlag" extra in onCreate. When true, createScene
	 * opens a LoadingLayer instead of BoxLayer1.
	 */
	public boolean launchFlag=false;
	PowerManager.WakeLock wakeLock;
	/**
	 * Holds every memory report and is never cleared, so each MENU press prints all earlier lines
	 * plus the new one.
	 */
	StringBuffer sbf = new StringBuffer();
	static {
		// These native libraries load once, when the class is first initialised, so they are in
		// place before onCreate creates the WYGLSurfaceView.
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");
		System.loadLibrary("wisound");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		ShareSDKUtil.init(this);
		// Android requires requestWindowFeature to run before setContentView, so the title bar is
		// removed before the surface is attached.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mGLSurfaceView = new WYGLSurfaceView(this);
		setContentView(mGLSurfaceView);
		Director.getInstance().addLifecycleListener(this);
		Director.getInstance().setScaleMode(1);
		// Game code positions its nodes in this base-size coordinate space, and the Director
		// scales it to the real screen.
		Director.getInstance().setBaseSize(GameConst.SCREEN_WIDTH, GameConst.SCREEN_HEIGTH);
		// 获取电源管理器对象  
		PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE); 
	    //获取wakeLock，参数PowerManager.SCREEN_BRIGHT_WAKE_LOCK（保持屏幕常亮）  
	    wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "goodev");  
	    // Not counted: onPause releases it, onResume takes it again, and onDestroy's release is
	    // then harmless.
	    wakeLock.setReferenceCounted(false);
	    //获得锁  
	    wakeLock.acquire(); 
		launchFlag=this.getIntent().getBooleanExtra("launchFlag", false);
	}

	/**
	 * Called only from the first onSurfaceChanged. launchFlag chooses the first layer, and that
	 * layer's textures are loaded before the layer is constructed.
	 */
	protected void createScene() {
		mScene = Scene.make();
		AssistantBo.init();
		new RestBo().startCountTime();
		if (launchFlag) {//跳转到力条页面
			BoxTextures.loadLoading();
			mScene.addChild(new LoadingLayer(ResUtil.getValue(R.string.gotolayer),
					ResUtil.getValue(R.string.gotolayer_res)));
		} else {//跳转到第一个场景页面
			Textures.loadBoxLayer1();
			mScene.addChild(new BoxLayer1());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//使用结束释放wakeLock  
		wakeLock.release();
		ShareSDKUtil.destroy(this);
		Director.getInstance().end();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		TCAgent.onPause(this);
		Director.getInstance().pause();
		wakeLock.release();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		TCAgent.onResume(this);
		Director.getInstance().resume();
		wakeLock.acquire();
	}

	/**
	 * These Director callbacks do nothing; the listener interface requires them to exist.
	 */
	public void onDirectorEnded() {

	}

	public void onDirectorPaused() {

	}

	public void onDirectorResumed() {

	}

	public void onDirectorScreenCaptured(String screenSnapshotFilePath) {

	}

	/**
	 * Set on the first onSurfaceChanged. Later size changes then do not rebuild the scene or call
	 * runWithScene again.
	 */
	private boolean mStarted;

	public void onSurfaceChanged(int width, int height) {
		if (!mStarted) {
			mStarted = true;
			createScene();
			Director.getInstance().runWithScene(mScene);
		}
	}

	public void onSurfaceCreated() {

	}

	public void onSurfaceDestroyed() {

	}
	
	/************************
	 * 调大音画用户音量监听方式为：onKeyDown()
	 * 调小音画用户音量监听方式为：onKeyDown()
	 * 查看可用内存监听方式为：onKeyDown()
	 ************************/
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Sets the music stream volume itself, one step at a time, kept within 0..max. For
		// example, if max is 15 and the volume is 15, VOLUME_UP leaves it at 15, and FLAG_SHOW_UI
		// shows the system slider.
		AudioManager mAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
            int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if(volume > 0)volume --;

            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
        }
        else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
            int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if(volume < max)volume ++;

            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
        }
        else if(keyCode == KeyEvent.KEYCODE_MENU){
        	displayAvailMemory();
        }

		// Returns true for every key code, so the system never handles BACK, MENU or the volume
		// keys; BACK does not close this activity.
		return true;
	}
	
	//查看可用内存
	private void displayAvailMemory(){
		ActivityManager activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(outInfo);
		
		// availMem is in bytes, and shifting it right by 10 gives kilobytes. For example,
		// 524288000 >> 10 = 512000 k.
		sbf.append("\n================剩余内存:---->").append(outInfo.availMem>>10).append("k");
		System.out.println(sbf);
	}
}
