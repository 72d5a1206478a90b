// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

/** The new scene slides in from the bottom. */
public class BottomSlideInTransition extends TransitionScene {
	protected BottomSlideInTransition(float duration, Scene scene) {
		super(duration, scene, -windowHeight());
	}

	public static BottomSlideInTransition make_2(float duration, Scene scene) {
		return new BottomSlideInTransition(duration, scene);
	}
}
