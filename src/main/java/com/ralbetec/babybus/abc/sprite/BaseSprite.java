package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.common.GameConst;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * Sprite基类
 * 
 */
public abstract class BaseSprite extends Sprite implements GameConst {

	/**
	 * 构造函数
	 * 
	 * @param texture2D
	 *            texture2D对象
	 */
	protected BaseSprite(Texture2D texture2D) {
		super(texture2D);
	}

	/**
	 * 构造函数
	 * 
	 * @param texture2D
	 *            texture2D对象
	 * @param rect
	 *            Rect对象
	 */
	protected BaseSprite(Texture2D texture2D, WYRect rect) {
		super(texture2D, rect);
	}

	/**
	 * 设置缩放
	 * 
	 * @param sX
	 *            x轴缩放
	 * @param sY
	 *            y轴缩放
	 */
	public void setScale(float sX, float sY) {
		// Only forwards to Sprite; subclasses call it so that scale changes go through one place.
		super.setScale(sX, sY);
	}

}
