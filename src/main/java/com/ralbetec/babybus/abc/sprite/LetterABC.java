/*
 * Letter sprite that animates itself as soon as it is built. It starts invisible at (545, 190),
 * waits 0.2 s, then fades in over 0.15 s while following a 2 s cubic Bezier path.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.common.GameConst;
import com.wiyun.engine.actions.Bezier;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeIn;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYBezierConfig;
import com.wiyun.engine.types.WYRect;

/**
 * ABC字母类
 *
 */
public class LetterABC extends Sprite implements GameConst {
	
	public SrcLayer layer;
	
	public LetterABC(Texture2D tex, WYRect rect) {
		super(tex, rect);


		this.setScale(1f);
		this.setAlpha(0);
		this.setPosition(545f, 190f);
		
		// The curve begins at the position set just above, so the path starts without a jump.
		WYBezierConfig bz = WYBezierConfig.makeCubic(545f, 190f 
				,200f 
				,560f 
				,250f
				,270f 
				,300f 
				,330f);
		IntervalAction bezier = (IntervalAction)Bezier.make(2f, bz).autoRelease();
		
		FadeIn fdIn = (FadeIn)FadeIn.make(0.15f).autoRelease();
		
		Spawn spn = (Spawn)Spawn.make(bezier, fdIn).autoRelease();
		
		DelayTime dlTime = (DelayTime)DelayTime.make(0.2f).autoRelease();
		
		// The delay comes first, so the letter stays fully transparent for 0.2 s before the fade
		// and the path start together.
		Sequence sq = (Sequence)Sequence.make(dlTime, spn).autoRelease();
		
		this.runAction(sq);
	}
	
	
}
