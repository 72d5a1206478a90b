/*
 * Drives the panda's scripted animations in the second scene and ends the round when the script
 * runs out. pandaBodyActivity plays a fixed timeline of box-pushing frame swaps. Through CallFunc
 * it then calls pause, which disables the layer's button, and four seconds later endJudge, which
 * resets the controls. endJudge stops the actions held in repeatHand and repeatLine on the
 * PandaBo's hand and guitarLine, so pandaHandActivity and guiterLineActivity must have filled
 * those fields first.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.bo.PandaBo;
import com.ralbetec.babybus.abc.common.GameConst;
import com.ralbetec.babybus.abc.layer.SecondSceneLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

public class PandaHand extends Sprite implements GameConst{

	public PandaBo pandabo;
	/**
	 * Set by pandaHandActivity; endJudge stops it on the PandaBo's hand.
	 */
	public Action repeatHand;
	/**
	 * Set by guiterLineActivity; endJudge stops it on the PandaBo's guitarLine.
	 */
	public Action repeatLine;
	public SecondSceneLayer secondSceneLayer;
	
	public static PandaHand make(PandaBo bo,Texture2D panda,SecondSceneLayer secondSceneLayer){
		
		return new PandaHand(bo,panda,secondSceneLayer);
	}
	
	protected PandaHand(PandaBo bo,Texture2D panda,SecondSceneLayer secondSceneLayer) {
	
		super(panda);
		pandabo = bo;
		this.secondSceneLayer = secondSceneLayer;
	}
	
	//熊猫推盒子动画
	public void pandaBodyActivity(float cost){
		
		// These fixed durations set the timeline. Changing any of them shifts every later step,
		// including the moment the round ends.
		DelayTime _delay7765 = (DelayTime) DelayTime.make(7.765f).autoRelease();
		DelayTime _delay400 = (DelayTime) DelayTime.make(0.4f).autoRelease();
		DelayTime _delay390 = (DelayTime) DelayTime.make(0.39f).autoRelease();
		DelayTime _delay300 = (DelayTime) DelayTime.make(0.3f).autoRelease();
		DelayTime _delay3450 = (DelayTime) DelayTime.make(3.45f).autoRelease();
		
		DelayTime _delay2000 = (DelayTime) DelayTime.make(2.0f).autoRelease();//停顿时间
		DelayTime _delay4000 = (DelayTime) DelayTime.make(4.0f).autoRelease();
		
		//熊猫推的盒子1
		Animation panda_1 = (Animation) new Animation(1, 0.235f,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1).autoRelease();
		
		// Taking 0.235 as the delay per frame, these 14 frames last about 3.29 s. Boxes 2, 3, 6
		// and 7 repeat the same pattern.
		Animate animate_panda1 = (Animate) Animate.make(panda_1,true).autoRelease();
		
		//熊猫推的盒子2
		Animation panda_2 = (Animation) new Animation(1, 0.235f,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1).autoRelease();
		
		Animate animate_panda2 = (Animate) Animate.make(panda_2,true).autoRelease();
		
		//推的盒子3
		Animation panda_3 = (Animation) new Animation(1, 0.235f,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1).autoRelease();
		
		Animate animate_panda3 = (Animate) Animate.make(panda_3,true).autoRelease();
		
		//推的盒子4
		Animation panda_4 = (Animation) new Animation(1, 0.35f,
			
				Textures.s2_panda2,
				Textures.s2_panda1).autoRelease();			
		
		// Box 4 is two frames at 0.35 s, about 0.7 s; box 5 below is eight frames, about 1.88 s.
		Animate animate_panda4 = (Animate) Animate.make(panda_4,true).autoRelease();
		
		//推的盒子5
		Animation panda_5 = (Animation) new Animation(1, 0.235f,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1).autoRelease();
		
		Animate animate_panda5 = (Animate) Animate.make(panda_5,true).autoRelease();
		
		//推的盒子6
		Animation panda_6 = (Animation) new Animation(1, 0.235f,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1).autoRelease();
		
		Animate animate_panda6 = (Animate) Animate.make(panda_6,true).autoRelease();
		
		//推的盒子7
		Animation panda_7 = (Animation) new Animation(1, 0.235f,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1,
				Textures.s2_panda2,
				Textures.s2_panda1).autoRelease();
		
		// seq_1 below chains the seven pushes with their pauses, about 21.32 s in all: five pushes
		// of 3.29 s, plus 0.7 s, 1.88 s and 2.29 s of delay. seq_all waits 7.765 s and plays seq_1
		// four times, using copies for the last three and pausing 3.45 s between the second and
		// third run, about 96.5 s in total.
		Animate animate_panda7 = (Animate) Animate.make(panda_7,true).autoRelease();
		//推的盒子的总序列
		Sequence seq_1 = (Sequence) Sequence.make(
				animate_panda1,
				_delay400,
				animate_panda2,
				_delay390,
				animate_panda3,
				_delay400,
				animate_panda4,
				_delay400,
				animate_panda5,
				_delay400,
				animate_panda6,
				_delay300,
				animate_panda7).autoRelease();
		
		//总的序列
		Sequence seq_all = (Sequence) Sequence.make(
				_delay7765,
				seq_1,//第一个盒子
				seq_1.copy(),//第二个盒子
				_delay3450,
				seq_1.copy(),//第三个盒子
				seq_1.copy()).autoRelease();//第四个盒子	
		
		
		// The selector strings must match the declared pause(float) and endJudge(float)
		// signatures; renaming either method breaks its callback.
		TargetSelector ts = new TargetSelector(this,"endJudge(float)",new Object[]{Float.valueOf(0)});
		CallFunc callFuc = (CallFunc) CallFunc.make(ts).autoRelease();
		
		TargetSelector t = new TargetSelector(this,"pause(float)",new Object[]{Float.valueOf(0)});
		CallFunc callF = (CallFunc) CallFunc.make(t).autoRelease();
		
		// After the script comes 2 s, then pause, then 4 s, then endJudge, so the round ends about
		// 102.5 s after this method is called.
		Sequence seq = (Sequence) Sequence.make(
				seq_all,
				_delay2000,
				callF,
				_delay4000,
				callFuc).autoRelease();
		runAction(seq);	
	}
	/**
	 * Takes a float only to match its selector; the button stays disabled until endJudge enables
	 * it again.
	 */
	public void pause(float cost){
		
		secondSceneLayer.bo.button.setEnabled(false);
	}
	//游戏结束时的判断
	public void endJudge(float cost){
		
		// Marks the layer's controller as stopped and shows the play texture on its button.
		secondSceneLayer.bo.isStop = true;
		secondSceneLayer.bo.button.setTexture(Textures.btn_play);
		
		// Stops the loop that pandaHandActivity stored on the PandaBo's hand.
		pandabo.hand.stopAction(pandabo.hand.repeatHand);
		//停止线条动画并消失
		pandabo.guitarLine.stopAction(pandabo.guitarLine.repeatLine);
		// Alpha 0 hides the animated line, while guitarLine1 below is set fully opaque at 255.
		pandabo.guitarLine.setAlpha(0);
		
		secondSceneLayer.bo.button.setEnabled(true);
		// Pauses the actions running on the PandaBo's soundLayer so that layer halts along with
		// the round.
		ActionManager.getInstance().pauseAllActions(pandabo.soundLayer,true);//pause动画
		secondSceneLayer.setEnabled(true);//重置控制类内的enable参数
		pandabo.guitarLine1.setAlpha(255);
		pandabo.isEND = 1;
	}

	//熊猫的动作
	public void pandaHandActivity(float cost){
		// Eight frames alternate hand1 and hand2; at 0.3 s a frame, one pass takes 2.4 s and then
		// loops.
		Animation handActivity = (Animation) new Animation(1, 0.3f, 
				Textures.s2_panda_hand1,
				Textures.s2_panda_hand2,
				Textures.s2_panda_hand1,
				Textures.s2_panda_hand2,
				Textures.s2_panda_hand1,
				Textures.s2_panda_hand2,
				Textures.s2_panda_hand1,
				Textures.s2_panda_hand2).autoRelease();
		
		Animate animate_hand = (Animate) Animate.make(handActivity,true).autoRelease();
		// Kept so endJudge can stop this exact action; calling this again overwrites the field
		// with the newest loop.
		repeatHand = (Action) RepeatForever.make(animate_hand).autoRelease();
		
		runAction(repeatHand);
	}
		
	//吉他上线条的动画
	public void guiterLineActivity(float cost){
		
		// Shows line1 on every other frame; at 0.15 s a frame, one pass takes 0.6 s.
		Animation guiterLineActivity = (Animation) new Animation(1,0.15f,
				Textures.s2_guitar_line1,//1
				Textures.s2_guitar_line2,//2
				Textures.s2_guitar_line1,//3
				Textures.s2_guitar_line3).autoRelease();//4
		Animate animate_line = (Animate) Animate.make(guiterLineActivity,true).autoRelease();
		repeatLine = (Action) RepeatForever.make(animate_line).autoRelease();
		runAction(repeatLine);
	}
}
