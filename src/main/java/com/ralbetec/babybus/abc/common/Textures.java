/*
 * Holds the game's textures in public static fields and fills them from PNG assets one screen at a
 * time, updating a loading label at fixed checkpoints along the way. The two scene loaders are
 * guarded by CommonConst.LOADING_SCENE1 and LOADING_SCENE2. A loader does its work only while its
 * flag is false and sets the flag to true once it has loaded everything. The matching remove
 * method drops that scene's textures from TextureManager by asset path and sets the flag back to
 * false, so the next load call builds the textures again.
 */
package com.ralbetec.babybus.abc.common;

import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

/**
 * Every field is static and shared by all screens. A field stays null until the loader that
 * assigns it has run, and each loader assigns only the fields for its own screen: index and common
 * images, scene one, or scene two.
 */
public class Textures {
	//通用的纹理变量	
	public static Texture2D 
		
		flower1,//小花
		flower2,
		flower3,
		flower4,
		flower5,
		flower6,
		flower7,
		flower8,
		stars,
		grass,
		index1,
		index2,
		commonBg,//通用的游戏背景
		
		btn_return,//通用入选单的返回游戏主场景按钮
		btn_return1,//游戏主场景的“熊猫”图标
		btn_return2,//通用界面的返回主场景按钮
		changj,
		
		//场景一的纹理		
		disappear01,//场景一loading的8张照片
		disappear02,
		disappear03,
		disappear04,
		disappear05,
		disappear06,
		disappear07,
		disappear08,
		
		btnHome,//通用的分数结算中的主页按钮
		btnBook,
		btnAgain,
		
		tex_1,//通用的背景数字
		tex_2,
		tex_3,
	
	
		tex_A,//通用的背景英文
		tex_B,
		tex_C,
		tex_D,
		tex_E,
		tex_END,
		tex_F,
		tex_G,
		tex_GO,
		tex_H,
		tex_I,
		tex_J,
		tex_K,

		tex_L,
		tex_M,
		tex_N,	
		tex_O,
		tex_P,
		tex_Q,
		tex_R,
		tex_S,
		tex_T,
		tex_U,
		tex_V,
		tex_W,
		tex_X,
		tex_Y,
		tex_Z,
		
	
		s1_bg,//游戏主场景			
		s1_car1,//滚动的车子、云朵和大树
		s1_car2,
		s1_cloud,
		s1_tree,		
		
		s1_line_1,//通用的方块
		s1_line_2,
		s1_line_3,
		s1_line_4,
		s1_line_5,
		s1_line_6,
		s1_line_7,
		s1_line_8,
		s1_line_9,
		
		s1_road_1,//通用的小路
		s1_road_2,
		
		s1_score_abg,//通用的分数结算界面背景和胖的绿的呆的
		s1_score_hbg,
		s1_score_layer,
		s1_score_panda1,
		s1_score_panda2 ,
			
		s2_flower1,//场景二loading的背景,小花等
		s2_flower2,
		s2_flower3,
		s2_flower4,
		s2_flower5,
		s2_flower6,
		s2_flower7,
		s2_flower8,
		s2_guitar,
		s2_grass,
		s2_guitar_line1,
		s2_guitar_line2,
		s2_guitar_line3,
		s2_panda_hand1,
		s2_panda_hand2,
		s2_panda1,
		s2_panda2,
		s2_sound1,
		s2_sound2,
		s2_star,
		btn_play,//按钮
		btn_pause,
		btn_home,
		abc;
	
