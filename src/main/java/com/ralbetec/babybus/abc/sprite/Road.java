/*
 * Drives the first scene's scrolling road from a repeating timer. Each tick stands for one
 * UNIT_DISTANCE of travel: it steps both roadside trees and the current letter forward over the
 * tick's interval, then swaps the road texture. A tick counter releases a new letter every 70
 * ticks from tick 30 to tick 1780. At tick 1878 it ends the drive by switching the music, raising
 * CommonConst.end and slowing layer.bo. The constructor places the trees on the layer and clears
 * the per-letter hit flags, but nothing ticks until run is called with a nonzero velocity.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 道路
 * 
 *
 */
public class Road extends BaseSprite {

	/**
	 * Scene layer that receives the trees and each letter as children; also used to reach layer.bo
	 * on the final tick.
	 */
	private FirstSceneLayer layer;
	private Tree tree1;
	private Tree tree2;
	/**
	 * Null until tick 30; afterwards it holds the latest letter, which keeps being stepped every
	 * tick until the next one replaces it 70 ticks later.
	 */
	public Letter tempLetter = null;
	
	private Texture2D s1_road_1;
	private Texture2D s1_road_2;
	
	/**
	 * Last value passed to run; zero means the timer is unscheduled.
	 */
	private    float   velocity;
	/**
	 * Built once with interval 0; only run gives it a real interval and schedules it.
	 */
	private    Timer   timer4Road;
	private    TargetSelector targetSelector4Road;
	/**
	 * Ticks handled so far; incremented once per tick, mirrored into CommonConst.UNIT_TIMES and
	 * never reset here.
	 */
	private    int  unitTimes = 0;
	/**
	 * One side value per letter index 0..25: the values 1 to 5 appear five times each, plus one
	 * extra 1. After shuffling, side 1 therefore has a 6 in 26 chance and each other side 5 in 26.
	 * Arrays.asList gives a fixed-size list that Collections.shuffle can still reorder in place.
	 */
	private    List<Integer> letterSides = Arrays.asList( 1,2,3,4,5,1,2,3,4,5,1,2,3,4,5,1,2,3,4,5,1,2,3,4,5,1);

	
	protected Road(FirstSceneLayer layer, Texture2D texture) {
		super(texture);
		autoRelease(true);
		
		setScale(1, 1);
		this.layer = layer;
		s1_road_1 = Textures.s1_road_1;
		s1_road_2 = Textures.s1_road_2;
		// The selector finds cycleRunSelector4Road by its signature string, so renaming that
		// method breaks the timer without any compile error.
		targetSelector4Road = new TargetSelector(this, "cycleRunSelector4Road(float)",0f);
		timer4Road = new Timer(targetSelector4Road, 0f);
		
		// Trees are created and added to the layer here, so layer must already be non-null when a
		// Road is made.
		addTrees();
		
		// The hit flags are shared static state, so each new Road resets all 26 of them to start a
		// fresh round.
		this.cleanStaticConst();
	}

	public static Road make(FirstSceneLayer layer, Texture2D texture) {
		return new Road(layer, texture);
	}
	
	private void cleanStaticConst() {
		CommonConst.A_HITED = false;
		CommonConst.B_HITED = false;
		CommonConst.C_HITED = false;
		CommonConst.D_HITED = false;
		CommonConst.E_HITED = false;
		CommonConst.F_HITED = false;
		CommonConst.G_HITED = false;
		CommonConst.H_HITED = false;
		CommonConst.I_HITED = false;
		CommonConst.J_HITED = false;
		CommonConst.K_HITED = false;
		CommonConst.L_HITED = false;
		CommonConst.M_HITED = false;
		CommonConst.N_HITED = false;
		CommonConst.O_HITED = false;
		CommonConst.P_HITED = false;
		CommonConst.Q_HITED = false;
		CommonConst.R_HITED = false;
		CommonConst.S_HITED = false;
		CommonConst.T_HITED = false;
		CommonConst.U_HITED = false;
		CommonConst.V_HITED = false;
		CommonConst.W_HITED = false;
		CommonConst.X_HITED = false;
		CommonConst.Y_HITED = false;
		CommonConst.Z_HITED = false;
	}
	
