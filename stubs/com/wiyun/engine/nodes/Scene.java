// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

/** The root of a tree the Director runs. Transitions override the three hooks below. */
public class Scene extends Node {
	protected Scene() {
		anchorX = 0;
		anchorY = 0;
		relativeAnchor = false;
	}

	public static Scene make() {
		return new Scene();
	}

	@Override
	public float getWidth() {
		return Director.getInstance().getWindowSize().width;
	}

	@Override
	public float getHeight() {
		return Director.getInstance().getWindowSize().height;
	}

	/** For a transition, the scene it brings in; null for a plain scene. */
	protected Scene transitionTarget() {
		return null;
	}

	protected float transitionDuration() {
		return 0;
	}

	/** Called on each frame of a transition with its progress 0..1. */
	protected void transitionProgress(float t) {
	}
}
