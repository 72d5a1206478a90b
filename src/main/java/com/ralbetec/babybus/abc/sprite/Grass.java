package com.ralbetec.babybus.abc.sprite;

import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 草丛类
 * 
 */
public class Grass extends BaseSprite {

	/**
	 * 生成草丛实例
	 * 
	 * @param texture2D
	 *            草
	 * @return 草丛实例
	 */
	public static Sprite make(Texture2D texture2D) {
		return make_2(texture2D);
	}

	/**
	 * 生成草丛实例
	 * 
	 * @param texture2D
	 *            草图
	 * @return 草丛实例
	 */
	public static Grass make_2(Texture2D texture2D) {
		return new Grass(texture2D);
	}

	/**
	 * 构造函数
	 * 
	 * @param texture2D
	 *            草
	 */
	protected Grass(Texture2D texture2D) {
		// The bottom-left anchor makes the position the lower-left corner, matching a (0, 0)
		// placement.
		super(texture2D);
		// 设置缩放
		this.setScale(1.0f, 1.0f);
		// 设置锚点
		setAnchor(0.0f, 0.0f);
	}

}
