// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.types.WYRect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Maps character codes to rects of an atlas texture. */
public class CharMap extends BaseObject {
	private final Map<Integer, WYRect> rects = new ConcurrentHashMap<>();

	protected CharMap() {
	}

	public static CharMap make() {
		return new CharMap();
	}

	public void mapChar(WYRect rect, int charCode) {
		rects.put(charCode, rect);
	}

	WYRect rectOf(int charCode) {
		return rects.get(charCode);
	}
}