	private void addTrees(){
		
		tree1 = Tree.make(this.layer, Textures.s1_tree, LEFT_SIDE, 0.15f);
		tree1.setPosition(TREE_LEFT_SIDE_X, TREE_LEFT_SIDE_Y);
		tree1.setZOrder(5);
		layer.addChild(tree1);
		
		tree2 = Tree.make(this.layer, Textures.s1_tree, RIGHT_SIDE, 0.15f);
		tree2.setPosition(TREE_RIGHT_SIDE_X, TREE_RIGHT_SIDE_Y);
		tree2.setZOrder(5);
		layer.addChild(tree2);
	}
	
	private void addLetters() {
	}
	
	/** 
	 * toggle to run
	 * @param velocity
	 */
	public void run(float velocity) {
		this.velocity = velocity;
		
		// Zero stops ticking; the timer object is kept, so a later nonzero call can schedule it
		// again.
		if ( this.velocity == 0f ) {
			Scheduler.getInstance().unschedule(timer4Road);
		}
		else {
			// The interval is the time needed to cover one UNIT_DISTANCE. Doubling velocity halves
			// it and gives the trees and letter half as long for each step.
			timer4Road.setInterval(UNIT_DISTANCE/this.velocity);
			Scheduler.getInstance().schedule(timer4Road);
		}
	}
	
	public void cycleRunSelector4Road(float dt) {
		// Each step's duration equals the tick interval, so a step's animation spans the time
		// until the next tick.
		tree1.run(timer4Road.getInterval());
		tree2.run(timer4Road.getInterval());
		
		//get letter
		getTempLetter(unitTimes);
		if (tempLetter != null) {
			
			//collect letter
			if (!tempLetter.isAdded()) {
				tempLetter.setPosition(tempLetter.getBeginPositionX(),
						tempLetter.getBeginPositionY());
				layer.addChild(tempLetter);
				tempLetter.setAdded(true);
			}

			tempLetter.run(timer4Road.getInterval());
		}
		
		// The counter is advanced before the texture is picked. The first tick therefore sees 1
		// and shows s1_line_8, and the second shows s1_line_9. From tick 3 the road textures
		// alternate: even ticks use s1_road_1, odd ticks use s1_road_2.
		unitTimes++;
		// Shared copy of the counter for code outside this class.
		CommonConst.UNIT_TIMES = unitTimes;
		if (unitTimes == 0) {
			setTexture(Textures.s1_line_7);
		}else if (unitTimes == 1){
			setTexture(Textures.s1_line_8);
		}else if (unitTimes == 2){
			setTexture(Textures.s1_line_9);
		} 
		//here is the end code.
		else if (unitTimes == 1870){
			setTexture(Textures.s1_line_1);
		}else if (unitTimes == 1871){
			setTexture(Textures.s1_line_2);
		}else if (unitTimes == 1872){
			setTexture(Textures.s1_line_3);
		}else if (unitTimes == 1873){
			setTexture(Textures.s1_line_4);
		}else if (unitTimes == 1874){
			setTexture(Textures.s1_line_5);
		}else if (unitTimes == 1875){
			setTexture(Textures.s1_line_6);
		}else if (unitTimes == 1876){
			setTexture(Textures.s1_line_7);
		}else if (unitTimes == 1877){
			setTexture(Textures.s1_line_8);
		}else if (unitTimes == 1878){
			setTexture(Textures.s1_line_9);
			
			// Final tick, 98 ticks after the last letter appears. The background music gives way
			// to the completion effect, CommonConst.end is raised and layer.bo is slowed to
			// CAR_SLOW_SPEED; the timer itself stays scheduled.
			AudioManager.stopBackgroundMusic();
			AudioManager.playEffect(R.raw.s1_letterall_happy);
			CommonConst.end = true;
			layer.bo.slowDownSpeed(CAR_SLOW_SPEED);
		}
		else if (unitTimes % 2 == 0) {
			setTexture(s1_road_1);
		}else{
			setTexture(s1_road_2);
		}
	}
	
