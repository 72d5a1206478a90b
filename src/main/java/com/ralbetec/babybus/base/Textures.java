/*
 * Holds shared textures as static fields and loads or frees them in groups: home screen, scene 1
 * and scene 2. Each scene loader runs only while its CommonConst flag is false. It fills the
 * fields, writes fixed progress text to a Label, then sets the flag. Each remove method passes
 * path strings to TextureManager.removeTexture and clears the flag, so the next load builds fresh
 * textures. The static fields keep their old references until that reload.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.abc.Sound;
import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.BoxTextures;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

/**
 * 公用圖片管理
 */
public class Textures extends BoxTextures {

	/**
	 * btnHome is made in the scene 1 loader, btn_home, btn_pause and btn_play in the scene 2
	 * loader, and update_tips in loadIndexTextures.
	 */
	public static Texture2D btnHome,btn_home,
							btn_pause,btn_play,update_tips;
	
	/**
	 * Set by loadIndexTextures.
	 */
	public static Texture2D commonBg;
	/**
	 * Set by loadScene01Textures.
	 */
	public static Texture2D s1_bg,s1_cloud;//背景+雲朵
	
	/**
	 * All eight are made and loaded by loadIndexTextures.
	 */
	public static Texture2D flower1,flower2,flower3,flower4,
							flower5,flower6,flower7,flower8;//花朵
	public static Texture2D stars;
	/**
	 * index1 and index2 come from the home loader; tex_1 to tex_GO come from the scene 1 loader.
	 */
	public static Texture2D index1,index2,tex_1,tex_2,tex_3,tex_END,tex_GO;
	public static Texture2D btn_return,btn_return1,btn_return2;
	/**
	 * All nine lines are loaded by loadScene01Textures, in two groups split by the 80% progress
	 * step.
	 */
	public static Texture2D s1_line_9,s1_line_8,s1_line_7,s1_line_6,s1_line_5,
		s1_line_4,s1_line_3,s1_line_2,s1_line_1;//線
	public static Texture2D grass;//草坪
	public static Texture2D s1_car1,s1_car2,s1_tree,s1_road_1,s1_road_2;
	/**
	 * Loaded by loadScene01Textures across the 90% and 100% steps.
	 */
	public static Texture2D s1_score_panda1,s1_score_panda2,s1_score_layer,s1_score_hbg,
		s1_score_abg;//score
	public static Texture2D btnBook,btnAgain;
	/**
	 * Loaded first in scene 1, four before the 10% step and four before the 20% step.
	 */
	public static Texture2D disappear01,disappear02,
						   disappear03,disappear04,
						   disappear05,disappear06,
						   disappear07,disappear08;//小熊消失動畫
	/**
	 * Loaded by loadScene02Textures, which names every one of these fields.
	 */
	public static Texture2D changj,s2_flower1,s2_flower2,s2_flower3,s2_flower4,s2_flower5,
		s2_flower6,s2_flower7,s2_flower8,s2_grass,s2_guitar,s2_guitar_line1,s2_guitar_line2,
		s2_guitar_line3,s2_panda2,s2_panda_hand1,s2_panda_hand2,s2_panda1,s2_sound1,
		s2_sound2,s2_star,abc;
	/**
	 * Made through Texture2DUtil.makePNG instead of Texture2D.make, with no loadTexture call here.
	 */
	public static Texture2D s1_letter_plist;
	
