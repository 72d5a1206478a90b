/*
 * Twinkling star sprite, drawn at 1.2 times its texture size and anchored at its lower-left
 * corner.
 */
package com.ralbetec.babybus.abc.sprite;

import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 星
 * 
 *
 */
public class Stars extends Sprite {
	
	/**
	 * Returns the same Stars object typed as Sprite; callers that need shine use make_2.
	 */
	public static Sprite make(Texture2D texture) {
		return make_2(texture);
	}
	
	public static Stars make_2(Texture2D texture) {
		return new Stars(texture);
	}

	protected Stars(Texture2D texture) {
		super(texture);
		
		setScale(1.2f,1.2f);
		setAnchor(0f, 0f);
        
	}
	
	public void shine(float delay) {
		
		DelayTime delayTime = (DelayTime) DelayTime.make(delay).autoRelease();
		// Each cycle waits delay seconds, shrinks by 0.6 over 4 s and grows back over 4 s, so the
		// scale goes 1.2 to 0.72 to 1.2; the wait repeats in every cycle.
		ScaleBy scaleBy = (ScaleBy) ScaleBy.make(4, 0.6F).autoRelease();
		Sequence sequence = (Sequence) Sequence.make(delayTime, scaleBy,
				scaleBy.reverse()).autoRelease();
		RepeatForever repeatForever = (RepeatForever) RepeatForever.make(sequence).autoRelease();
		runAction(repeatForever);
		
	}

}
