package com.ralbetec.babybus.abc.sprite;

import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 背景类
 * 
 */
public class Background extends BaseSprite {

	/**
	 * 生成背景实例
	 * 
	 * @param texture2D
	 *            背景图像
	 * @return 图像精灵
	 */
	public static Sprite make(Texture2D texture2D) {
		// Gives the same instance as make_2, but typed as a plain Sprite.
		return make_2(texture2D);
	}

	/**
	 * 生成背景实例
	 * 
	 * @param texture2D
	 *            背景图像
	 * @return 图像精灵
	 */
	public static Background make_2(Texture2D texture2D) {
		return new Background(texture2D);
	}

	/**
	 * 构造函数
	 * 
	 * @param texture2D
	 *            背景图像
	 */
	protected Background(Texture2D texture2D) {
		super(texture2D);
		// Hands the sprite to the engine's autorelease handling.
		autoRelease(true);
		// 设置缩放
		this.setScale(1.0f, 1.0f);
	}
}