	/**
	 * Has no guard flag, so each call makes and loads these textures again. It then runs the three
	 * Sound loaders in order: welcome, load and load02.
	 */
	public static void loadIndexTextures() {//加載首頁公用圖片
		commonBg = Texture2D.make("image/commonBg.png");
		commonBg.loadTexture();
		index1 = Texture2D.make("index/index1.png");
		index1.loadTexture();
		index2 = Texture2D.make("index/index2.png");
		index2.loadTexture();
		flower1 = Texture2D.make("image/flower1.png");
		flower1.loadTexture();
		flower2 = Texture2D.make("image/flower2.png");
		flower2.loadTexture();
		flower3 = Texture2D.make("image/flower3.png");
		flower3.loadTexture();
		flower4 = Texture2D.make("image/flower4.png");
		flower4.loadTexture();
		flower5 = Texture2D.make("image/flower5.png");
		flower5.loadTexture();
		flower6 = Texture2D.make("image/flower6.png");
		flower6.loadTexture();
		flower7 = Texture2D.make("image/flower7.png");
		flower7.loadTexture();
		flower8 = Texture2D.make("image/flower8.png");
		flower8.loadTexture();
		grass = Texture2D.make("image/grass.png");
		grass.loadTexture();
		stars = Texture2D.make("image/stars.png");
		stars.loadTexture();
		// The three return-button textures and update_tips are created here, but loadTexture is
		// not called on them.
		btn_return = Texture2D.make("box/btn_return.png");
		btn_return1 = Texture2D.make("box/xiongmao.png");
		btn_return2 = Texture2D.make("box/yangjingback.png");
		update_tips = Texture2D.make("index/update_tips.png");
		Sound.loadwelcomeSoune();
		Sound.load();
		Sound.load02();
		
	}
	
	/**
	 * While LOADING_SCENE1 is false, loadingNum must be non-null, because setText is called on it.
	 * Once the flag is true, nothing is loaded and the label is not touched. Progress values are
	 * fixed steps written after each group, not counted from textures.
	 */
	public static void loadScene01Textures(Label loadingNum) {
		if(!CommonConst.LOADING_SCENE1){
			disappear01 = Texture2D.make("image/disappear01.png");
			disappear01.loadTexture();
			disappear02 = Texture2D.make("image/disappear02.png");
			disappear02.loadTexture();
			disappear03 = Texture2D.make("image/disappear03.png");
			disappear03.loadTexture();
			disappear04 = Texture2D.make("image/disappear04.png");
			disappear04.loadTexture();
			// Reached after the first four disappear frames; the next four lead to 20%.
			loadingNum.setText("loading..."+10+"%");
			
			disappear05 = Texture2D.make("image/disappear05.png");
			disappear05.loadTexture();
			disappear06 = Texture2D.make("image/disappear06.png");
			disappear06.loadTexture();
			disappear07 = Texture2D.make("image/disappear07.png");
			disappear07.loadTexture();
			disappear08 = Texture2D.make("image/disappear08.png");
			disappear08.loadTexture();
			loadingNum.setText("loading..."+20+"%");
			
			btnHome = Texture2D.make("image/home.png");
			btnHome.loadTexture();
			btnBook = Texture2D.make("image/book.png");
			btnBook.loadTexture();
			btnAgain = Texture2D.make("image/again.png");
			btnAgain.loadTexture();
			loadingNum.setText("loading..."+30+"%");
			
			tex_1 = Texture2D.make("scene1/1.png");
			tex_1.loadTexture();
			tex_2 = Texture2D.make("scene1/2.png");
			tex_2.loadTexture();
			tex_3 = Texture2D.make("scene1/3.png");
			tex_3.loadTexture();
			tex_END = Texture2D.make("scene1/END.png");
			tex_END.loadTexture();
			tex_GO = Texture2D.make("scene1/GO.png");
			tex_GO.loadTexture();
			// Jumps from 30 to 60 after the five countdown and marker textures, so the label reads
			// "loading...60%" here.
			loadingNum.setText("loading..."+60+"%");
			
			s1_bg = Texture2D.make("scene1/s1_bg.png");
			s1_bg.loadTexture();
			s1_car1 = Texture2D.make("scene1/s1_car1.png");
			s1_car1.loadTexture();
			s1_car2 = Texture2D.make("scene1/s1_car2.png");
			s1_car2.loadTexture();
			s1_cloud = Texture2D.make("scene1/s1_cloud.png");
			s1_cloud.loadTexture();
			loadingNum.setText("loading..."+70+"%");
			
			s1_line_1 = Texture2D.make("scene1/s1_line_1.png");
			s1_line_1.loadTexture();
			s1_line_2 = Texture2D.make("scene1/s1_line_2.png");
			s1_line_2.loadTexture();
			s1_line_3 = Texture2D.make("scene1/s1_line_3.png");
			s1_line_3.loadTexture();
			s1_line_4 = Texture2D.make("scene1/s1_line_4.png");
			s1_line_4.loadTexture();
			s1_line_5 = Texture2D.make("scene1/s1_line_5.png");
			s1_line_5.loadTexture();
			s1_line_6 = Texture2D.make("scene1/s1_line_6.png");
			s1_line_6.loadTexture();
			loadingNum.setText("loading..."+80+"%");
			
			s1_line_7 = Texture2D.make("scene1/s1_line_7.png");
			s1_line_7.loadTexture();
			s1_line_8 = Texture2D.make("scene1/s1_line_8.png");
			s1_line_8.loadTexture();
			s1_line_9 = Texture2D.make("scene1/s1_line_9.png");
			s1_line_9.loadTexture();
			s1_road_1 = Texture2D.make("scene1/s1_road_1.png");
			s1_road_1.loadTexture();
			s1_road_2 = Texture2D.make("scene1/s1_road_2.png");
			s1_road_2.loadTexture();
			s1_score_abg = Texture2D.make("scene1/s1_score_abg.png");
			s1_score_abg.loadTexture();
			s1_score_hbg = Texture2D.make("scene1/s1_score_hbg.png");
			s1_score_hbg.loadTexture();
			s1_score_layer = Texture2D.make("scene1/s1_score_layer.png");
			s1_score_layer.loadTexture();
			loadingNum.setText("loading..."+90+"%");
			
			s1_score_panda1 = Texture2D.make("scene1/s1_score_panda1.png");
			s1_score_panda1.loadTexture();
			s1_score_panda2 = Texture2D.make("scene1/s1_score_panda2.png");
			s1_score_panda2.loadTexture();
			s1_tree = Texture2D.make("scene1/s1_tree.png");
			s1_tree.loadTexture();
			// Unlike the other fields, this one is built by Texture2DUtil.makePNG.
			s1_letter_plist=Texture2DUtil.makePNG("scene1/letter_plist.png");
			// The flag is set only after every texture above is made. If any step throws, the flag
			// stays false and the next call starts again from the first texture.
			CommonConst.LOADING_SCENE1 = true;
			
			loadingNum.setText("loading..."+100+"%");
		}
	}

