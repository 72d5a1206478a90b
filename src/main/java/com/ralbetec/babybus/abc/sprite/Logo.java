/*
 * Wraps a texture in a BaseSprite for the logo; make returns it typed as Sprite, while make_2
 * returns the Logo type itself.
 */
package com.ralbetec.babybus.abc.sprite;

import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

//工厂式方法，生产Logo对象
public class Logo extends BaseSprite{

	public static Sprite make(Texture2D texture2D){
		
		return make_2(texture2D);
	}

	public static Logo make_2(Texture2D texture2D){
		
		return new Logo(texture2D);
	}
	
	protected Logo(Texture2D texture2D) {
		
		super(texture2D);
	}

}
