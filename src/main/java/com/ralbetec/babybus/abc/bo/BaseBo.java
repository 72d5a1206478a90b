/*
 * Abstract base for the game's logic classes. It brings in SYBo and the GameConst constants, and
 * adds a helper that centres a background sprite at 400,240 on a layer.
 */
package com.ralbetec.babybus.abc.bo;

import com.ralbetec.babybus.abc.common.GameConst;
import com.ralbetec.babybus.abc.sprite.Background;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public abstract class BaseBo extends SYBo implements GameConst {
	
	public void addBackground(Texture2D bg,SYLayer layer){
		// On every call this also replaces the shared Textures.commonBg with a new load, whatever
		// bg is.
		Textures.commonBg = Texture2D.make("image/commonBg.png");
		Background background = Background.make_2(bg);
		background.setPosition(400, 240);
		layer.addChild(background);
	}
	
}
