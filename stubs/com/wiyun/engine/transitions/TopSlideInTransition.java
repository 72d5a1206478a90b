// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

/** The new scene slides in from the top. */
public class TopSlideInTransition extends TransitionScene {
	protected TopSlideInTransition(float duration, Scene scene) {
		super(duration, scene, windowHeight());
	}

	public static TopSlideInTransition make_2(float duration, Scene scene) {
		return new TopSlideInTransition(duration, scene);
	}
}
