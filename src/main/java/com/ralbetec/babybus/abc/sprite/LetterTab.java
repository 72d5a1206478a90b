/*
 * Builds the letter board: a backing sprite scaled by the screen ratio, an animated panda at its
 * origin, and a grid of 26 LetterCards styled by CommonConst's hit flags. The cards are also
 * collected in letterCards. pop and disappear run actions taken from the FirstSceneLayer, so only
 * a tab built with the layer-taking make can use them.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;

public class LetterTab extends BaseSprite {
	
	/**
	 * Stays null when the tab is built through the texture-only make; pop and disappear
	 * dereference it.
	 */
	private FirstSceneLayer layer;
	
	/**
	 * Filled in order from A to Z by addLetterCard.
	 */
	public ArrayList<LetterCard> letterCards = new ArrayList<LetterCard>();
	
	protected LetterTab(FirstSceneLayer layer,Texture2D tex,float screenScaleRatio) {
		
		super(tex);
		this.layer = layer;
		// Scaling the tab also scales its child panda and cards along with it.
		this.setScale(screenScaleRatio,screenScaleRatio);
		addPanda();
		addLetterCard();
	}
	
	protected LetterTab(Texture2D tex,float screenScaleRatio) {
		
		super(tex);
		this.setScale(screenScaleRatio,screenScaleRatio);
		addPanda();
		addLetterCard();
	}
	
	public static LetterTab make(FirstSceneLayer layer,Texture2D tex,float screenScaleRatio){
		
		return new LetterTab(layer,tex,screenScaleRatio);
	}
	
	public static LetterTab make(Texture2D tex,float screenScaleRatio){
		
		return new LetterTab(tex,screenScaleRatio);
	}
	
	
	
	//添加熊猫
	public void addPanda(){
		
		Sprite panda = (Sprite) Sprite.make(Textures.s1_score_panda1).autoRelease();
		panda.setScale(0.5f, 0.5f);
		
		// Alternates the two panda frames; RepeatForever below keeps it looping for as long as the
		// tab lives.
		Animation animation = (Animation) new Animation(0, 0.5f, 
				Textures.s1_score_panda1,Textures.s1_score_panda2).autoRelease();
		Animate animate = (Animate)Animate.make(animation).autoRelease();
		RepeatForever repeat = (RepeatForever) RepeatForever.make(animate).autoRelease();
		
		panda.setPosition(0,0);
		addChild(panda);
		panda.runAction(repeat);
	}
	
	//添加字母卡片
	public void addLetterCard(){
		// num counts grid slots 0 to 27; slots 26 and 27, the last two of the fourth row, stay
		// empty, so num+LETTER_A spans 'A' to 'Z'.
		int num = 0;
		// Columns sit at 1/8 to 7/8 of the width and rows at 4/5 down to 1/5 of the height,
		// leaving a margin on every side. For an 800x500 texture, stepX is 100 and stepY is 100,
		// so A lands at (100,400), and Z, slot 25 (row 3, column 4), lands at (500,100).
		float stepX = getWidth()/8;
		float stepY = getHeight()/5;
		
		for(int i=0;i<4;i++){
			for(int j=0;j<7;j++){
				if(num<26){
					
					// The type is built as num+LETTER_A, so the letter constants must be
					// consecutive. The flag is read now, so existing cards do not follow later
					// changes to CommonConst.
					boolean isHit = getLetterIsHited(num+LETTER_A);
					LetterCard letterCard_tempo = LetterCard.make(num+LETTER_A,isHit);
					letterCard_tempo.setPosition((j+1)*stepX,(4-i)*stepY);
					addChild(letterCard_tempo);
					letterCards.add(letterCard_tempo);
				}
				num++;
			}
		}
	}
	
	//通过传递字母的数字表示来返回该字母是否已经被击中
	private boolean getLetterIsHited(int num_letter){
		// Starts false, so a number outside A to Z reads as not hit.
		boolean is_letterHited = false;
		
		switch (num_letter) {
		case LETTER_A:
			is_letterHited = CommonConst.A_HITED;
			break;
		case LETTER_B:
			is_letterHited = CommonConst.B_HITED;
			break;
		case LETTER_C:
			is_letterHited = CommonConst.C_HITED;
			break;
		case LETTER_D:
			is_letterHited = CommonConst.D_HITED;
			break;
		case LETTER_E:
			is_letterHited = CommonConst.E_HITED;
			break;
		case LETTER_F:
			is_letterHited = CommonConst.F_HITED;
			break;
		case LETTER_G:
			is_letterHited = CommonConst.G_HITED;
			break;
		case LETTER_H:
			is_letterHited = CommonConst.H_HITED;
			break;
		case LETTER_I:
			is_letterHited = CommonConst.I_HITED;
			break;
		case LETTER_J:
			is_letterHited = CommonConst.J_HITED;
			break;
		case LETTER_K:
			is_letterHited = CommonConst.K_HITED;
			break;
		case LETTER_L:
			is_letterHited = CommonConst.L_HITED;
			break;
		case LETTER_M:
			is_letterHited = CommonConst.M_HITED;
			break;
		case LETTER_N:
			is_letterHited = CommonConst.N_HITED;
			break;
		case LETTER_O:
			is_letterHited = CommonConst.O_HITED;
			break;
		case LETTER_P:
			is_letterHited = CommonConst.P_HITED;
			break;
		case LETTER_Q:
			is_letterHited = CommonConst.Q_HITED;
			break;
		case LETTER_R:
			is_letterHited = CommonConst.R_HITED;
			break;
		case LETTER_S:
			is_letterHited = CommonConst.S_HITED;
			break;
		case LETTER_T:
			is_letterHited = CommonConst.T_HITED;
			break;
		case LETTER_U:
			is_letterHited = CommonConst.U_HITED;
			break;
		case LETTER_V:
			is_letterHited = CommonConst.V_HITED;
			break;
		case LETTER_W:
			is_letterHited = CommonConst.W_HITED;
			break;
		case LETTER_X:
			is_letterHited = CommonConst.X_HITED;
			break;
		case LETTER_Y:
			is_letterHited = CommonConst.Y_HITED;
			break;
		case LETTER_Z:
			is_letterHited = CommonConst.Z_HITED;
			break;
		default:
			break;
		}
		return is_letterHited;
	}
	
	//入场
	public void pop() {
		
		// Needs layer to be set, which only the three-argument constructor does.
		runAction(layer.sequence);
	}
	
	//出场
	public void disappear() {
		
		runAction(layer.scaleDisappear);
	}
}