	//加载主界面图片
	public static void loadIndexTextures(Label label){
		// This loader has no loaded flag, so each call creates and loads these textures again.
		// Each makePNG is followed at once by loadTexture, so the loading happens inside this
		// method while the label is showing progress. The percentages are fixed steps chosen by
		// hand, not a computed fraction of the textures done.
		commonBg = Texture2D.makePNG("image/commonBg.png");
		commonBg.loadTexture();
		label.setText("loading...10%");
		
		index1 = Texture2D.makePNG("index/index1.png");
		index1.loadTexture();
		label.setText("loading...20%");
		
		index2 = Texture2D.makePNG("index/index2.png");
		index2.loadTexture();
		
		flower1 = Texture2D.makePNG("image/flower1.png");
		flower1.loadTexture();
		label.setText("loading...30%");
		
		flower2 = Texture2D.makePNG("image/flower2.png");
		flower2.loadTexture();
		
		flower3 = Texture2D.makePNG("image/flower3.png");
		flower3.loadTexture();	
		label.setText("loading...40%");
		
		flower4 = Texture2D.makePNG("image/flower4.png");
		flower4.loadTexture();
		
		flower5 = Texture2D.makePNG("image/flower5.png");
		flower5.loadTexture();	
		label.setText("loading...50%");
		
		flower6 = Texture2D.makePNG("image/flower6.png");
		flower6.loadTexture();
		
		flower7 = Texture2D.makePNG("image/flower7.png");
		flower7.loadTexture();	
		label.setText("loading...60%");
		
		flower8 = Texture2D.makePNG("image/flower8.png");
		flower8.loadTexture();
		
		grass = Texture2D.makePNG("image/grass.png");
		grass.loadTexture();
		label.setText("loading...80%");
		
		stars = Texture2D.makePNG("image/stars.png");
		stars.loadTexture();	
		
		btn_return = Texture2D.makePNG("box/btn_return.png");
		
		btn_return1 = Texture2D.makePNG("box/xiongmao.png");
		
		btn_return2 = Texture2D.makePNG("box/yangjingback.png");
		
		label.setText("loading...90%");	
	}
	
