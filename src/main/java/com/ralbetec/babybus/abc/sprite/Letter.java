/*
 * Alphabet letter for the car scene. make() cuts its image from a shared atlas, and setShowSide()
 * records a start point and a per-step drift. Each run() call moves and grows the letter and tests
 * it against the car. On a hit, jump2Air() flings it toward (400, 300), speaks the letter through
 * brocastName() and finally swaps it for smoke in disappearSelector(). Letters that drop below y =
 * -50 are removed instead. Hits are kept both per instance and in static per-letter CommonConst
 * flags.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.R;
import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 字母类
 * 
 */
public class Letter extends BaseSprite {
	/**
	 * runAction is built on the first run() call and then reused; only its duration is reset each
	 * time.
	 */
	private Spawn runAction, toBeginAction;

	/**
	 * Per-run displacement set by setShowSide(). MoveBy captures these values when runAction is
	 * first built, so a later setShowSide() does not change the drift of a letter that has already
	 * run.
	 */
	private float unitX = 0;
	private float unitY = 0;

	private float beginPositionX, beginPositionY;

	// 类型
	private int type;
	// 出现的边
	private int showSide;
	// 显示时间
	private static int showTime;

	// 提示声音是否已经放送
	private boolean letterIsLostTag;

	private boolean runTag; // 撞到飞出后的移动标志，用于防止连续撞击

	// 是否被碰到
	private boolean isHited;

	// 关键，是否已经添加到界面上，防止反复创建
	private boolean isAdded;

	// 所在层
	private FirstSceneLayer layer;

	/**
	 * 生成字母实例
	 * 
	 * @param layer
	 *            FirstSceneLayer层
	 * @param type
	 *            种类
	 * @return 字母实例
	 */
	public static Letter make(FirstSceneLayer layer, int type) {
		// The texture is the shared letter atlas, and getTexRect() supplies this letter's region;
		// as a side effect it also overwrites the static showTime.
		return new Letter(layer, Textures.s1_letter_plist, getTexRect(type),
				type);
	}

	protected Letter(FirstSceneLayer layer, Texture2D texture2D, WYRect rect,
			int type) {
		super(texture2D, rect);
		// Starts at z-order 8; run() raises it to 10 once the letter drops below y = 68, and
		// checks for 8 to know the reorder has not happened yet.
		this.setZOrder(8);
		this.setAnchor(0.5f, 0f);
		this.setScale(0.22500001f, 0.22500001f);
		this.type = type;
		this.layer = layer;
	}

	/**
	 * 执行字母动作
	 * 
	 * @param unit
	 *            动作时长
	 */
	public void run(float unit) {
		// Each call restarts the move-and-grow step over unit seconds, then checks in order. A hit
		// against the car stops the step and launches jump2Air(). Otherwise, dropping below 68
		// first moves the letter to z-order 10, and only on a later call, once it is below 60, the
		// lost sound plays, just once.
		if (runAction == null) {
			MoveBy moveBy = MoveBy.make(0.1f, unitX, unitY);
			// ScaleBy is relative, so each completed step multiplies the scale by 1.1: 0.225
			// becomes about 0.2475, then 0.272.
			ScaleBy scaleBy = ScaleBy.make(0.1f, 1.1f, 1.1f);

			runAction = Spawn.make(moveBy, scaleBy);
		}

		// 重置运行时间
		runAction.setDuration(unit);
		// 运行动作
		runAction(runAction);

		// 如果被碰到
		if (isHited(layer.bo.car.getPositionX(), layer.bo.car.getPositionY())) {
			// 停止运动
			this.stopAction(runAction);
			// 弹射
			this.jump2Air();

		} else if (this.getPositionY() < 68 && this.getZOrder() == 8) {
			// 低于68时调整z轴顺序
			layer.reorderChild(this, 10);

		} else if (this.getPositionY() < 60 && !letterIsLostTag) {
			// 播放提示音
			letterIsLostTag = true;
			// 播放掉下的声音
			AudioManager.playEffect(R.raw.s1_letter_lost);
		}

		// 掉到-50以下时移除该字母
		if (this.getPositionY() < -50) {
			// This check is independent of the branches above, so it also applies to a letter that
			// was hit in the same call.
			layer.removeChild(this, true);
		}
	}

