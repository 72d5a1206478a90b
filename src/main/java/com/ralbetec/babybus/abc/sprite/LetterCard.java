/*
 * Builds a card sprite that shows one capital letter on a background texture and can speak that
 * letter aloud. make picks the background from the hit flag. The constructor stores the letter
 * type and calls addLetter, which centres a Label child on the card. brocastName later plays the
 * raw sound that matches the same type. Both switches map the same LETTER_ constants, so adding a
 * letter means adding a case to each of them.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.common.GameConst;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

public class LetterCard extends Sprite implements GameConst{
	
	/**
	 * Set once in the constructor; it picks both the label text in addLetter and the sound in
	 * brocastName.
	 */
	private int letterType;//字母的类型,传过来一个字母根据字母类型生成字母
	
	private Label label;
	
	/**
	 * Stored as passed to make; the hit state has already chosen which background texture the card
	 * got.
	 */
	private boolean isHit;
	
	//工厂式获得
	public static LetterCard make(int type,boolean isHit){
		// Hit letters get s1_score_hbg and the rest get s1_score_abg. The texture is chosen only
		// here, so showing a changed hit state needs a new card.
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
		letterType = type;
		this.isHit = isHit;
		// addLetter runs after super(tex) has set the texture, because it centres the label using
		// getWidth and getHeight.
		addLetter();
	}

	//根据字母类型给图添加字母
	public void addLetter(){
		// letterType must be one of LETTER_A to LETTER_Z. Only those cases assign label, and the
		// lines after the switch dereference it.
		switch (letterType) {
		case LETTER_A:
			label = (Label) Label.make("A").autoRelease();
			break;
		case LETTER_B:
			label = (Label) Label.make("B").autoRelease();
			break;
		case LETTER_C:
			label = (Label) Label.make("C").autoRelease();
			break;
		case LETTER_D:
			label = (Label) Label.make("D").autoRelease();
			break;
		case LETTER_E:
			label = (Label) Label.make("E").autoRelease();
			break;
		case LETTER_F:
			label = (Label) Label.make("F").autoRelease();
			break;
		case LETTER_G:
			label = (Label) Label.make("G").autoRelease();
			break;
		case LETTER_H:
			label = (Label) Label.make("H").autoRelease();
			break;
		case LETTER_I:
			label = (Label) Label.make("I").autoRelease();
			break;
		case LETTER_J:
			label = (Label) Label.make("J").autoRelease();
			break;
		case LETTER_K:
			label = (Label) Label.make("K").autoRelease();
			break;
		case LETTER_L:
			label = (Label) Label.make("L").autoRelease();
			break;
		case LETTER_M:
			label = (Label) Label.make("M").autoRelease();
			break;
		case LETTER_N:
			label = (Label) Label.make("N").autoRelease();
			break;
		case LETTER_O:
			label = (Label) Label.make("O").autoRelease();
			break;
		case LETTER_P:
			label = (Label) Label.make("P").autoRelease();
			break;
		case LETTER_Q:
			label = (Label) Label.make("Q").autoRelease();
			break;
		case LETTER_R:
			label = (Label) Label.make("R").autoRelease();
			break;
		case LETTER_S:
			label = (Label) Label.make("S").autoRelease();
			break;
		case LETTER_T:
			label = (Label) Label.make("T").autoRelease();
			break;
		case LETTER_U:
			label = (Label) Label.make("U").autoRelease();
			break;
		case LETTER_V:
			label = (Label) Label.make("V").autoRelease();
			break;
		case LETTER_W:
			label = (Label) Label.make("W").autoRelease();
			break;
		case LETTER_X:
			label = (Label) Label.make("X").autoRelease();
			break;
		case LETTER_Y:
			label = (Label) Label.make("Y").autoRelease();
			break;
		case LETTER_Z:
			label = (Label) Label.make("Z").autoRelease();
			break;
		default:
			break;
		}
		label.setScale(1f, 1f);
		// Places the label at half the card's width and height; for a card 80 wide and 100 high
		// that is (40, 50) in the card's own coordinates.
		label.setPosition(getWidth()/2, getHeight()/2);
		
		addChild(label);
	}
	//播报字母
	public void brocastName(){
		// Plays the raw sound named after the letter; a type outside the 26 cases falls to default
		// and plays nothing.
		switch (letterType) {
		case LETTER_A:
			AudioManager.playEffect(R.raw.a);
			break;
		case LETTER_B:
			AudioManager.playEffect(R.raw.b);
			break;
		case LETTER_C:
			AudioManager.playEffect(R.raw.c);
			break;
		case LETTER_D:
			AudioManager.playEffect(R.raw.d);
			break;
		case LETTER_E:
			AudioManager.playEffect(R.raw.e);
			break;
		case LETTER_F:
			AudioManager.playEffect(R.raw.f);
			break;
		case LETTER_G:
			AudioManager.playEffect(R.raw.g);
			break;
		case LETTER_H:
			AudioManager.playEffect(R.raw.h);
			break;
		case LETTER_I:
			AudioManager.playEffect(R.raw.i);
			break;
		case LETTER_J:
			AudioManager.playEffect(R.raw.j);
			break;
		case LETTER_K:
			AudioManager.playEffect(R.raw.k);
			break;
		case LETTER_L:
			AudioManager.playEffect(R.raw.l);
			break;
		case LETTER_M:
			AudioManager.playEffect(R.raw.m);
			break;
		case LETTER_N:
			AudioManager.playEffect(R.raw.n);
			break;
		case LETTER_O:
			AudioManager.playEffect(R.raw.o);
			break;
		case LETTER_P:
			AudioManager.playEffect(R.raw.p);
			break;
		case LETTER_Q:
			AudioManager.playEffect(R.raw.q);
			break;
		case LETTER_R:
			AudioManager.playEffect(R.raw.r);
			break;
		case LETTER_S:
			AudioManager.playEffect(R.raw.s);
			break;
		case LETTER_T:
			AudioManager.playEffect(R.raw.t);
			break;
		case LETTER_U:
			AudioManager.playEffect(R.raw.u);
			break;
		case LETTER_V:
			AudioManager.playEffect(R.raw.v);
			break;
		case LETTER_W:
			AudioManager.playEffect(R.raw.w);
			break;
		case LETTER_X:
			AudioManager.playEffect(R.raw.x);
			break;
		case LETTER_Y:
			AudioManager.playEffect(R.raw.y);
			break;
		case LETTER_Z:
			AudioManager.playEffect(R.raw.z);
			break;
		default:
			break;
		}
	}
}