	/**
	 * Follows the same pattern as loadScene01Textures, guarded by LOADING_SCENE2. Progress rises
	 * by 10 after each small group, from 10 to 90, then reads 100 once the flag is set.
	 */
	public static void loadScene02Textures(Label loadingNum) {
		if(!CommonConst.LOADING_SCENE2){
			changj = Texture2D.make("scene2/changj.png");
			changj.loadTexture();
			s2_flower1 = Texture2D.make("scene2/s2_flower1.png");
			s2_flower1.loadTexture();
			s2_flower2 = Texture2D.make("scene2/s2_flower2.png");
			s2_flower2.loadTexture();
			loadingNum.setText("loading..."+10+"%");
			
			s2_flower3 = Texture2D.make("scene2/s2_flower3.png");
			s2_flower3.loadTexture();
			s2_flower4 = Texture2D.make("scene2/s2_flower4.png");
			s2_flower4.loadTexture();
			loadingNum.setText("loading..."+20+"%");
			
			s2_flower5 = Texture2D.make("scene2/s2_flower5.png");
			s2_flower5.loadTexture();
			s2_flower6 = Texture2D.make("scene2/s2_flower6.png");
			s2_flower6.loadTexture();
			loadingNum.setText("loading..."+30+"%");
			
			s2_flower7 = Texture2D.make("scene2/s2_flower7.png");
			s2_flower7.loadTexture();
			s2_flower8 = Texture2D.make("scene2/s2_flower8.png");
			s2_flower8.loadTexture();
			loadingNum.setText("loading..."+40+"%");
			
			s2_guitar = Texture2D.make("scene2/s2_guitar.png");
			s2_guitar.loadTexture();
			s2_grass = Texture2D.make("scene2/s2_grass.png");
			s2_grass.loadTexture();
			s2_guitar_line1 = Texture2D.make("scene2/s2_guitar_line1.png");
			s2_guitar_line1.loadTexture();
			loadingNum.setText("loading..."+50+"%");
			
			s2_guitar_line2 = Texture2D.make("scene2/s2_guitar_line2.png");
			s2_guitar_line2.loadTexture();
			s2_guitar_line3 = Texture2D.make("scene2/s2_guitar_line3.png");
			s2_guitar_line3.loadTexture();
			loadingNum.setText("loading..."+60+"%");
			
			s2_panda_hand1 = Texture2D.make("scene2/s2_panda_hand1.png");
			s2_panda_hand1.loadTexture();
			s2_panda_hand2 = Texture2D.make("scene2/s2_panda_hand2.png");
			s2_panda_hand2.loadTexture();
			loadingNum.setText("loading..."+70+"%");
			
			s2_panda1 = Texture2D.make("scene2/s2_panda1.png");
			s2_panda1.loadTexture();
			s2_panda2 = Texture2D.make("scene2/s2_panda2.png");
			s2_panda2.loadTexture();
			s2_sound1 = Texture2D.make("scene2/s2_sound1.png");
			s2_sound1.loadTexture();
			loadingNum.setText("loading..."+80+"%");
			
			s2_sound2 = Texture2D.make("scene2/s2_sound2.png");
			s2_sound2.loadTexture();
			s2_star = Texture2D.make("scene2/s2_star.png");
			s2_star.loadTexture();
			loadingNum.setText("loading..."+90+"%");
			
			// The four button textures load after the 90% step, with no label update until 100%.
			btn_home = Texture2D.make("scene2/home.png");
			btn_home.loadTexture();
			btn_play = Texture2D.make("scene2/btn_play.png");
			btn_play.loadTexture();
			
			btn_pause = Texture2D.make("scene2/btn_pause.png");
			btn_pause.loadTexture();
			abc = Texture2D.make("scene2/abc.png");
			abc.loadTexture();
			
			// Set before the final text, so the label reads 100% only when the flag is already
			// true.
			CommonConst.LOADING_SCENE2 = true;
			loadingNum.setText("loading..."+100+"%");
		}
	}
	