	/**
	 * 被撞到后跳到空中
	 */
	public void jump2Air() {
		// Repeated hits during the flight return here, so the sounds and the flight happen only
		// once per letter.
		if (runTag) {
			return;
		}

		float currentXPosition = getPositionX();
		float currentYPosition = getPositionY();
		// 目标位置
		float endXPosition = 400;
		// Every hit letter heads for the same fixed point wherever it was struck; JumpTo below
		// lowers the landing to y = 300.
		float endYPosition = 320;

		RotateBy rotateBy;

		// Letters hit left of x = 400 spin one way and the rest spin the other way, one full turn
		// in 0.7 s.
		if (currentXPosition < endXPosition) {
			rotateBy = (RotateBy) RotateBy.make(0.7f, 360).autoRelease();
		} else {
			rotateBy = (RotateBy) RotateBy.make(0.7f, -360).autoRelease();
		}

		// Lands at (400, 300) in one jump of height 290, over the same 0.7 s as the spin and the
		// scaling.
		JumpTo jumpTo = (JumpTo) JumpTo.make(0.7f, currentXPosition,
				currentYPosition, endXPosition, endYPosition - 20,
				endYPosition - 30, 1).autoRelease();

		// Scales from whatever size run() left to 0.8; for a letter near its starting 0.225 this
		// is a large enlargement.
		ScaleTo scaleTo = (ScaleTo) ScaleTo.make(0.7f, this.getScaleX(),
				this.getScaleY(), 0.8f, 0.8f).autoRelease();

		Spawn spawn2 = (Spawn) Spawn.make(rotateBy, jumpTo, scaleTo)
				.autoRelease();

		// Timeline after a hit: the hit sound at 0 s, the letter's name at 0.3 s, landing at 0.7
		// s, and disappearSelector() at 1.7 s after the 1 s pause.
		DelayTime delayTime = (DelayTime) DelayTime.make(1).autoRelease();
		CallFunc callFunc2 = (CallFunc) CallFunc.make(
				new TargetSelector(this, "disappearSelector(float)",
						new Object[] { Float.valueOf(0) })).autoRelease();

		// 播放撞击的声音
		AudioManager.playEffect(R.raw.s1_car_hit);
		// Scheduled on the layer rather than placed in the sequence, so the name plays during the
		// flight instead of after it.
		layer.scheduleOnce(new TargetSelector(this, "brocastName(float)",
				new Object[] { Float.valueOf(0) }), 0.3f);

		Sequence sequence2 = (Sequence) Sequence.make(spawn2, delayTime,
				callFunc2).autoRelease();
		this.runAction(sequence2);

		runTag = true;
	}

	/**
	 * 被撞到后朗读名字
	 * 
	 * @param unit
	 *            未使用
	 */
	public void brocastName(float unit) {

		// Plays the clip that matches the letter type; any other type plays nothing.
		switch (type) {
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
		}

	}

	/**
	 * 移除字母元素selector
	 * 
	 * @param unit
	 *            未使用
	 */
	public void disappearSelector(float unit) {
		// The letter is removed first, and a smoke puff takes its place at (400, 285), just below
		// the point where jump2Air() lands.
		layer.removeChild(this, true);

		Smoke smoke = (Smoke) Smoke.make(layer, Textures.disappear01)
				.autoRelease();
		smoke.setPosition(400, 285);

		layer.addChild(smoke);
		smoke.disappear();
	}

