/*
 * Sprite that shows one texture and has no behaviour of its own; it is built through the static
 * make_2 factory.
 */
package com.ralbetec.babybus.abc.sprite;

import com.wiyun.engine.opengl.Texture2D;

//工厂式方法，生产"END"对象
public class End extends BaseSprite {

	public static End make_2(Texture2D texture2D) {
		return new End(texture2D);
	}

	protected End(Texture2D texture2D) {
		super(texture2D);
	}
}