	/**
	 * Releases scene 1 textures by path through the engine's TextureManager singleton. The list
	 * also names A to Z, s1_car3 and s1_start, none of which loadScene01Textures makes.
	 */
	public static void removeScene01Textures() {
		TextureManager texManager=TextureManager.getInstance();
		texManager.removeTexture("image/disappear01.png");
		texManager.removeTexture("image/disappear02.png");
		texManager.removeTexture("image/disappear03.png");
		texManager.removeTexture("image/disappear04.png");
		texManager.removeTexture("image/disappear05.png");
		texManager.removeTexture("image/disappear06.png");
		texManager.removeTexture("image/disappear07.png");
		texManager.removeTexture("image/disappear08.png");
		
		texManager.removeTexture("scene1/1.png");
		texManager.removeTexture("scene1/2.png");
		texManager.removeTexture("scene1/3.png");
		texManager.removeTexture("scene1/A.png");
		texManager.removeTexture("scene1/B.png");
		texManager.removeTexture("scene1/C.png");
		texManager.removeTexture("scene1/D.png");
		texManager.removeTexture("scene1/E.png");
		texManager.removeTexture("scene1/END.png");
		texManager.removeTexture("scene1/F.png");
		texManager.removeTexture("scene1/G.png");
		texManager.removeTexture("scene1/GO.png");
		texManager.removeTexture("scene1/H.png");
		texManager.removeTexture("scene1/I.png");
		texManager.removeTexture("scene1/J.png");
		texManager.removeTexture("scene1/K.png");
		texManager.removeTexture("scene1/L.png");
		texManager.removeTexture("scene1/M.png");
		texManager.removeTexture("scene1/N.png");
		texManager.removeTexture("scene1/O.png");
		texManager.removeTexture("scene1/P.png");
		texManager.removeTexture("scene1/Q.png");
		texManager.removeTexture("scene1/R.png");
		texManager.removeTexture("scene1/S.png");
		texManager.removeTexture("scene1/s1_bg.png");
		texManager.removeTexture("scene1/s1_car1.png");
		texManager.removeTexture("scene1/s1_car2.png");
		texManager.removeTexture("scene1/s1_car3.png");
		texManager.removeTexture("scene1/s1_cloud.png");
		texManager.removeTexture("scene1/s1_line_1.png");
		texManager.removeTexture("scene1/s1_line_2.png");
		texManager.removeTexture("scene1/s1_line_3.png");
		texManager.removeTexture("scene1/s1_line_4.png");
		texManager.removeTexture("scene1/s1_line_5.png");
		texManager.removeTexture("scene1/s1_line_6.png");
		texManager.removeTexture("scene1/s1_line_7.png");
		texManager.removeTexture("scene1/s1_line_8.png");
		texManager.removeTexture("scene1/s1_line_9.png");
		texManager.removeTexture("scene1/s1_road_1.png");
		texManager.removeTexture("scene1/s1_road_2.png");
		texManager.removeTexture("scene1/s1_score_abg.png");
		texManager.removeTexture("scene1/s1_score_hbg.png");
		texManager.removeTexture("scene1/s1_score_layer.png");
		texManager.removeTexture("scene1/s1_score_panda1.png");
		texManager.removeTexture("scene1/s1_score_panda2.png");
		texManager.removeTexture("scene1/s1_start.png");
		texManager.removeTexture("scene1/s1_tree.png");
		texManager.removeTexture("scene1/T.png");
		texManager.removeTexture("scene1/U.png");
		texManager.removeTexture("scene1/V.png");
		texManager.removeTexture("scene1/W.png");
		texManager.removeTexture("scene1/X.png");
		texManager.removeTexture("scene1/Y.png");
		texManager.removeTexture("scene1/Z.png");
		
		// Clearing the flag makes the next loadScene01Textures reload everything, replacing the
		// references the static fields still hold.
		CommonConst.LOADING_SCENE1 = false;
	}

