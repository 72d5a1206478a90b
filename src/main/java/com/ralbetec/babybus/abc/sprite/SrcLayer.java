/*
 * Plays a timed alphabet animation on this layer. It creates the twenty-six capital letters as
 * LetterABC sprites and flies in two phrases word by word. It then sends each letter along a curve
 * to a grid slot, pulses each one, and tints each yellow. Control runs as one chain: the
 * constructor schedules addA after a delay, and every add method does its visual step and then
 * schedules the next method through a Sequence of DelayTime and CallFunc run on this layer. The
 * letterA to letterZ fields are shared state, written in the first pass and read by the later
 * passes, so the chain's strict order is what keeps them set when they are used.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.layer.SecondSceneLayer;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Bezier;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeIn;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.types.WYBezierConfig;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Holds the glyph map used for word labels and the sprites that the later passes animate. A new
 * instance starts its own chain from the constructor, and the caller does nothing else to drive
 * it.
 */
public class SrcLayer extends SYLayer {
	//字符到字母图集区域的映射
	CharMap map;
	//场景引用
	public SecondSceneLayer secondSceneLayer;
	/**
	 * Each letter field is assigned once, by its matching first-pass method (letterA in addA,
	 * letterB in addB, and so on), and then read by the move, zoom and tint passes; reading one
	 * before its creating step has run gives null.
	 */
	public LetterABC letterA,letterB,letterC,letterD,letterE,letterF,letterG,
	letterH,letterI,letterJ,letterK,letterL,letterM,letterN,letterO,letterP,letterQ
	,letterR,letterS,letterT,letterU,letterV,letterW,letterX,letterY,letterZ,Now;
	
	public AtlasLabel letterNow,letterYou,letterKnow,letterYour,letterABC,letterEvery,letterSing,letterWith,letterMe,letterBody;

	public int num=0;
	/**
	 * Holds only the constructor's starting sequence; each add method declares a local of the same
	 * name that shadows this field, so the field is never reassigned after construction.
	 */
	public Sequence sequence;
	/**
	 * Builds the glyph map and starts the chain; the scene reference is only stored here.
	 * Everything visible happens later, from scheduled callbacks.
	 */
	public SrcLayer(SecondSceneLayer secondSceneLayer) {
		this.secondSceneLayer = secondSceneLayer;
		// Each mapChar call binds a character code to a cell of the shared letter texture: codes
		// 65 to 90 are 'A' to 'Z' and 97 to 122 are 'a' to 'z'.
		map=CharMap.make();
		map.autoRelease();
		// Cells are 69 pixels tall with a one-pixel gap, so rows start at y 1, 71, 141, 211 and
		// 281 (1 + 69 + 1 = 71). Within a row each cell starts one pixel after the previous one
		// ends: A at x 1 with width 52 ends at 53, so B starts at 54.
		map.mapChar(WYRect.make(  1.0f,	  1.0f,	52.0f,	69.0f), 65);
		map.mapChar(WYRect.make( 54.0f,	  1.0f,	43.0f,	69.0f), 66);
		map.mapChar(WYRect.make( 98.0f,	  1.0f,	43.0f,	69.0f), 67);
		map.mapChar(WYRect.make(142.0f,	  1.0f,	48.0f,	69.0f), 68);
		map.mapChar(WYRect.make(191.0f,	  1.0f,	42.0f,	69.0f), 69);
		map.mapChar(WYRect.make(234.0f,	  1.0f,	39.0f,	69.0f), 70);
		map.mapChar(WYRect.make(274.0f,	  1.0f,	49.0f,	69.0f), 71);
		map.mapChar(WYRect.make(324.0f,	  1.0f,	53.0f,	69.0f), 72);
		map.mapChar(WYRect.make(378.0f,	  1.0f,	24.0f,	69.0f), 73);
		map.mapChar(WYRect.make(403.0f,	  1.0f,	36.0f,	69.0f), 74);
		
		map.mapChar(WYRect.make(440.0f,	  1.0f,	51.0f,	69.0f), 75);
		// L wraps to the second row at x 1, y 71, after K ends at 440 + 51 = 491.
		map.mapChar(WYRect.make(  1.0f,	 71.0f,	41.0f,	69.0f), 76);
		map.mapChar(WYRect.make( 43.0f,	 71.0f,	60.0f,	69.0f), 77);
		map.mapChar(WYRect.make(104.0f,	 71.0f,	50.0f,	69.0f), 78);
		map.mapChar(WYRect.make(155.0f,	 71.0f,	47.0f,	69.0f), 79);
		map.mapChar(WYRect.make(203.0f,	 71.0f,	41.0f,	69.0f), 80);
		map.mapChar(WYRect.make(245.0f,	 71.0f,	47.0f,	69.0f), 81);
		map.mapChar(WYRect.make(293.0f,	 71.0f,	50.0f,	69.0f), 82);
		map.mapChar(WYRect.make(344.0f,	 71.0f,	37.0f,	69.0f), 83);
		map.mapChar(WYRect.make(382.0f,	 71.0f,	42.0f,	69.0f), 84);
		
		map.mapChar(WYRect.make(425.0f,	 71.0f,	51.0f,	69.0f), 85);
		// V opens the third row at y 141; the sprite rectangles in addA to addZ repeat these same
		// capital cells exactly.
		map.mapChar(WYRect.make(  1.0f,	141.0f,	51.0f,	69.0f), 86);
		map.mapChar(WYRect.make( 53.0f,	141.0f,	72.0f,	69.0f), 87);
		map.mapChar(WYRect.make(126.0f,	141.0f,	51.0f,	69.0f), 88);
		map.mapChar(WYRect.make(178.0f,	141.0f,	50.0f,	69.0f), 89);
		map.mapChar(WYRect.make(229.0f,	141.0f,	42.0f,	69.0f), 90);
		// Lower case follows Z in the same row: Z ends at 229 + 42 = 271, so 'a' (97) starts at
		// 272. Word labels such as "you" and "know" draw from these entries, and "Now" and
		// "Everybody" mix one capital with lower case.
		map.mapChar(WYRect.make(272.0f,	141.0f,	36.0f,	69.0f), 97);
		map.mapChar(WYRect.make(309.0f,	141.0f,	39.0f,	69.0f), 98);
		map.mapChar(WYRect.make(349.0f,	141.0f,	32.0f,	69.0f), 99);
		map.mapChar(WYRect.make(382.0f,	141.0f,	40.0f,	69.0f), 100);
		
		map.mapChar(WYRect.make(423.0f,	141.0f,	33.0f,	69.0f), 101);
		map.mapChar(WYRect.make(457.0f,	141.0f,	32.0f,	69.0f), 102);
		map.mapChar(WYRect.make(  1.0f,	211.0f,	37.0f,	69.0f), 103);
		map.mapChar(WYRect.make( 39.0f,	211.0f,	42.0f,	69.0f), 104);
		map.mapChar(WYRect.make( 82.0f,	211.0f,	21.0f,	69.0f), 105);
		map.mapChar(WYRect.make(104.0f,	211.0f,	25.0f,	69.0f), 106);
		map.mapChar(WYRect.make(130.0f,	211.0f,	41.0f,	69.0f), 107);
		map.mapChar(WYRect.make(172.0f,	211.0f,	21.0f,	69.0f), 108);
		map.mapChar(WYRect.make(194.0f,	211.0f,	61.0f,	69.0f), 109);
		map.mapChar(WYRect.make(256.0f,	211.0f,	42.0f,	69.0f), 110);
		
		map.mapChar(WYRect.make(299.0f,	211.0f,	36.0f,	69.0f), 111);
		map.mapChar(WYRect.make(336.0f,	211.0f,	39.0f,	69.0f), 112);
		map.mapChar(WYRect.make(376.0f,	211.0f,	39.0f,	69.0f), 113);
		map.mapChar(WYRect.make(416.0f,	211.0f,	32.0f,	69.0f), 114);
		map.mapChar(WYRect.make(449.0f,	211.0f,	29.0f,	69.0f), 115);
		map.mapChar(WYRect.make(479.0f,	211.0f,	26.0f,	69.0f), 116);
		map.mapChar(WYRect.make(  1.0f,	281.0f,	43.0f,	69.0f), 117);
		map.mapChar(WYRect.make( 45.0f,	281.0f,	38.0f,	69.0f), 118);
		map.mapChar(WYRect.make( 84.0f,	281.0f,	54.0f,	69.0f), 119);
		map.mapChar(WYRect.make(139.0f,	281.0f,	37.0f,	69.0f), 120);
		
		map.mapChar(WYRect.make(177.0f,	281.0f,	38.0f,	69.0f), 121);
		// 'z' is the last entry; no digit, space or punctuation is mapped, so each word passed to
		// bezierLine is a single run of mapped letters and multi-word text is split into separate
		// calls.
		map.mapChar(WYRect.make(216.0f,	281.0f,	32.0f,	69.0f), 122);

		//A到Z
		final CallFunc callA=CallFunc.make(new TargetSelector(this,"addA(float)", new Object[]{0.0f}));
		// 7.465 seconds pass before addA creates the first letter. Every later time in the chain
		// is counted from when its predecessor ran, so changing this value shifts the whole
		// animation.
		final DelayTime delay=DelayTime.make(7.465f);
		sequence=Sequence.make(delay, callA);
		// The chain runs on this layer rather than on any sprite, so its timing does not depend on
		// the letters' own actions finishing.
		runAction(sequence);
	
	}
	