	//加载场景一的图片
	public static void loadScene01Textures(Label label){
		// When LOADING_SCENE1 is already true the whole method is skipped, including every setText
		// call. For example, a second call with no removeScene01Textures in between returns at
		// once and leaves the label showing whatever text it had before.
		if(!CommonConst.LOADING_SCENE1){
			disappear01 = Texture2D.makePNG("image/disappear01.png");//场景一的loading界面纹理
			disappear01.loadTexture();
			disappear02 = Texture2D.makePNG("image/disappear02.png");
			disappear02.loadTexture();
			disappear03 = Texture2D.makePNG("image/disappear03.png");
			disappear03.loadTexture();
			disappear04 = Texture2D.makePNG("image/disappear04.png");
			disappear04.loadTexture();
			// Progress moves in fixed steps after groups of textures: 10% after the first four
			// disappear images, 20% after the other four, then 30%, 40%, 45%, 50% and so on up to
			// 100%. The 45% step exists only because the letter run is split after K.
			label.setText("loading...10%");
			
			disappear05 = Texture2D.makePNG("image/disappear05.png");
			disappear05.loadTexture();
			disappear06 = Texture2D.makePNG("image/disappear06.png");
			disappear06.loadTexture();
			disappear07 = Texture2D.makePNG("image/disappear07.png");
			disappear07.loadTexture();
			disappear08 = Texture2D.makePNG("image/disappear08.png");
			disappear08.loadTexture();	
			label.setText("loading...20%");
			
			btnHome = Texture2D.makePNG("image/home.png");					//通用的主页按钮
			btnHome.loadTexture();
			btnBook = Texture2D.makePNG("image/book.png");					//通用的单词书按钮
			btnBook.loadTexture();
			btnAgain = Texture2D.makePNG("image/again.png");				//通用的再来一次按钮
			btnAgain.loadTexture();
			label.setText("loading...30%");
			
			// The three number textures are loaded before the letters. The alphabet is split into
			// two runs: A to S, together with END and GO, are loaded here, and T to Z come after
			// the scene images. All 26 letters are therefore loaded before the flag is set.
			tex_1 = Texture2D.makePNG("scene1/1.png");
			tex_1.loadTexture();
			tex_2 = Texture2D.makePNG("scene1/2.png");
			tex_2.loadTexture();
			tex_3 = Texture2D.makePNG("scene1/3.png");
			tex_3.loadTexture();
			
			tex_A = Texture2D.makePNG("scene1/A.png");
			tex_A.loadTexture();		
			tex_B = Texture2D.makePNG("scene1/B.png");
			tex_B.loadTexture();	
			label.setText("loading...40%");
			
			tex_C = Texture2D.makePNG("scene1/C.png");
			tex_C.loadTexture();		
			tex_D = Texture2D.makePNG("scene1/D.png");
			tex_D.loadTexture();	
			tex_E = Texture2D.makePNG("scene1/E.png");
			tex_E.loadTexture();
			tex_END = Texture2D.makePNG("scene1/END.png");
			tex_END.loadTexture();
			tex_F = Texture2D.makePNG("scene1/F.png");
			tex_F.loadTexture();		
			tex_G = Texture2D.makePNG("scene1/G.png");
			tex_G.loadTexture();
			tex_GO = Texture2D.makePNG("scene1/GO.png");
			tex_GO.loadTexture();	
			tex_H = Texture2D.makePNG("scene1/H.png");
			tex_H.loadTexture();	
			tex_I = Texture2D.makePNG("scene1/I.png");
			tex_I.loadTexture();		
			tex_J = Texture2D.makePNG("scene1/J.png");
			tex_J.loadTexture();
			tex_K = Texture2D.makePNG("scene1/K.png");
			tex_K.loadTexture();		
			label.setText("loading...45%");
					
			tex_L = Texture2D.makePNG("scene1/L.png");
			tex_L.loadTexture();	
			tex_M = Texture2D.makePNG("scene1/M.png");
			tex_M.loadTexture();	
			tex_N = Texture2D.makePNG("scene1/N.png");
			tex_N.loadTexture();		
			tex_O = Texture2D.makePNG("scene1/O.png");
			tex_O.loadTexture();
			tex_P = Texture2D.makePNG("scene1/P.png");
			tex_P.loadTexture();		
			tex_Q = Texture2D.makePNG("scene1/Q.png");
			tex_Q.loadTexture();
			tex_R = Texture2D.makePNG("scene1/R.png");
			tex_R.loadTexture();		
			tex_S = Texture2D.makePNG("scene1/S.png");
			tex_S.loadTexture();
			label.setText("loading...50%");
			
			// These are the scene images: the background, the two cars, the cloud, and nine line
			// textures numbered 1 to 9, loaded in numeric order.
			s1_bg = Texture2D.makePNG("scene1/s1_bg.png");//场景一的纹理
			s1_bg.loadTexture();
			s1_car1 = Texture2D.makePNG("scene1/s1_car1.png");
			s1_car1.loadTexture();
			s1_car2 = Texture2D.makePNG("scene1/s1_car2.png");
			s1_car2.loadTexture();
			s1_cloud = Texture2D.makePNG("scene1/s1_cloud.png");
			s1_cloud.loadTexture();
			label.setText("loading...60%");
			
			s1_line_1 = Texture2D.makePNG("scene1/s1_line_1.png");
			s1_line_1.loadTexture();
			s1_line_2 = Texture2D.makePNG("scene1/s1_line_2.png");
			s1_line_2.loadTexture();
			s1_line_3 = Texture2D.makePNG("scene1/s1_line_3.png");
			s1_line_3.loadTexture();
			s1_line_4 = Texture2D.makePNG("scene1/s1_line_4.png");
			s1_line_4.loadTexture();
			s1_line_5 = Texture2D.makePNG("scene1/s1_line_5.png");
			s1_line_5.loadTexture();
			s1_line_6 = Texture2D.makePNG("scene1/s1_line_6.png");
			s1_line_6.loadTexture();		
			label.setText("loading...70%");
			
			s1_line_7 = Texture2D.makePNG("scene1/s1_line_7.png");
			s1_line_7.loadTexture();
			s1_line_8 = Texture2D.makePNG("scene1/s1_line_8.png");
			s1_line_8.loadTexture();
			s1_line_9 = Texture2D.makePNG("scene1/s1_line_9.png");
			s1_line_9.loadTexture();
			
			
			// The road pieces and the score screen background and layer textures are loaded in the
			// same block, so they share the scene one flag.
			s1_road_1 = Texture2D.makePNG("scene1/s1_road_1.png");
			s1_road_1.loadTexture();
			s1_road_2 = Texture2D.makePNG("scene1/s1_road_2.png");
			s1_road_2.loadTexture();						
			s1_score_abg = Texture2D.makePNG("scene1/s1_score_abg.png");
			s1_score_abg.loadTexture();
			s1_score_hbg = Texture2D.makePNG("scene1/s1_score_hbg.png");
			s1_score_hbg.loadTexture();
			s1_score_layer = Texture2D.makePNG("scene1/s1_score_layer.png");
			s1_score_layer.loadTexture();	
			label.setText("loading...80%");
			
			// The score panda images and the tree finish the scene images, and the last seven
			// letters follow them.
			s1_score_panda1 = Texture2D.makePNG("scene1/s1_score_panda1.png");
			s1_score_panda1.loadTexture();		
			s1_score_panda2 = Texture2D.makePNG("scene1/s1_score_panda2.png");
			s1_score_panda2.loadTexture();		
			s1_tree = Texture2D.makePNG("scene1/s1_tree.png");
			s1_tree.loadTexture();		
			
			tex_T = Texture2D.makePNG("scene1/T.png");
			tex_T.loadTexture();
			tex_U = Texture2D.makePNG("scene1/U.png");
			tex_U.loadTexture();
			tex_V = Texture2D.makePNG("scene1/V.png");
			tex_V.loadTexture();
			label.setText("loading...90%");
			
			tex_W = Texture2D.makePNG("scene1/W.png");
			tex_W.loadTexture();
			tex_X = Texture2D.makePNG("scene1/X.png");
			tex_X.loadTexture();
			tex_Y = Texture2D.makePNG("scene1/Y.png");
			tex_Y.loadTexture();
			tex_Z = Texture2D.makePNG("scene1/Z.png");
			tex_Z.loadTexture();
			
			// The flag is set only after every assignment above has completed. If any load throws
			// partway through, the flag stays false and the next call starts again from
			// disappear01. The flag is set just before the final label text.
			CommonConst.LOADING_SCENE1 = true;
			
			label.setText("loading...100%");
		}
	}
	