	/**
	 * Removes all 25 paths that loadScene02Textures makes, each given by the same string used in
	 * its make call.
	 */
	public static void removeScene02Textures() {
		TextureManager texManager=TextureManager.getInstance();
		texManager.removeTexture("scene2/changj.png");
		texManager.removeTexture("scene2/s2_flower1.png");
		texManager.removeTexture("scene2/s2_flower2.png");
		texManager.removeTexture("scene2/s2_flower3.png");
		texManager.removeTexture("scene2/s2_flower4.png");
		texManager.removeTexture("scene2/s2_flower5.png");
		texManager.removeTexture("scene2/s2_flower6.png");
		texManager.removeTexture("scene2/s2_flower7.png");
		texManager.removeTexture("scene2/s2_flower8.png");
		texManager.removeTexture("scene2/s2_grass.png");
		texManager.removeTexture("scene2/s2_guitar.png");
		texManager.removeTexture("scene2/s2_guitar_line1.png");
		texManager.removeTexture("scene2/s2_guitar_line2.png");
		texManager.removeTexture("scene2/s2_guitar_line3.png");
		texManager.removeTexture("scene2/s2_panda_hand1.png");
		texManager.removeTexture("scene2/s2_panda_hand2.png");
		texManager.removeTexture("scene2/s2_panda1.png");
		texManager.removeTexture("scene2/s2_panda2.png");
		texManager.removeTexture("scene2/s2_sound1.png");
		texManager.removeTexture("scene2/s2_sound2.png");
		texManager.removeTexture("scene2/s2_star.png");
		
		texManager.removeTexture("scene2/btn_play.png");
		texManager.removeTexture("scene2/btn_pause.png");
		texManager.removeTexture("scene2/home.png");
		
		texManager.removeTexture("scene2/abc.png");
		
		// Clearing the flag lets loadScene02Textures run again and refill every scene 2 field.
		CommonConst.LOADING_SCENE2 = false;
	}

}