	//生成A到Z
	public void addA(float dt){
		// First pass, A to Z: each method builds one LetterABC with the same rectangle the map
		// gives its capital (here the cell for 65), adds it to the layer, then schedules the next
		// letter. The selector passes 0.0f, so dt is always zero in every add method, and none of
		// them reads it.
		letterA=new LetterABC(Textures.abc, WYRect.make(  1.0f,	  1.0f,	52.0f,	69.0f));
		this.addChild(letterA);
		// The selector string names the next method together with its float parameter, so it must
		// stay in step with that method's name and parameter list, or the chain does not reach the
		// next step.
		CallFunc callB=(CallFunc) CallFunc.make(new TargetSelector(this,"addB(float)", new Object[]{0.0f})).autoRelease();
		// 0.47 seconds is the usual gap in this pass; the longer gaps come after N (0.67), U
		// (0.87), V and W (0.67 each) and Z (0.87).
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		// Delay first, call second: the new letter appears at once, and the wait applies only
		// before the next letter.
		Sequence sequence =(Sequence) Sequence.make(delaytime, callB).autoRelease();
		runAction(sequence);
	}
	
	public void addB(float dt){
		// Rectangle matches map entry 66; B to K continue along the first texture row at y 1.
		letterB=new LetterABC(Textures.abc, WYRect.make( 54.0f,	  1.0f,	43.0f,	69.0f));
		this.addChild(letterB);
		CallFunc callC=(CallFunc) CallFunc.make(new TargetSelector(this,"addC(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callC).autoRelease();
		runAction(sequence);
	}
	
	public void addC(float dt){
		letterC=new LetterABC(Textures.abc, WYRect.make( 98.0f,	  1.0f,	43.0f,	69.0f));
		this.addChild(letterC);
		CallFunc callD=(CallFunc) CallFunc.make(new TargetSelector(this,"addD(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callD).autoRelease();
		runAction(sequence);
	}
	
	public void addD(float dt){
		letterD=new LetterABC(Textures.abc, WYRect.make(142.0f,	  1.0f,	48.0f,	69.0f));
		this.addChild(letterD);
		CallFunc callE=(CallFunc) CallFunc.make(new TargetSelector(this,"addE(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callE).autoRelease();
		runAction(sequence);
	}
	
	public void addE(float dt){
		letterE=new LetterABC(Textures.abc, WYRect.make(191.0f,	  1.0f,	42.0f,	69.0f));
		this.addChild(letterE);
		CallFunc callF=(CallFunc) CallFunc.make(new TargetSelector(this,"addF(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callF).autoRelease();
		runAction(sequence);
	}
	
	public void addF(float dt){
		letterF=new LetterABC(Textures.abc, WYRect.make(234.0f,	  1.0f,	39.0f,	69.0f));
		this.addChild(letterF);
		CallFunc callG=(CallFunc) CallFunc.make(new TargetSelector(this,"addG(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callG).autoRelease();
		runAction(sequence);
	}
	
	public void addG(float dt){
		letterG=new LetterABC(Textures.abc, WYRect.make(274.0f,	  1.0f,	49.0f,	69.0f));
		this.addChild(letterG);
		CallFunc callH=(CallFunc) CallFunc.make(new TargetSelector(this,"addH(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callH).autoRelease();
		runAction(sequence);
	}
	
	public void addH(float dt){
		letterH=new LetterABC(Textures.abc, WYRect.make(324.0f,	  1.0f,	53.0f,	69.0f));
		this.addChild(letterH);
		CallFunc callI=(CallFunc) CallFunc.make(new TargetSelector(this,"addI(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callI).autoRelease();
		runAction(sequence);
	}
	
	public void addI(float dt){
		letterI=new LetterABC(Textures.abc, WYRect.make(378.0f,	  1.0f,	24.0f,	69.0f));
		this.addChild(letterI);
		CallFunc callJ=(CallFunc) CallFunc.make(new TargetSelector(this,"addJ(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callJ).autoRelease();
		runAction(sequence);
	}
	
	public void addJ(float dt){
		letterJ=new LetterABC(Textures.abc, WYRect.make(403.0f,	  1.0f,	36.0f,	69.0f));
		this.addChild(letterJ);
		CallFunc callK=(CallFunc) CallFunc.make(new TargetSelector(this,"addK(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callK).autoRelease();
		runAction(sequence);
	}

	public void addK(float dt){
		// K is the last cell of the first texture row, at x 440 with width 51.
		letterK=new LetterABC(Textures.abc, WYRect.make(440.0f,	  1.0f,	51.0f,	69.0f));
		this.addChild(letterK);
		CallFunc callL=(CallFunc) CallFunc.make(new TargetSelector(this,"addL(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callL).autoRelease();
		runAction(sequence);
	}
	
	public void addL(float dt){
		// L starts the second texture row at y 71, matching the map; each new row restarts at x 1.
		letterL=new LetterABC(Textures.abc, WYRect.make(  1.0f,	 71.0f,	41.0f,	69.0f));
		this.addChild(letterL);
		CallFunc callM=(CallFunc) CallFunc.make(new TargetSelector(this,"addM(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callM).autoRelease();
		runAction(sequence);
	}
	
	public void addM(float dt){
		letterM=new LetterABC(Textures.abc, WYRect.make( 43.0f,	 71.0f,	60.0f,	69.0f));
		this.addChild(letterM);
		CallFunc callN=(CallFunc) CallFunc.make(new TargetSelector(this,"addN(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callN).autoRelease();
		runAction(sequence);
	}
	
	public void addN(float dt){
		letterN=new LetterABC(Textures.abc, WYRect.make(104.0f,	 71.0f,	50.0f,	69.0f));
		this.addChild(letterN);
		CallFunc callO=(CallFunc) CallFunc.make(new TargetSelector(this,"addO(float)", new Object[]{0.0f})).autoRelease();
		// The gap after N is 0.67 seconds rather than 0.47, the first of the longer pauses in this
		// pass.
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callO).autoRelease();
		runAction(sequence);
	}
	
	public void addO(float dt){
		letterO=new LetterABC(Textures.abc, WYRect.make(155.0f,	 71.0f,	47.0f,	69.0f));
		this.addChild(letterO);
		CallFunc callP=(CallFunc) CallFunc.make(new TargetSelector(this,"addP(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callP).autoRelease();
		runAction(sequence);
	}
	
	public void addP(float dt){
		letterP=new LetterABC(Textures.abc, WYRect.make(203.0f,	 71.0f,	41.0f,	69.0f));
		this.addChild(letterP);
		CallFunc callQ=(CallFunc) CallFunc.make(new TargetSelector(this,"addQ(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callQ).autoRelease();
		runAction(sequence);
	}
	
	public void addQ(float dt){
		letterQ=new LetterABC(Textures.abc, WYRect.make(245.0f,	 71.0f,	47.0f,	69.0f));
		this.addChild(letterQ);
		CallFunc callR=(CallFunc) CallFunc.make(new TargetSelector(this,"addR(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callR).autoRelease();
		runAction(sequence);
	}
	
	public void addR(float dt){
		letterR=new LetterABC(Textures.abc, WYRect.make(293.0f,	 71.0f,	50.0f,	69.0f));
		this.addChild(letterR);
		CallFunc callS=(CallFunc) CallFunc.make(new TargetSelector(this,"addS(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callS).autoRelease();
		runAction(sequence);
	}
	
	public void addS(float dt){
		letterS=new LetterABC(Textures.abc, WYRect.make(344.0f,	 71.0f,	37.0f,	69.0f));
		this.addChild(letterS);
		CallFunc callT=(CallFunc) CallFunc.make(new TargetSelector(this,"addT(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callT).autoRelease();
		runAction(sequence);
	}
	
	public void addT(float dt){
		letterT=new LetterABC(Textures.abc, WYRect.make(382.0f,	 71.0f,	42.0f,	69.0f));
		this.addChild(letterT);
		CallFunc callU=(CallFunc) CallFunc.make(new TargetSelector(this,"addU(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callU).autoRelease();
		runAction(sequence);
	}
	
	public void addU(float dt){
		letterU=new LetterABC(Textures.abc, WYRect.make(425.0f,	 71.0f,	51.0f,	69.0f));
		this.addChild(letterU);
		CallFunc callV=(CallFunc) CallFunc.make(new TargetSelector(this,"addV(float)", new Object[]{0.0f})).autoRelease();
		// 0.87 seconds after U, then 0.67 after V and after W; these three longer gaps sit between
		// runs of 0.47.
		DelayTime delaytime=(DelayTime) DelayTime.make(0.87f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callV).autoRelease();
		runAction(sequence);
	}
	
	public void addV(float dt){
		// V opens the third texture row at y 141, where W, 72 pixels wide, is the widest capital.
		letterV=new LetterABC(Textures.abc, WYRect.make(  1.0f,	141.0f,	51.0f,	69.0f));
		this.addChild(letterV);
		CallFunc callW=(CallFunc) CallFunc.make(new TargetSelector(this,"addW(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callW).autoRelease();
		runAction(sequence);
	}
	
	public void addW(float dt){
		letterW=new LetterABC(Textures.abc, WYRect.make( 53.0f,	141.0f,	72.0f,	69.0f));
		this.addChild(letterW);
		CallFunc callX=(CallFunc) CallFunc.make(new TargetSelector(this,"addX(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callX).autoRelease();
		runAction(sequence);
	}

	public void addX(float dt){
		letterX=new LetterABC(Textures.abc, WYRect.make(126.0f,	141.0f,	51.0f,	69.0f));
		this.addChild(letterX);
		CallFunc callY=(CallFunc) CallFunc.make(new TargetSelector(this,"addY(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callY).autoRelease();
		runAction(sequence);
	}
	
	public void addY(float dt){
		letterY=new LetterABC(Textures.abc, WYRect.make(178.0f,	141.0f,	50.0f,	69.0f));
		this.addChild(letterY);
		CallFunc callZ=(CallFunc) CallFunc.make(new TargetSelector(this,"addZ(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callZ).autoRelease();
		runAction(sequence);
	}
	
	public void addZ(float dt){
		letterZ=new LetterABC(Textures.abc, WYRect.make(229.0f,	141.0f,	42.0f,	69.0f));
		this.addChild(letterZ);
		CallFunc callNow=(CallFunc) CallFunc.make(new TargetSelector(this,"addNow(float)", new Object[]{0.0f})).autoRelease();
		// Z ends the letters, and after 0.87 seconds the phrase words begin. Summing the gaps from
		// A (thirteen of 0.47 = 6.11, then 0.67, six of 0.47 = 2.82, 0.87, 0.67, 0.67 and two of
		// 0.47 = 0.94) gives 12.75 seconds, so addNow runs about 13.62 seconds after addA.
		DelayTime delaytime=(DelayTime) DelayTime.make(0.87f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callNow).autoRelease();
		runAction(sequence);
	}

	//生成文字Now you know your abc
	public void addNow(float dt){
		// Second pass, words. Each word call adds a new label at the same start point and starts
		// its own 2.2-second flight, while the next word starts 0.47 seconds later, so several
		// words are in flight together, each slightly behind the last.
		bezierLine(letterNow,"Now");
		CallFunc callYou=(CallFunc) CallFunc.make(new TargetSelector(this,"addYou(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callYou).autoRelease();
		runAction(sequence);
	}
	
	public void addYou(float dt){
		// "you" is built entirely from lower-case map entries 97 to 122.
		bezierLine(letterYou,"you");
		CallFunc callKnow=(CallFunc) CallFunc.make(new TargetSelector(this,"addKnow(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callKnow).autoRelease();
		runAction(sequence);
	}
	
	public void addKnow(float dt){
		bezierLine(letterKnow,"know");
		CallFunc callYour=(CallFunc) CallFunc.make(new TargetSelector(this,"addYour(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callYour).autoRelease();
		runAction(sequence);
	}
	
	public void addYour(float dt){
		bezierLine(letterYour,"your");
		CallFunc callABC=(CallFunc) CallFunc.make(new TargetSelector(this,"addABC(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callABC).autoRelease();
		runAction(sequence);
	}
	
	public void addABC(float dt){
		// "abc" uses the lower-case cells for 97, 98 and 99, not the capital sprites of the first
		// pass.
		bezierLine(letterABC,"abc");
		// The wait before "Everybody" is 1.47 s.
		CallFunc callEvery=(CallFunc) CallFunc.make(new TargetSelector(this,"addEvery(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(1.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callEvery).autoRelease();
		runAction(sequence);
	}

	public void addEvery(float dt){
		// "Everybody" is the longest word, and "sing" follows after 1.87 seconds, the longest wait
		// in the word pass.
		bezierLine(letterEvery,"Everybody");
		CallFunc callSing=(CallFunc) CallFunc.make(new TargetSelector(this,"addSing(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(1.87f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callSing).autoRelease();
		runAction(sequence);
	}

	//生成文字Everybody sing with me 
	public void addSing(float dt){
		// Words of the second phrase start from the same point and follow the same curve as the
		// first phrase.
		bezierLine(letterSing,"sing");
		CallFunc callWith=(CallFunc) CallFunc.make(new TargetSelector(this,"addWith(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callWith).autoRelease();
		runAction(sequence);
	}
	
	public void addWith(float dt){
		bezierLine(letterWith,"with");
		CallFunc callMe=(CallFunc) CallFunc.make(new TargetSelector(this,"addMe(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callMe).autoRelease();
		runAction(sequence);
	}
	
	public void addMe(float dt){
		bezierLine(letterMe,"me");
		CallFunc callA2=(CallFunc) CallFunc.make(new TargetSelector(this,"addA2(float)", new Object[]{0.0f})).autoRelease();
		// Only 0.14 seconds separates the last word from the first letter move, so "me" is still
		// on its curve when A starts moving.
		DelayTime delaytime=(DelayTime) DelayTime.make(0.14f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callA2).autoRelease();
		runAction(sequence);
	}
	//字母A到Z沿贝塞尔曲线移动到各自位置
	public void addA2(float dt){
		// Third pass: bezierLine(letter, x, y, z) sends each sprite along a curve built from these
		// three numbers. Seven letters share a row; along it the first argument steps by 70 and
		// the third by 50, so A to G use 40 to 460 and 250 to 550 (40 + 6 × 70 = 460, 250 + 6 × 50
		// = 550).
		bezierLine(letterA,40,10,250);
		CallFunc callB2=(CallFunc) CallFunc.make(new TargetSelector(this,"addB2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callB2).autoRelease();
		runAction(sequence);
	}
	
	public void addB2(float dt){
		// Reads letterB, which addB set during the first pass; every letter field is filled well
		// before this pass begins.
		bezierLine(letterB,110,10,300);
		CallFunc callC2=(CallFunc) CallFunc.make(new TargetSelector(this,"addC2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callC2).autoRelease();
		runAction(sequence);
	}
	
	public void addC2(float dt){
		bezierLine(letterC,180,10,350);
		CallFunc callD2=(CallFunc) CallFunc.make(new TargetSelector(this,"addD2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callD2).autoRelease();
		runAction(sequence);
	}
	
	public void addD2(float dt){
		bezierLine(letterD,250,10,400);
		CallFunc callE2=(CallFunc) CallFunc.make(new TargetSelector(this,"addE2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callE2).autoRelease();
		runAction(sequence);
	}
	
	public void addE2(float dt){
		bezierLine(letterE,320,10,450);
		CallFunc callF2=(CallFunc) CallFunc.make(new TargetSelector(this,"addF2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callF2).autoRelease();
		runAction(sequence);
	}
	
	public void addF2(float dt){
		bezierLine(letterF,390,10,500);
		CallFunc callG2=(CallFunc) CallFunc.make(new TargetSelector(this,"addG2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callG2).autoRelease();
		runAction(sequence);
	}
	
	public void addG2(float dt){
		bezierLine(letterG,460,10,550);
		CallFunc callH2=(CallFunc) CallFunc.make(new TargetSelector(this,"addH2(float)", new Object[]{0.0f})).autoRelease();
		// 0.67 seconds at the end of the first row; the row breaks after N2 (0.67) and U2 (0.87)
		// also have the longer waits.
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callH2).autoRelease();
		runAction(sequence);
	}
	
	public void addH2(float dt){
		// H begins the second row: the y offset drops from 10 to -60, and the other two arguments
		// restart at 40 and 250. Rows are 70 apart: 10, -60, -130, -200.
		bezierLine(letterH,40,-60,250);
		CallFunc callI2=(CallFunc) CallFunc.make(new TargetSelector(this,"addI2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callI2).autoRelease();
		runAction(sequence);
	}
	
	public void addI2(float dt){
		bezierLine(letterI,110,-60,300);
		CallFunc callJ2=(CallFunc) CallFunc.make(new TargetSelector(this,"addJ2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callJ2).autoRelease();
		runAction(sequence);
	}
	
	public void addJ2(float dt){
		bezierLine(letterJ,180,-60,350);
		CallFunc callK2=(CallFunc) CallFunc.make(new TargetSelector(this,"addK2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callK2).autoRelease();
		runAction(sequence);
	}
	
	public void addK2(float dt){
		bezierLine(letterK,250,-60,400);
		CallFunc callL2=(CallFunc) CallFunc.make(new TargetSelector(this,"addL2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callL2).autoRelease();
		runAction(sequence);
	}
	
	public void addL2(float dt){
		bezierLine(letterL,320,-60,450);
		CallFunc callM2=(CallFunc) CallFunc.make(new TargetSelector(this,"addM2(float)", new Object[]{0.0f})).autoRelease();
		// Gaps of 0.45 and 0.43 after L and M shorten the tail of the second row. The next step is
		// timed from when this one ran, not from when its curve ends, so a shorter gap does not
		// cut the 0.7-second flight already started.
		DelayTime delaytime=(DelayTime) DelayTime.make(0.45f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callM2).autoRelease();
		runAction(sequence);
	}
	
	public void addM2(float dt){
		bezierLine(letterM,390,-60,500);
		CallFunc callN2=(CallFunc) CallFunc.make(new TargetSelector(this,"addN2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.43f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callN2).autoRelease();
		runAction(sequence);
	}
	
	public void addN2(float dt){
		bezierLine(letterN,460,-60,550);
		CallFunc callO2=(CallFunc) CallFunc.make(new TargetSelector(this,"addO2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callO2).autoRelease();
		runAction(sequence);
	}
	
	public void addO2(float dt){
		// O begins the third row with y offset -130; O to U fill all seven columns.
		bezierLine(letterO,40,-130,250);
		CallFunc callP2=(CallFunc) CallFunc.make(new TargetSelector(this,"addP2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callP2).autoRelease();
		runAction(sequence);
	}
	
	public void addP2(float dt){
		bezierLine(letterP,110,-130,300);
		CallFunc callQ2=(CallFunc) CallFunc.make(new TargetSelector(this,"addQ2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callQ2).autoRelease();
		runAction(sequence);
	}
	
	public void addQ2(float dt){
		bezierLine(letterQ,180,-130,350);
		CallFunc callR2=(CallFunc) CallFunc.make(new TargetSelector(this,"addR2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callR2).autoRelease();
		runAction(sequence);
	}
	
	public void addR2(float dt){
		bezierLine(letterR,250,-130,400);
		CallFunc callS2=(CallFunc) CallFunc.make(new TargetSelector(this,"addS2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callS2).autoRelease();
		runAction(sequence);
	}
	
	public void addS2(float dt){
		bezierLine(letterS,320,-130,450);
		CallFunc callT2=(CallFunc) CallFunc.make(new TargetSelector(this,"addT2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.45f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callT2).autoRelease();
		runAction(sequence);
	}
	
	public void addT2(float dt){
		bezierLine(letterT,390,-130,500);
		CallFunc callU2=(CallFunc) CallFunc.make(new TargetSelector(this,"addU2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.45f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callU2).autoRelease();
		runAction(sequence);
	}
	
	public void addU2(float dt){
		bezierLine(letterU,460,-130,550);
		CallFunc callV2=(CallFunc) CallFunc.make(new TargetSelector(this,"addV2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.87f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callV2).autoRelease();
		runAction(sequence);
	}
	
	public void addV2(float dt){
		// V starts the fourth row at -200. It holds only V to Z, five letters, so Z stops in the
		// fifth column, with arguments 320 and 450.
		bezierLine(letterV,40,-200,250);
		CallFunc callW2=(CallFunc) CallFunc.make(new TargetSelector(this,"addW2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callW2).autoRelease();
		runAction(sequence);
	}
	
	public void addW2(float dt){
		bezierLine(letterW,110,-200,300);
		CallFunc callX2=(CallFunc) CallFunc.make(new TargetSelector(this,"addX2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callX2).autoRelease();
		runAction(sequence);
	}
	
	public void addX2(float dt){
		bezierLine(letterX,180,-200,350);
		CallFunc callY2=(CallFunc) CallFunc.make(new TargetSelector(this,"addY2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callY2).autoRelease();
		runAction(sequence);
	}
	
	public void addY2(float dt){
		bezierLine(letterY,250,-200,400);
		CallFunc callZ2=(CallFunc) CallFunc.make(new TargetSelector(this,"addZ2(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callZ2).autoRelease();
		runAction(sequence);
	}

	public void addZ2(float dt){
		bezierLine(letterZ,320,-200,450);
		CallFunc callA3=(CallFunc) CallFunc.make(new TargetSelector(this,"addA3(float)", new Object[]{0.0f})).autoRelease();
		// 11.87 seconds, the longest wait in the chain, passes before the zoom pass starts with A.
		DelayTime delaytime=(DelayTime) DelayTime.make(11.87f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callA3).autoRelease();
		runAction(sequence);
	}
	
	public void addA3(float dt){
		// Fourth pass: each letter pulses in place through zoom. The gaps follow the third pass's
		// pattern with small changes after N (0.63), R (0.45) and T (0.43).
		zoom(letterA);
		CallFunc callB3=(CallFunc) CallFunc.make(new TargetSelector(this,"addB3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callB3).autoRelease();
		runAction(sequence);
	}

	public void addB3(float dt){
		zoom(letterB);
		CallFunc callC3=(CallFunc) CallFunc.make(new TargetSelector(this,"addC3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callC3).autoRelease();
		runAction(sequence);
	}

	public void addC3(float dt){
		zoom(letterC);
		CallFunc callD3=(CallFunc) CallFunc.make(new TargetSelector(this,"addD3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callD3).autoRelease();
		runAction(sequence);
	}

	public void addD3(float dt){
		zoom(letterD);
		CallFunc callE3=(CallFunc) CallFunc.make(new TargetSelector(this,"addE3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callE3).autoRelease();
		runAction(sequence);
	}

	public void addE3(float dt){
		zoom(letterE);
		CallFunc callF3=(CallFunc) CallFunc.make(new TargetSelector(this,"addF3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callF3).autoRelease();
		runAction(sequence);
	}

	public void addF3(float dt){
		zoom(letterF);
		CallFunc callG3=(CallFunc) CallFunc.make(new TargetSelector(this,"addG3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callG3).autoRelease();
		runAction(sequence);
	}
	
	public void addG3(float dt){
		zoom(letterG);
		CallFunc callH3=(CallFunc) CallFunc.make(new TargetSelector(this,"addH3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callH3).autoRelease();
		runAction(sequence);
	}

	public void addH3(float dt){
		// H follows after 0.67 seconds, the same row-break pause the third pass used after G.
		zoom(letterH);
		CallFunc callI3=(CallFunc) CallFunc.make(new TargetSelector(this,"addI3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callI3).autoRelease();
		runAction(sequence);
	}

	public void addI3(float dt){
		zoom(letterI);
		CallFunc callJ3=(CallFunc) CallFunc.make(new TargetSelector(this,"addJ3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callJ3).autoRelease();
		runAction(sequence);
	}

	public void addJ3(float dt){
		zoom(letterJ);
		CallFunc callK3=(CallFunc) CallFunc.make(new TargetSelector(this,"addK3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callK3).autoRelease();
		runAction(sequence);
	}

	public void addK3(float dt){
		zoom(letterK);
		CallFunc callL3=(CallFunc) CallFunc.make(new TargetSelector(this,"addL3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callL3).autoRelease();
		runAction(sequence);
	}

	public void addL3(float dt){
		zoom(letterL);
		CallFunc callM3=(CallFunc) CallFunc.make(new TargetSelector(this,"addM3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.45f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callM3).autoRelease();
		runAction(sequence);
	}

	public void addM3(float dt){
		zoom(letterM);
		CallFunc callN3=(CallFunc) CallFunc.make(new TargetSelector(this,"addN3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.43f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callN3).autoRelease();
		runAction(sequence);
	}

	public void addN3(float dt){
		zoom(letterN);
		CallFunc callO3=(CallFunc) CallFunc.make(new TargetSelector(this,"addO3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.63f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callO3).autoRelease();
		runAction(sequence);
	}

	public void addO3(float dt){
		zoom(letterO);
		CallFunc callP3=(CallFunc) CallFunc.make(new TargetSelector(this,"addP3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callP3).autoRelease();
		runAction(sequence);
	}

	public void addP3(float dt){
		zoom(letterP);
		CallFunc callQ3=(CallFunc) CallFunc.make(new TargetSelector(this,"addQ3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callQ3).autoRelease();
		runAction(sequence);
	}

	public void addQ3(float dt){
		zoom(letterQ);
		CallFunc callR3=(CallFunc) CallFunc.make(new TargetSelector(this,"addR3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callR3).autoRelease();
		runAction(sequence);
	}

	public void addR3(float dt){
		zoom(letterR);
		CallFunc callS3=(CallFunc) CallFunc.make(new TargetSelector(this,"addS3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.45f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callS3).autoRelease();
		runAction(sequence);
	}

	public void addS3(float dt){
		zoom(letterS);
		CallFunc callT3=(CallFunc) CallFunc.make(new TargetSelector(this,"addT3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.45f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callT3).autoRelease();
		runAction(sequence);
	}

	public void addT3(float dt){
		zoom(letterT);
		CallFunc callU3=(CallFunc) CallFunc.make(new TargetSelector(this,"addU3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.43f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callU3).autoRelease();
		runAction(sequence);
	}

	public void addU3(float dt){
		// 0.87 seconds after U, as in the first and third passes, before the last group V to Z.
		zoom(letterU);
		CallFunc callV3=(CallFunc) CallFunc.make(new TargetSelector(this,"addV3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.87f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callV3).autoRelease();
		runAction(sequence);
	}

	public void addV3(float dt){
		zoom(letterV);
		CallFunc callW3=(CallFunc) CallFunc.make(new TargetSelector(this,"addW3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callW3).autoRelease();
		runAction(sequence);
	}

	public void addW3(float dt){
		zoom(letterW);
		CallFunc callX3=(CallFunc) CallFunc.make(new TargetSelector(this,"addX3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callX3).autoRelease();
		runAction(sequence);
	}

	public void addX3(float dt){
		zoom(letterX);
		CallFunc callY3=(CallFunc) CallFunc.make(new TargetSelector(this,"addY3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callY3).autoRelease();
		runAction(sequence);
	}

	public void addY3(float dt){
		zoom(letterY);
		CallFunc callZ3=(CallFunc) CallFunc.make(new TargetSelector(this,"addZ3(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callZ3).autoRelease();
		runAction(sequence);
	}

	public void addZ3(float dt){
		zoom(letterZ);
		CallFunc callA4=(CallFunc) CallFunc.make(new TargetSelector(this,"addA4(float)", new Object[]{0.0f})).autoRelease();
		// 7.67 seconds pass before the tint pass starts with A.
		DelayTime delaytime=(DelayTime) DelayTime.make(7.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callA4).autoRelease();
		runAction(sequence);
	}
	
	public void addA4(float dt){
		// Fifth pass: setColor with red 255, green 255 and blue 0 tints each letter yellow, one at
		// a time in alphabet order; nothing in this class resets the color.
		letterA.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callB4=(CallFunc) CallFunc.make(new TargetSelector(this,"addB4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callB4).autoRelease();
		runAction(sequence);
	}

	public void addB4(float dt){
		letterB.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callC4=(CallFunc) CallFunc.make(new TargetSelector(this,"addC4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callC4).autoRelease();
		runAction(sequence);
	}

	public void addC4(float dt){
		letterC.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callD4=(CallFunc) CallFunc.make(new TargetSelector(this,"addD4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callD4).autoRelease();
		runAction(sequence);
	}

	public void addD4(float dt){
		letterD.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callE4=(CallFunc) CallFunc.make(new TargetSelector(this,"addE4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callE4).autoRelease();
		runAction(sequence);
	}

	public void addE4(float dt){
		letterE.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callF4=(CallFunc) CallFunc.make(new TargetSelector(this,"addF4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callF4).autoRelease();
		runAction(sequence);
	}

	public void addF4(float dt){
		letterF.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callG4=(CallFunc) CallFunc.make(new TargetSelector(this,"addG4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callG4).autoRelease();
		runAction(sequence);
	}
	
	public void addG4(float dt){
		letterG.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callH4=(CallFunc) CallFunc.make(new TargetSelector(this,"addH4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callH4).autoRelease();
		runAction(sequence);
	}

	public void addH4(float dt){
		// Gaps here follow the zoom pass except after M, which is 0.45 here against 0.43 there,
		// and after R and T, which are 0.47 here.
		letterH.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callI4=(CallFunc) CallFunc.make(new TargetSelector(this,"addI4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callI4).autoRelease();
		runAction(sequence);
	}

	public void addI4(float dt){
		letterI.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callJ4=(CallFunc) CallFunc.make(new TargetSelector(this,"addJ4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callJ4).autoRelease();
		runAction(sequence);
	}

	public void addJ4(float dt){
		letterJ.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callK4=(CallFunc) CallFunc.make(new TargetSelector(this,"addK4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callK4).autoRelease();
		runAction(sequence);
	}

	public void addK4(float dt){
		letterK.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callL4=(CallFunc) CallFunc.make(new TargetSelector(this,"addL4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callL4).autoRelease();
		runAction(sequence);
	}

	public void addL4(float dt){
		letterL.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callM4=(CallFunc) CallFunc.make(new TargetSelector(this,"addM4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.45f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callM4).autoRelease();
		runAction(sequence);
	}

	public void addM4(float dt){
		letterM.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callN4=(CallFunc) CallFunc.make(new TargetSelector(this,"addN4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.45f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callN4).autoRelease();
		runAction(sequence);
	}

	public void addN4(float dt){
		// 0.63 seconds after N, matching the zoom pass.
		letterN.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callO4=(CallFunc) CallFunc.make(new TargetSelector(this,"addO4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.63f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callO4).autoRelease();
		runAction(sequence);
	}

	public void addO4(float dt){
		letterO.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callP4=(CallFunc) CallFunc.make(new TargetSelector(this,"addP4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callP4).autoRelease();
		runAction(sequence);
	}

	public void addP4(float dt){
		letterP.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callQ4=(CallFunc) CallFunc.make(new TargetSelector(this,"addQ4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callQ4).autoRelease();
		runAction(sequence);
	}

	public void addQ4(float dt){
		letterQ.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callR4=(CallFunc) CallFunc.make(new TargetSelector(this,"addR4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callR4).autoRelease();
		runAction(sequence);
	}

	public void addR4(float dt){
		letterR.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callS4=(CallFunc) CallFunc.make(new TargetSelector(this,"addS4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callS4).autoRelease();
		runAction(sequence);
	}

	public void addS4(float dt){
		letterS.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callT4=(CallFunc) CallFunc.make(new TargetSelector(this,"addT4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callT4).autoRelease();
		runAction(sequence);
	}

	public void addT4(float dt){
		letterT.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callU4=(CallFunc) CallFunc.make(new TargetSelector(this,"addU4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callU4).autoRelease();
		runAction(sequence);
	}

	public void addU4(float dt){
		letterU.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callV4=(CallFunc) CallFunc.make(new TargetSelector(this,"addV4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.87f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callV4).autoRelease();
		runAction(sequence);
	}

	public void addV4(float dt){
		letterV.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callW4=(CallFunc) CallFunc.make(new TargetSelector(this,"addW4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callW4).autoRelease();
		runAction(sequence);
	}

	public void addW4(float dt){
		letterW.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callX4=(CallFunc) CallFunc.make(new TargetSelector(this,"addX4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.67f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callX4).autoRelease();
		runAction(sequence);
	}

	public void addX4(float dt){
		letterX.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callY4=(CallFunc) CallFunc.make(new TargetSelector(this,"addY4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callY4).autoRelease();
		runAction(sequence);
	}

	public void addY4(float dt){
		letterY.setColor(WYColor3B.make(255, 255, 0));
		CallFunc callZ4=(CallFunc) CallFunc.make(new TargetSelector(this,"addZ4(float)", new Object[]{0.0f})).autoRelease();
		DelayTime delaytime=(DelayTime) DelayTime.make(0.47f).autoRelease();
		Sequence sequence =(Sequence) Sequence.make(delaytime, callZ4).autoRelease();
		runAction(sequence);
	}

	public void addZ4(float dt){
		// Last step: no further action is scheduled, so the chain ends here, and nothing in this
		// class starts it again.
		letterZ.setColor(WYColor3B.make(255, 255, 0));
	}
		
	/**
	 * 生成要显示的文字，沿贝塞尔曲线旋转并淡入
	 * @param atlasLabel:未使用，文字标签在方法内新建
	 * @param word:文字
	 */
	public void bezierLine(AtlasLabel atlasLabel, String word){
	    // The curve's first point (520, 190) is the same point the label is placed at below, so
	    // the label starts its flight from where it sits; every word shares this one curve.
	    final WYBezierConfig  bezier=WYBezierConfig.makeCubic(520, 190, 200, 660, 250, 280, 300, 330);
		// The curve takes 2 seconds, matched by the 2-second 90-degree rotation so the label
		// finishes turning as it arrives; the fade-in lasts only 0.15 seconds, so the label is
		// fully visible early in the flight.
		final IntervalAction action=(IntervalAction) Bezier.make(2.0f, bezier).autoRelease();
		// For these 0.2 seconds the label waits at its start point, still invisible because its
		// alpha is 0.
		DelayTime delay=(DelayTime) DelayTime.make(0.2f).autoRelease();
		RotateBy rotate=(RotateBy) RotateBy.make(2, 90).autoRelease();
		FadeIn fadein=(FadeIn) FadeIn.make(0.15f).autoRelease();
		// Spawn runs the three together, and its length is that of the longest, 2 seconds, which
		// makes the whole sequence 2.2 seconds.
		Spawn spawn=(Spawn) Spawn.make(action,rotate,fadein).autoRelease();
		Sequence bezseq=(Sequence) Sequence.make(delay, spawn).autoRelease();
		// Built from the word and the shared map, so every character in the word must have a map
		// entry.
		AtlasLabel letter=(AtlasLabel) AtlasLabel.make(word, Textures.abc, map).autoRelease();
		letter.setPosition(520, 190);
		// Alpha starts at 0 so the label stays hidden until FadeIn raises it; without this the
		// label would show at full opacity during the 0.2-second delay.
		letter.setAlpha(0);
		// Scale 0.75 shrinks the 69-pixel glyphs to about 52 pixels tall (69 × 0.75 = 51.75).
		letter.setScale(0.75f, 0.75f);
		this.addChild(letter);
		// The sequence runs on the label itself, so it proceeds separately from the timing chain
		// on this layer.
		letter.runAction(bezseq);
	}
	
	
	/**
	 * 字母的贝塞尔曲线运动
	 * @param controlPointY:y控制点
	 */
	public void bezierLine(LetterABC letter,float controlPointX,float controlPointY,float controlPointZ){
		// The first pair of values is fixed at (-80, 80), every y value is offset by
		// controlPointY, and controlPointZ is used twice. For letterA with (40, 10, 250) the eight
		// values become -80, 80, 40, 330, 250, 170, 250, 210.
		final WYBezierConfig  bezier=WYBezierConfig.makeCubic(-80, 80, controlPointX, 320+controlPointY, controlPointZ, 160+controlPointY, controlPointZ, 200+controlPointY);
		// Each move lasts 0.7 seconds, longer than most gaps in this pass (0.43 to 0.67), so
		// neighbouring letters are often in flight together.
		IntervalAction action=(IntervalAction) Bezier.make(0.7f, bezier).autoRelease();
		// Nothing waits for the move to end; the chain's next step is timed on the layer on its
		// own.
		letter.runAction(action);
	}
	
	/**
	 * 给字母一个缩放动画
	 * @param letter:字母
	 */
	public void zoom(LetterABC letter){
		// ScaleBy multiplies the current scale by 1.5 over 0.2 seconds, and its reverse divides by
		// 1.5 over the same time. From scale 1 the letter goes to 1.5 and back to 1, 0.4 seconds
		// in all, which fits within the shortest zoom-pass gap of 0.43 seconds, so pulses do not
		// overlap.
		IntervalAction scale=(IntervalAction) ScaleBy.make(0.2f, 1.5f, 1.5f).autoRelease();
		// The reverse comes from this same ScaleBy, so the two factors cancel whatever factor is
		// chosen above, and the letter ends at the scale it had before.
		IntervalAction reverse=(IntervalAction) scale.reverse().autoRelease();
		Sequence seqScale=(Sequence)Sequence.make(scale, reverse).autoRelease();
		letter.runAction(seqScale);
	}
	
}