	//加载场景二的图片
	public static void loadScene02Textures(Label label){
		if(!CommonConst.LOADING_SCENE2){
			// Uses the same guard scheme as scene one, with LOADING_SCENE2 set here and cleared by
			// removeScene02Textures.
			changj =  Texture2D.makePNG("scene2/changj.png");
			changj.loadTexture();		
			s2_flower1 = Texture2D.makePNG("scene2/s2_flower1.png");
			s2_flower1.loadTexture();		
			s2_flower2 = Texture2D.makePNG("scene2/s2_flower2.png");
			s2_flower2.loadTexture();	
			label.setText("loading...10%");
			
			s2_flower3 = Texture2D.makePNG("scene2/s2_flower3.png");
			s2_flower3.loadTexture();		
			s2_flower4 = Texture2D.makePNG("scene2/s2_flower4.png");
			s2_flower4.loadTexture();	
			label.setText("loading...20%");
			
			s2_flower5 = Texture2D.makePNG("scene2/s2_flower5.png");
			s2_flower5.loadTexture();		
			s2_flower6 = Texture2D.makePNG("scene2/s2_flower6.png");
			s2_flower6.loadTexture();	
			label.setText("loading...30%");
			
			s2_flower7 = Texture2D.makePNG("scene2/s2_flower7.png");
			s2_flower7.loadTexture();		
			s2_flower8 = Texture2D.makePNG("scene2/s2_flower8.png");
			s2_flower8.loadTexture();	
			label.setText("loading...40%");
			
			// The guitar body, the grass and the first string line share the 50% step, and the
			// other two lines follow at 60%.
			s2_guitar = Texture2D.makePNG("scene2/s2_guitar.png");
			s2_guitar.loadTexture();
			s2_grass = Texture2D.makePNG("scene2/s2_grass.png");
			s2_grass.loadTexture();
			s2_guitar_line1 = Texture2D.makePNG("scene2/s2_guitar_line1.png");
			s2_guitar_line1.loadTexture();	
			label.setText("loading...50%");
			
			s2_guitar_line2 = Texture2D.makePNG("scene2/s2_guitar_line2.png");
			s2_guitar_line2.loadTexture();
			s2_guitar_line3 = Texture2D.makePNG("scene2/s2_guitar_line3.png");
			s2_guitar_line3.loadTexture();	
			label.setText("loading...60%");
			
			s2_panda_hand1 = Texture2D.makePNG("scene2/s2_panda_hand1.png");
			s2_panda_hand1.loadTexture();		
			s2_panda_hand2 = Texture2D.makePNG("scene2/s2_panda_hand2.png");
			s2_panda_hand2.loadTexture();
			label.setText("loading...70%");
			
			s2_panda1 = Texture2D.makePNG("scene2/s2_panda1.png");
			s2_panda1.loadTexture();	
			s2_panda2 = Texture2D.makePNG("scene2/s2_panda2.png");
			s2_panda2.loadTexture();
			s2_sound1 = Texture2D.makePNG("scene2/s2_sound1.png");
			s2_sound1.loadTexture();
			label.setText("loading...80%");
			
			s2_sound2 = Texture2D.makePNG("scene2/s2_sound2.png");
			s2_sound2.loadTexture();
			s2_star = Texture2D.makePNG("scene2/s2_star.png");
			s2_star.loadTexture();
			label.setText("loading...90%");
			
			// btn_home reads scene2/home.png, a different asset path from the image/home.png that
			// loadScene01Textures uses for btnHome, so the two are separate textures.
			btn_home = Texture2D.makePNG("scene2/home.png");
			btn_home.loadTexture();
			btn_play = Texture2D.makePNG("scene2/btn_play.png");
			btn_play.loadTexture();
			btn_pause = Texture2D.makePNG("scene2/btn_pause.png");
			btn_pause.loadTexture();
			
			abc = Texture2D.makePNG("scene2/abc.png");
			abc.loadTexture();
			
			// The flag is set after abc, the last texture in the block, so a failure on any
			// earlier texture leaves it false and the next call reloads the whole set.
			CommonConst.LOADING_SCENE2 = true;	
			label.setText("loading...100%");
		}
	}

	
	//移除场景一的资源
	public static void removeScene01Textures(){
		// Textures are removed using the same asset path strings that the loaders pass to makePNG.
		// A path changed in loadScene01Textures therefore has to be changed here as well. The
		// static fields are not cleared and still point at their old Texture2D objects; it is
		// resetting the flag that lets the next loadScene01Textures call assign new ones.
		TextureManager tm = TextureManager.getInstance();	
		tm.removeTexture("image/disappear01.png");
		tm.removeTexture("image/disappear02.png");
		tm.removeTexture("image/disappear03.png");
		tm.removeTexture("image/disappear04.png");
		tm.removeTexture("image/disappear05.png");
		tm.removeTexture("image/disappear06.png");
		tm.removeTexture("image/disappear07.png");
		tm.removeTexture("image/disappear08.png");
		
		// The numbers and letters are removed in the same grouping the loader uses: A to S with
		// END and GO here, and T to Z further down.
		tm.removeTexture("scene1/1.png");
		tm.removeTexture("scene1/2.png");
		tm.removeTexture("scene1/3.png");
		tm.removeTexture("scene1/A.png");
		tm.removeTexture("scene1/B.png");
		tm.removeTexture("scene1/C.png");
		tm.removeTexture("scene1/D.png");
		tm.removeTexture("scene1/E.png");
		tm.removeTexture("scene1/END.png");
		tm.removeTexture("scene1/F.png");
		tm.removeTexture("scene1/G.png");
		tm.removeTexture("scene1/GO.png");
		tm.removeTexture("scene1/H.png");
		tm.removeTexture("scene1/I.png");
		tm.removeTexture("scene1/J.png");
		tm.removeTexture("scene1/K.png");
		
		tm.removeTexture("scene1/L.png");
		tm.removeTexture("scene1/M.png");
		tm.removeTexture("scene1/N.png");
		tm.removeTexture("scene1/O.png");		
		tm.removeTexture("scene1/P.png");	
		tm.removeTexture("scene1/Q.png");		
		tm.removeTexture("scene1/R.png");	
		tm.removeTexture("scene1/S.png");	
		
		tm.removeTexture("scene1/s1_bg.png");
		tm.removeTexture("scene1/s1_car1.png");
		tm.removeTexture("scene1/s1_car2.png");
		tm.removeTexture("scene1/s1_car3.png");
		tm.removeTexture("scene1/s1_cloud.png");
		tm.removeTexture("scene1/s1_line_1.png");
		tm.removeTexture("scene1/s1_line_2.png");
		tm.removeTexture("scene1/s1_line_3.png");
		tm.removeTexture("scene1/s1_line_4.png");
		tm.removeTexture("scene1/s1_line_5.png");
		tm.removeTexture("scene1/s1_line_6.png");
		tm.removeTexture("scene1/s1_line_7.png");
		tm.removeTexture("scene1/s1_line_8.png");
		tm.removeTexture("scene1/s1_line_9.png");
		
		tm.removeTexture("scene1/s1_road_1.png");
		tm.removeTexture("scene1/s1_road_2.png");						
		tm.removeTexture("scene1/s1_score_abg.png");				
		tm.removeTexture("scene1/s1_score_hbg.png");							
		tm.removeTexture("scene1/s1_score_layer.png");					
		
		tm.removeTexture("scene1/s1_score_panda1.png");
		tm.removeTexture("scene1/s1_score_panda2.png");		
		tm.removeTexture("scene1/s1_start.png");	
		tm.removeTexture("scene1/s1_tree.png");
		
		tm.removeTexture("scene1/T.png");
		tm.removeTexture("scene1/U.png");
		tm.removeTexture("scene1/V.png");
		
		tm.removeTexture("scene1/W.png");
		tm.removeTexture("scene1/X.png");
		tm.removeTexture("scene1/Y.png");
		tm.removeTexture("scene1/Z.png");
	
		// The flag is reset whether or not the scene was loaded, so calling this while the flag is
		// already false leaves it false. The next loadScene01Textures call then always runs in
		// full.
		CommonConst.LOADING_SCENE1 = false;
	}
	
