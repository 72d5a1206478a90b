// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/** Shows a texture, or a rect of it; its content size is the rect's, else the texture's. */
public class Sprite extends Node {
	private volatile Texture2D texture;
	private volatile WYRect rect;
	private volatile boolean flipX;

	public Sprite(Texture2D texture) {
		this(texture, null);
	}

	public Sprite(Texture2D texture, WYRect rect) {
		this.texture = texture;
		this.rect = rect;
	}

	public static Sprite make(Texture2D texture) {
		return new Sprite(texture);
	}

	public static Sprite make(Texture2D texture, WYRect rect) {
		return new Sprite(texture, rect);
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setTextureRect(WYRect rect) {
		this.rect = rect;
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	@Override
	public float getWidth() {
		WYRect r = rect;
		Texture2D t = texture;
		return r != null ? r.width : t != null ? t.getWidth() : 0;
	}

	@Override
	public float getHeight() {
		WYRect r = rect;
		Texture2D t = texture;
		return r != null ? r.height : t != null ? t.getHeight() : 0;
	}
}
