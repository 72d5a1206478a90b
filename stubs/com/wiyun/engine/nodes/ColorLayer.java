// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

/** A layer filled with its colour and alpha (set with setColor/setAlpha). */
public class ColorLayer extends Layer {
	public ColorLayer() {
	}
}