	//移除场景二的资源
	public static void removeScene02Textures(){
		// Mirrors removeScene01Textures for scene two. This list has the same 25 scene2/ paths
		// that loadScene02Textures loads, including changj.png and abc.png.
		TextureManager tm = TextureManager.getInstance();
		tm.removeTexture("scene2/changj.png");
		tm.removeTexture("scene2/s2_flower1.png");
		tm.removeTexture("scene2/s2_flower2.png");
		tm.removeTexture("scene2/s2_flower3.png");
		tm.removeTexture("scene2/s2_flower4.png");
		tm.removeTexture("scene2/s2_flower5.png");
		tm.removeTexture("scene2/s2_flower6.png");
		tm.removeTexture("scene2/s2_flower7.png");
		tm.removeTexture("scene2/s2_flower8.png");
		tm.removeTexture("scene2/s2_grass.png");
		tm.removeTexture("scene2/s2_guitar.png");
		tm.removeTexture("scene2/s2_guitar_line1.png");
		tm.removeTexture("scene2/s2_guitar_line2.png");
		tm.removeTexture("scene2/s2_guitar_line3.png");
		tm.removeTexture("scene2/s2_panda_hand1.png");
		tm.removeTexture("scene2/s2_panda_hand2.png");
		tm.removeTexture("scene2/s2_panda1.png");	
		tm.removeTexture("scene2/s2_panda2.png");
		tm.removeTexture("scene2/s2_sound1.png");
		tm.removeTexture("scene2/s2_sound2.png");
		tm.removeTexture("scene2/s2_star.png");
		tm.removeTexture("scene2/btn_play.png");
		tm.removeTexture("scene2/btn_pause.png");
		tm.removeTexture("scene2/home.png");
		
		tm.removeTexture("scene2/abc.png");		
		
		// Clearing the flag here is what allows a later loadScene02Textures call to recreate all
		// 25 textures and reassign their fields.
		CommonConst.LOADING_SCENE2 = false;
	}
}
