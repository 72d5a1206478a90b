/*
 * Flower sprite anchored at its bottom centre, so rotations pivot around the base of the stem.
 * Each of the three swing methods starts an endless back-and-forth rotation, and they differ only
 * in angles and timing.
 */
package com.ralbetec.babybus.abc.sprite;

import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 红花类
 * 
 */
public class Flower extends BaseSprite {

	/**
	 * 生成花朵实例
	 * 
	 * @param texture2D
	 *            背景图像
	 * @param scale
	 *            缩放
	 * @return 花朵实例
	 */
	public static Flower make(Texture2D texture2D, float scale) {
		return new Flower(texture2D, scale);
	}

	/**
	 * 花构造函数
	 * 
	 * @param texture2D
	 *            背景图像
	 * @param scale
	 *            缩放
	 */
	protected Flower(Texture2D texture2D, float scale) {
		super(texture2D);
		this.setScale(scale, scale);
		// 设置锚点
		setAnchor(0.5f, 0f);
	}

	/**
	 * 摇晃
	 */
	public void swing() {
		// Rotates from -5 to 5 degrees over 3 s, then runs the reversed action back, so one full
		// rock takes 6 s.
		RotateTo rotateTo = (RotateTo) RotateTo.make(3, -5, 5).autoRelease();
		Sequence sequence = (Sequence) Sequence.make(rotateTo,
				rotateTo.reverse()).autoRelease();
		RepeatForever repeatForever = (RepeatForever) RepeatForever.make(
				sequence).autoRelease();
		this.runAction(repeatForever);
	}

	/**
	 * 摇晃
	 */
	public void swing2() {
		// Wider swing, from -10 to 10 degrees over 3.5 s each way, making 7 s per cycle.
		RotateTo rotateTo = (RotateTo) RotateTo.make(3.5f, -10, 10)
				.autoRelease();
		Sequence sequence = (Sequence) Sequence.make(rotateTo,
				rotateTo.reverse()).autoRelease();
		RepeatForever repeatForever = (RepeatForever) RepeatForever.make(
				sequence).autoRelease();
		this.runAction(repeatForever);
	}

	/**
	 * 摇晃
	 */
	public void swing1() {
		// Off-centre swing that stays tilted to one side, between -35 and -15 degrees, 3.5 s each
		// way.
		RotateTo rotateTo = (RotateTo) RotateTo.make(3.5f, -35, -15)
				.autoRelease();
		Sequence sequence = (Sequence) Sequence.make(rotateTo,
				rotateTo.reverse()).autoRelease();
		RepeatForever repeatForever = (RepeatForever) RepeatForever.make(
				sequence).autoRelease();
		this.runAction(repeatForever);
	}

}
