/*
 * Preloads audio through the engine's AudioManager so that later playback does not have to wait
 * for loading, then writes a completion message on a loading label. load covers scene one's two
 * background tracks, its sound effects and one effect for each letter from a to z. load02 covers
 * only the four guitar effects. Neither method keeps a loaded flag, so calling either one again
 * simply preloads the same resources again.
 */
package com.ralbetec.babybus.abc.common;

import com.ralbetec.babybus.abc.R;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.sound.AudioManager;

public class Sound {	
	//加载音效
	public static void load(Label label){		
		//音乐
		AudioManager.preloadBackgroundMusic(R.raw.s1_bg);
		AudioManager.preloadBackgroundMusic(R.raw.s1_score_bg);
		
		//音效
		AudioManager.preloadEffect(R.raw.s1_321);		
		AudioManager.preloadEffect(R.raw.s1_car_hit);
		AudioManager.preloadEffect(R.raw.s1_car_start);
		AudioManager.preloadEffect(R.raw.s1_card_fly);
		AudioManager.preloadEffect(R.raw.s1_letter_lost);
		AudioManager.preloadEffect(R.raw.s1_letterall_happy);
		AudioManager.preloadEffect(R.raw.s1_readygo);
		AudioManager.preloadEffect(R.raw.push_card);
		
		// The letter sounds run from R.raw.a to R.raw.z in alphabet order, one effect per letter.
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
		
		label.setText("loading...100%");
	}	
	
	//加载音效
		public static void load02(Label label){		
			// This follows the same pattern as load but only for the guitar effects, and it also
			// ends with the 100% text.
			AudioManager.preloadEffect(R.raw.s2_guitar_1);
			AudioManager.preloadEffect(R.raw.s2_guitar_2);
			AudioManager.preloadEffect(R.raw.s2_guitar_3);
			AudioManager.preloadEffect(R.raw.s2_guitar_4);			
			label.setText("loading...100%");
	}	
}