	/**
	 * 获得字母矩形数据
	 * 
	 * @param type
	 *            种类
	 * @return Rect对象
	 */
	private static WYRect getTexRect(int type) {
		// Returns null for any type outside A to Z and leaves showTime unchanged in that case. The
		// atlas has three rows starting at y = 3, 139 and 275. showTime grows by 70 per letter: A
		// is 30, B is 100, and Z is 30 + 25 × 70 = 1780.
		WYRect rect = null;

		switch (type) {
		case LETTER_A:
			rect = WYRect.make(3, 3, 107, 131);
			showTime = 30;
			break;
		case LETTER_B:
			rect = WYRect.make(115, 3, 103, 127);
			showTime = 100;
			break;
		case LETTER_C:
			rect = WYRect.make(223, 3, 107, 117);
			showTime = 170;
			break;
		case LETTER_D:
			rect = WYRect.make(335, 3, 107, 127);
			showTime = 240;
			break;
		case LETTER_E:
			rect = WYRect.make(447, 3, 103, 129);
			showTime = 310;

			break;
		case LETTER_F:
			rect = WYRect.make(555, 3, 99, 131);
			showTime = 380;

			break;
		case LETTER_G:
			rect = WYRect.make(659, 3, 107, 123);
			showTime = 450;
			break;
		case LETTER_H:
			rect = WYRect.make(771, 3, 103, 131);
			showTime = 520;
			break;
		case LETTER_I:
			rect = WYRect.make(879, 3, 63, 131);
			showTime = 590;
			break;
		case LETTER_J:
			rect = WYRect.make(3, 139, 101, 131);
			showTime = 660;
			break;
		case LETTER_K:
			rect = WYRect.make(109, 139, 107, 131);
			showTime = 730;

			break;
		case LETTER_L:
			rect = WYRect.make(221, 139, 103, 131);
			showTime = 800;

			break;
		case LETTER_M:
			rect = WYRect.make(329, 139, 107, 119);
			showTime = 870;

			break;
		case LETTER_N:
			rect = WYRect.make(441, 139, 105, 129);
			showTime = 940;
			break;
		case LETTER_O:
			rect = WYRect.make(551, 139, 107, 129);

			showTime = 1010;
			break;
		case LETTER_P:
			rect = WYRect.make(663, 139, 105, 131);

			showTime = 1080;
			break;
		case LETTER_Q:
			rect = WYRect.make(773, 139, 107, 129);
			showTime = 1150;

			break;
		case LETTER_R:
			rect = WYRect.make(885, 139, 105, 131);
			showTime = 1220;

			break;
		case LETTER_S:
			rect = WYRect.make(3, 275, 107, 131);
			showTime = 1290;
			break;
		case LETTER_T:
			rect = WYRect.make(115, 275, 101, 127);
			showTime = 1360;
			break;
		case LETTER_U:
			rect = WYRect.make(221, 275, 105, 123);
			showTime = 1430;
			break;
		case LETTER_V:
			rect = WYRect.make(331, 275, 107, 131);
			showTime = 1500;
			break;
		case LETTER_W:
			rect = WYRect.make(443, 275, 107, 103);
			showTime = 1570;
			break;
		case LETTER_X:
			rect = WYRect.make(555, 275, 107, 129);
			showTime = 1640;
			break;
		case LETTER_Y:
			rect = WYRect.make(667, 275, 107, 129);
			showTime = 1710;

			break;
		case LETTER_Z:
			rect = WYRect.make(779, 275, 101, 127);
			showTime = 1780;

			break;

		}
		return rect;
	}

	/**
	 * 获得类型
	 * 
	 * @return 类型
	 */
	public int getType() {
		return type;
	}

	/**
	 * 获得现在出现的边
	 * 
	 * @return 出现的边
	 */
	public int getShowSide() {
		return showSide;
	}

	/**
	 * 设置出现的边
	 * 
	 * @param side
	 *            出现的边，取值1到7
	 */
	public void setShowSide(int side) {
		// beginPositionY is 242 for every side, while X rises from 353 for side 1 to 420 for side
		// 7. Letters starting left of 400 drift left, and those starting at 401 or beyond drift
		// right.
		this.showSide = side;

		// unitY is always -15. For sides 1 to 3 the step is (-15, -15), for side 4 it is (0, -15),
		// and for sides 5 to 7 it is (15, -15). Sides outside 1 to 7 keep the old begin position
		// and unitX.
		unitY = -15;
		switch (side) {
		case 1: {
			beginPositionX = 353;
			beginPositionY = 242;
			unitX = unitY / 1;
			break;
		}
		case 2: {
			beginPositionX = 369;
			beginPositionY = 242;
			unitX = unitY / 1;
			break;
		}
		case 3: {
			beginPositionX = 376;
			beginPositionY = 242;
			unitX = unitY / 1;
			break;
		}
		case 4: {
			beginPositionX = 400;
			beginPositionY = 242;
			unitX = 0;
			break;
		}
		case 5: {
			beginPositionX = 401;
			beginPositionY = 242;
			unitX = unitY / -1;
			break;
		}
		case 6: {
			beginPositionX = 412;
			beginPositionY = 242;
			unitX = unitY / -1;
			break;
		}
		case 7: {
			beginPositionX = 420;
			beginPositionY = 242;
			unitX = unitY / -1;
			break;
		}
		}

	}

