// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/** Text drawn from an atlas: as wide as its characters' rects together, as high as the tallest. */
public class AtlasLabel extends Node {
	private final String text;
	private final CharMap map;

	protected AtlasLabel(String text, Texture2D texture, CharMap map) {
		this.text = text == null ? "" : text;
		this.map = map;
	}

	public static AtlasLabel make(String text, Texture2D texture, CharMap map) {
		return new AtlasLabel(text, texture, map);
	}

	@Override
	public float getWidth() {
		float w = 0;
		for (int i = 0; i < text.length(); i++) {
			WYRect r = map == null ? null : map.rectOf(text.charAt(i));
			w += r == null ? 0 : r.width;
		}
		return w;
	}

	@Override
	public float getHeight() {
		float h = 0;
		for (int i = 0; i < text.length(); i++) {
			WYRect r = map == null ? null : map.rectOf(text.charAt(i));
			h = Math.max(h, r == null ? 0 : r.height);
		}
		return h;
	}
}
