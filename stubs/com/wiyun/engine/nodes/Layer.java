// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

/** A window-sized node whose position is its lower-left corner; it covers the whole window. */
public class Layer extends Node {
	public Layer() {
		anchorX = 0;
		anchorY = 0;
		relativeAnchor = false;
	}

	@Override
	public float getWidth() {
		return Director.getInstance().getWindowSize().width;
	}

	@Override
	public float getHeight() {
		return Director.getInstance().getWindowSize().height;
	}

	@Override
	public boolean hitTest(float x, float y) {
		return true;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return true;
	}
}
