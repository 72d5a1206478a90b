package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.common.GameConst;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * Card sprite showing one capital letter; letterType holds its character code, 65 ('A') through 90
 * ('Z').
 */
public class LetterCard extends Sprite implements GameConst{
	
	private int letterType;//字母的类型,传过来一个字母根据字母类型生成字母
	
	private Label label;
	
	private boolean isHit;
	
	//工厂式获得
	public static LetterCard make(int type,boolean isHit){
		// Hit cards get the s1_score_hbg background and the rest get s1_score_abg; isHit only
		// chooses the texture and is stored.
		Texture2D tex;
		if(isHit){
			tex = Textures.s1_score_hbg;
		}else{
			tex = Textures.s1_score_abg;
		}
		return new LetterCard(tex,type,isHit);
	}
	
	protected LetterCard(Texture2D tex,int type,boolean isHit) {
		super(tex);
		this.setScale(1f, 1f);
		// letterType must be set before addLetter runs, because the label is picked from it.
		letterType = type;
		this.isHit = isHit;
		addLetter();
	}

	//根据字母类型给图添加字母
	public void addLetter(){
		// Each code from 65 to 90 maps to the same letter as (char) letterType; only these codes
		// assign label.
		switch (letterType) {
		case 65:
			label = (Label) Label.make("A").autoRelease();
			break;
		case 66:
			label = (Label) Label.make("B").autoRelease();
			break;
		case 67:
			label = (Label) Label.make("C").autoRelease();
			break;
		case 68:
			label = (Label) Label.make("D").autoRelease();
			break;
		case 69:
			label = (Label) Label.make("E").autoRelease();
			break;
		case 70:
			label = (Label) Label.make("F").autoRelease();
			break;
		case 71:
			label = (Label) Label.make("G").autoRelease();
			break;
		case 72:
			label = (Label) Label.make("H").autoRelease();
			break;
		case 73:
			label = (Label) Label.make("I").autoRelease();
			break;
		case 74:
			label = (Label) Label.make("J").autoRelease();
			break;
		case 75:
			label = (Label) Label.make("K").autoRelease();
			break;
		case 76:
			label = (Label) Label.make("L").autoRelease();
			break;
		case 77:
			label = (Label) Label.make("M").autoRelease();
			break;
		case 78:
			label = (Label) Label.make("N").autoRelease();
			break;
		case 79:
			label = (Label) Label.make("O").autoRelease();
			break;
		case 80:
			label = (Label) Label.make("P").autoRelease();
			break;
		case 81:
			label = (Label) Label.make("Q").autoRelease();
			break;
		case 82:
			label = (Label) Label.make("R").autoRelease();
			break;
		case 83:
			label = (Label) Label.make("S").autoRelease();
			break;
		case 84:
			label = (Label) Label.make("T").autoRelease();
			break;
		case 85:
			label = (Label) Label.make("U").autoRelease();
			break;
		case 86:
			label = (Label) Label.make("V").autoRelease();
			break;
		case 87:
			label = (Label) Label.make("W").autoRelease();
			break;
		case 88:
			label = (Label) Label.make("X").autoRelease();
			break;
		case 89:
			label = (Label) Label.make("Y").autoRelease();
			break;
		case 90:
			label = (Label) Label.make("Z").autoRelease();
			break;
		default:
			break;
		}
		label.setScale(1f, 1f);
		// The label is centred using the card's own size, so a 100×60 background puts the letter
		// at (50, 30).
		label.setPosition(getWidth()/2, getHeight()/2);
		
		addChild(label);
	}
	//播报字母
	public void brocastName(){
		// Plays the raw sound for the letter; codes outside 65–90 play nothing.
		switch (letterType) {
		case 65:
			AudioManager.playEffect(R.raw.a);
			break;
		case 66:
			AudioManager.playEffect(R.raw.b);
			break;
		case 67:
			AudioManager.playEffect(R.raw.c);
			break;
		case 68:
			AudioManager.playEffect(R.raw.d);
			break;
		case 69:
			AudioManager.playEffect(R.raw.e);
			break;
		case 70:
			AudioManager.playEffect(R.raw.f);
			break;
		case 71:
			AudioManager.playEffect(R.raw.g);
			break;
		case 72:
			AudioManager.playEffect(R.raw.h);
			break;
		case 73:
			AudioManager.playEffect(R.raw.i);
			break;
		case 74:
			AudioManager.playEffect(R.raw.j);
			break;
		case 75:
			AudioManager.playEffect(R.raw.k);
			break;
		case 76:
			AudioManager.playEffect(R.raw.l);
			break;
		case 77:
			AudioManager.playEffect(R.raw.m);
			break;
		case 78:
			AudioManager.playEffect(R.raw.n);
			break;
		case 79:
			AudioManager.playEffect(R.raw.o);
			break;
		case 80:
			AudioManager.playEffect(R.raw.p);
			break;
		case 81:
			AudioManager.playEffect(R.raw.q);
			break;
		case 82:
			AudioManager.playEffect(R.raw.r);
			break;
		case 83:
			AudioManager.playEffect(R.raw.s);
			break;
		case 84:
			AudioManager.playEffect(R.raw.t);
			break;
		case 85:
			AudioManager.playEffect(R.raw.u);
			break;
		case 86:
			AudioManager.playEffect(R.raw.v);
			break;
		case 87:
			AudioManager.playEffect(R.raw.w);
			break;
		case 88:
			AudioManager.playEffect(R.raw.x);
			break;
		case 89:
			AudioManager.playEffect(R.raw.y);
			break;
		case 90:
			AudioManager.playEffect(R.raw.z);
			break;
		default:
			break;
		}
	}
}