	/**
	 * A new letter comes every 70 ticks: tick 30+70k gets code 65+k and side letterSides[k], for k
	 * 0..25. For example, tick 100 gives 66 with letterSides[1]. Other ticks leave tempLetter
	 * unchanged.
	 */
	private void getTempLetter(int times){
		// Shuffled on every call, not only on letter ticks, so each new letter's side is taken
		// from a freshly randomised order.
		Collections.shuffle(letterSides);
		switch (times) {
		case 30:
			tempLetter = (Letter) Letter.make(layer, LETTER_A).autoRelease();
			tempLetter.setShowSide(letterSides.get(0));
			return;
			
		case 100:
			tempLetter = (Letter) Letter.make(layer, LETTER_B).autoRelease();
			tempLetter.setShowSide(letterSides.get(1));
			return;
			
		case 170:
			tempLetter = (Letter) Letter.make(layer, LETTER_C).autoRelease();
			tempLetter.setShowSide(letterSides.get(2));
			return;
			
		case 240:
			tempLetter = (Letter) Letter.make(layer, LETTER_D).autoRelease();
			tempLetter.setShowSide(letterSides.get(3));
			return;
			
		case 310:
			tempLetter = (Letter) Letter.make(layer, LETTER_E).autoRelease();
			tempLetter.setShowSide(letterSides.get(4));
			return;
			
		case 380:
			tempLetter = (Letter) Letter.make(layer, LETTER_F).autoRelease();
			tempLetter.setShowSide(letterSides.get(5));
			return;
			
		case 450:
			tempLetter = (Letter) Letter.make(layer, LETTER_G).autoRelease();
			tempLetter.setShowSide(letterSides.get(6));
			return;
			
		case 520:
			tempLetter = (Letter) Letter.make(layer, LETTER_H).autoRelease();
			tempLetter.setShowSide(letterSides.get(7));
			return;
			
		case 590:
			tempLetter = (Letter) Letter.make(layer, LETTER_I).autoRelease();
			tempLetter.setShowSide(letterSides.get(8));
			return;
			
		case 660:
			tempLetter = (Letter) Letter.make(layer, LETTER_J).autoRelease();
			tempLetter.setShowSide(letterSides.get(9));
			return;
			
		case 730:
			tempLetter = (Letter) Letter.make(layer, LETTER_K).autoRelease();
			tempLetter.setShowSide(letterSides.get(10));
			return;
			
		case 800:
			tempLetter = (Letter) Letter.make(layer, LETTER_L).autoRelease();
			tempLetter.setShowSide(letterSides.get(11));
			return;
			
		case 870:
			tempLetter = (Letter) Letter.make(layer, LETTER_M).autoRelease();
			tempLetter.setShowSide(letterSides.get(12));
			return;
			
		case 940:
			tempLetter = (Letter) Letter.make(layer, LETTER_N).autoRelease();
			tempLetter.setShowSide(letterSides.get(13));
			return;
			
		case 1010:
			tempLetter = (Letter) Letter.make(layer, LETTER_O).autoRelease();
			tempLetter.setShowSide(letterSides.get(14));
			return;
			
		case 1080:
			tempLetter = (Letter) Letter.make(layer, LETTER_P).autoRelease();
			tempLetter.setShowSide(letterSides.get(15));
			return;
			
		case 1150:
			tempLetter = (Letter) Letter.make(layer, LETTER_Q).autoRelease();
			tempLetter.setShowSide(letterSides.get(16));
			return;
			
		case 1220:
			tempLetter = (Letter) Letter.make(layer, LETTER_R).autoRelease();
			tempLetter.setShowSide(letterSides.get(17));
			return;
			
		case 1290:
			tempLetter = (Letter) Letter.make(layer, LETTER_S).autoRelease();
			tempLetter.setShowSide(letterSides.get(18));
			return;
			
		case 1360:
			tempLetter = (Letter) Letter.make(layer, LETTER_T).autoRelease();
			tempLetter.setShowSide(letterSides.get(19));
			return;
			
		case 1430:
			tempLetter = (Letter) Letter.make(layer, LETTER_U).autoRelease();
			tempLetter.setShowSide(letterSides.get(20));
			return;
			
		case 1500:
			tempLetter = (Letter) Letter.make(layer, LETTER_V).autoRelease();
			tempLetter.setShowSide(letterSides.get(21));
			return;
			
		case 1570:
			tempLetter = (Letter) Letter.make(layer, LETTER_W).autoRelease();
			tempLetter.setShowSide(letterSides.get(22));
			return;
			
		case 1640:
			tempLetter = (Letter) Letter.make(layer, LETTER_X).autoRelease();
			tempLetter.setShowSide(letterSides.get(23));
			return;
			
		case 1710:
			tempLetter = (Letter) Letter.make(layer, LETTER_Y).autoRelease();
			tempLetter.setShowSide(letterSides.get(24));
			return;
			
		case 1780:
			tempLetter = (Letter) Letter.make(layer, LETTER_Z).autoRelease();
			tempLetter.setShowSide(letterSides.get(25));
			return;
		}
		
	}

}
