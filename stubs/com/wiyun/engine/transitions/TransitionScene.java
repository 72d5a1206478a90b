// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.transitions;

import com.wiyun.engine.actions.ease.EaseAction;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;

/**
 * A scene the Director runs for its duration before its inner scene becomes the running one.
 * A slide moves the inner scene in from slideFrom (a y offset) to 0, shaped by the ease.
 */
public abstract class TransitionScene extends Scene {
	private final Scene inScene;
	private final float duration;
	private final float slideFrom;
	private volatile EaseAction ease;

	protected TransitionScene(float duration, Scene inScene, float slideFrom) {
		this.duration = duration;
		this.inScene = inScene;
		this.slideFrom = slideFrom;
	}

	public void setInEaseAction(EaseAction ease) {
		this.ease = ease;
	}

	@Override
	protected Scene transitionTarget() {
		return inScene;
	}

	@Override
	protected float transitionDuration() {
		return duration;
	}

	@Override
	protected void transitionProgress(float t) {
		if (slideFrom != 0) {
			EaseAction e = ease;
			inScene.setPosition(0, slideFrom * (1 - (e == null ? t : e.apply(t))));
		}
	}

	static float windowHeight() {
		return Director.getInstance().getWindowSize().height;
	}
}