	/**
	 * 获得出现的时间
	 * 
	 * @return 出现的时间
	 */
	public int getShowTime() {
		// showTime is static, so this returns the value set by the most recently made Letter of
		// any type; after making A and then B, the A letter also reports 100.
		return showTime;
	}

	/**
	 * 是否被汽车撞到
	 * 
	 * @param currentXPosition
	 *            汽车位置
	 * @param currentYPosition
	 *            汽车位置
	 * @return 是否撞到汽车
	 */
	public boolean isHited(float currentXPosition, float currentYPosition) {
		// A hit needs the car to be horizontally closer than the letter's full scaled width and
		// vertically within 10. For example, width 107 at scale 0.225 gives 24.075, so an x gap of
		// 20 hits and a gap of 30 does not.
		if (Math.abs(getPositionX() - currentXPosition) < getWidth()
				* getScaleX()
				&& Math.abs(getPositionY() - currentYPosition) < 10) {
			// The flag is only ever set, so once hit this method keeps returning true even after
			// the car moves away. The matching CommonConst flag is static and outlives this
			// instance.
			isHited = true;

			// 设置该字母已被撞到的标志
			switch (type) {
			case LETTER_A:
				CommonConst.A_HITED = true;
				break;
			case LETTER_B:
				CommonConst.B_HITED = true;
				break;
			case LETTER_C:
				CommonConst.C_HITED = true;
				break;
			case LETTER_D:
				CommonConst.D_HITED = true;
				break;
			case LETTER_E:
				CommonConst.E_HITED = true;
				break;
			case LETTER_F:
				CommonConst.F_HITED = true;
				break;
			case LETTER_G:
				CommonConst.G_HITED = true;
				break;
			case LETTER_H:
				CommonConst.H_HITED = true;
				break;
			case LETTER_I:
				CommonConst.I_HITED = true;
				break;
			case LETTER_J:
				CommonConst.J_HITED = true;
				break;
			case LETTER_K:
				CommonConst.K_HITED = true;
				break;
			case LETTER_L:
				CommonConst.L_HITED = true;
				break;
			case LETTER_M:
				CommonConst.M_HITED = true;
				break;
			case LETTER_N:
				CommonConst.N_HITED = true;
				break;
			case LETTER_O:
				CommonConst.O_HITED = true;
				break;
			case LETTER_P:
				CommonConst.P_HITED = true;
				break;
			case LETTER_Q:
				CommonConst.Q_HITED = true;
				break;
			case LETTER_R:
				CommonConst.R_HITED = true;
				break;
			case LETTER_S:
				CommonConst.S_HITED = true;
				break;
			case LETTER_T:
				CommonConst.T_HITED = true;
				break;
			case LETTER_U:
				CommonConst.U_HITED = true;
				break;
			case LETTER_V:
				CommonConst.V_HITED = true;
				break;
			case LETTER_W:
				CommonConst.W_HITED = true;
				break;
			case LETTER_X:
				CommonConst.X_HITED = true;
				break;
			case LETTER_Y:
				CommonConst.Y_HITED = true;
				break;
			case LETTER_Z:
				CommonConst.Z_HITED = true;
				break;
			}
		}
		return isHited;
	}

	/**
	 * Returns the stored flag without testing against the car.
	 */
	public boolean isHited() {
		return isHited;
	}

	public float getBeginPositionX() {
		return beginPositionX;
	}

	public void setBeginPositionX(float beginPositionX) {
		this.beginPositionX = beginPositionX;
	}

	public float getBeginPositionY() {
		return beginPositionY;
	}

	public void setBeginPositionY(float beginPositionY) {
		this.beginPositionY = beginPositionY;
	}

	public boolean isAdded() {
		return isAdded;
	}

	public void setAdded(boolean isAdded) {
		this.isAdded = isAdded;
	}

}
