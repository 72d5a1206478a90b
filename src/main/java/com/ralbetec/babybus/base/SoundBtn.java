/*
 * Provides a touchable sprite that toggles background music volume between 1 and 0 and swaps its
 * image to match. Every button shares one static soundOn flag. The two factories choose the
 * starting image from that flag and set the volume to match. A button then switches between two
 * whole textures or between two rectangles of one texture.
 */
package com.ralbetec.babybus.base;

import android.view.MotionEvent;

import com.ralbetec.babybus.abc.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;

public class SoundBtn extends SYSprite{

	/**
	 * Static, so the choice outlives any one button and a button built later by make starts in the
	 * last chosen state.
	 */
	public static boolean soundOn = true;
	
	WYRect soundonRect,soundoffRect;
	Texture2D textOn,textOff;
	/**
	 * Rectangle mode: textOn and textOff stay null, so a touch end takes the rectangle branch.
	 */
	public static SoundBtn make(Texture2D tex,WYRect soundon,WYRect soundoff,float x,float y)
	{
		WYRect textureRect = null;
		if(soundOn){
			textureRect = soundon;
			AudioManager.setBackgroundVolume(1);
		}else{
			textureRect = soundoff;
			AudioManager.setBackgroundVolume(0);
		}
		return new SoundBtn(tex, textureRect,soundon,soundoff,x,y);
	}
	
	public static SoundBtn make(Texture2D textOn,Texture2D textOff,float x,float y)
	{
		Texture2D t = null;
		if(soundOn){
			t = textOn;
			AudioManager.setBackgroundVolume(1);
		}else{
			t =textOff;
			AudioManager.setBackgroundVolume(0);
		}
		return new SoundBtn(t,textOn,textOff,x,y);
	}
	
	private SoundBtn(Texture2D tex,WYRect textureRect,WYRect soundon,WYRect soundoff,float x,float y)
	{
		super(tex,textureRect,x,y);
		this.soundoffRect = soundoff;
		this.soundonRect = soundon;
		setTouchEnabled(true);
	}
	
	private SoundBtn(Texture2D tex,Texture2D textOn,Texture2D textOff,float x,float y)
	{
		super(tex,x,y);
		this.textOn = textOn;
		this.textOff = textOff;
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {//改变按钮为按下状态
		AudioManager.playEffect(R.raw.touch);
		// Tints grey (150) while pressed; touch end restores white (255).
		setColor(WYColor3B.make(150, 150, 150));
		return true;
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {//改变按钮为弹起状态
		setColor(WYColor3B.make(255, 255, 255));
		// Which make was used decides the branch; both textures set selects texture swapping.
		if(textOn != null && textOff != null){
			if(soundOn){
				AudioManager.setBackgroundVolume(0);
				setTexture(textOff);
			}else{
				AudioManager.setBackgroundVolume(1);
				setTexture(textOn);
			}
			// Flips soundOn only after the volume and image change, because the branch above reads
			// the old state.
			soundOn = !soundOn?true:false;
		}else {
			if(soundOn){
				AudioManager.setBackgroundVolume(0);
				setTextureRect(soundoffRect);
			}else{
				AudioManager.setBackgroundVolume(1);
				setTextureRect(soundonRect);
			}
			soundOn = !soundOn?true:false;
		}
		return true;
	}
}
