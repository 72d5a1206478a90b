/*
 * Plays the 3-2-1-GO countdown. go runs the four-frame animation and then calls disappearSelector,
 * which removes the sprite and sets layer.canRun. Alongside it, a thread plays a tick every 0.9 s,
 * starting the ready-go sound and music after the third tick and enabling the home button after
 * the fourth. stop ends that loop through the shared counter i.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class ReallyGo extends BaseSprite{

	/**
	 * volatile so the countdown thread sees the value that stop writes.
	 */
	public volatile int i = 0;//由于能够在开始时暂停，所以，声音需要暂停时在这里设置一个标志位
	private FirstSceneLayer layer;
	
	protected ReallyGo(FirstSceneLayer layer,Texture2D tex) {
		
		super(tex);
		this.layer = layer;
		this.setScale(1f, 1f);
	}
	
	public static ReallyGo make(FirstSceneLayer layer,Texture2D tex){
		return new ReallyGo(layer,tex);
		
	}
	
	public void go(){
		
	
		Animation animation = (Animation) new Animation(0, 1f, 
				Textures.tex_3,
				Textures.tex_2,
				Textures.tex_1,
				Textures.tex_GO).autoRelease();
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		
		
		TargetSelector selector = new TargetSelector(this,"disappearSelector(float)",new Object[]{Float.valueOf(0)});
		
		CallFunc disappearCallFunc = (CallFunc) CallFunc.make(selector).autoRelease();
		

		Sequence sequence = (Sequence) Sequence.make(
				animate,
				disappearCallFunc
				).autoRelease();
		
		runAction(sequence);
		new Thread(new Runnable(){
			public void run() {
				// If stop runs during a sleep, i becomes 100, both checks fail, i++ gives 101, and
				// the i<4 test ends the loop.
				for(i = 0;i<4;i++){
					AudioManager.playEffect(R.raw.s1_321);
					
					try {
						Thread.sleep(900);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					//当数到2的时候，准备好go播放，音乐背景
					if(i==2){
						AudioManager.playEffect(R.raw.s1_readygo);
						AudioManager.playBackgroundMusic(R.raw.s1_bg);
					}
					//倒数结束后，启用返回按钮
					if(i==3){
						layer.bo.btnHome.setEnabled(true);
					}
					
				}
				
			}
		}).start();
	}
	//当动画完成后，移除ReallyGo这个对象
	public void disappearSelector(float cost){
		
		layer.removeChild(this,true);
		layer.canRun = true;
	}
	
	//将音乐标志位转至100，结束倒数音效的循环
	public void stop(){
		i=100;
	}
}
