/*
 * Builds a two-state button from a normal texture and a pressed texture, and a click calls the
 * given TargetSelector. The constructor shrinks every button to 0.7 scale and gives it z-order 30.
 */
package com.ralbetec.babybus.abc.sprite;

import com.ralbetec.babybus.abc.common.GameConst;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

//这是建立的按钮类
public class MyButton extends Button implements GameConst{
	
	protected MyButton(Node normalSprite, Node selectedSprite, Node disabledSprite,
			Node focusedSprite, TargetSelector clickSelector) {
		super(normalSprite, selectedSprite, disabledSprite, focusedSprite, clickSelector);
		// A caller's later setScale replaces this 0.7 scale.
		this.setScale(0.7f,0.7f);
		this.setZOrder(30);
	}
	@Override
	public void setScale(float x,float y){
		super.setScale(x, y);
	}

	public static MyButton make(Texture2D tex0,Texture2D tex1,TargetSelector method) {
		
		Sprite normalSprite = (Sprite) Sprite.make(tex0).autoRelease();
		Sprite selectedSprite = (Sprite) Sprite.make(tex1).autoRelease();
		// Only the normal and pressed states get images.
		return new MyButton(normalSprite, selectedSprite, null, null, method);
	}

}
