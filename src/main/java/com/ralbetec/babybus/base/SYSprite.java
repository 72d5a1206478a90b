/*
 * Sprite base that places itself at construction, from either a whole texture or a rect region of
 * it, such as an atlas frame.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/*
 * 精灵基本类--图片（图集区域）与坐标
 */
public class SYSprite extends Sprite {

	public SYSprite(Texture2D tex, WYRect rect, float x, float y) {
		super(tex, rect);
		setPosition(x, y);
	}

	public SYSprite(Texture2D tex, float x, float y) {
		super(tex);
		setPosition(x, y);
	}
}
