// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYColor3B;

/** Fades out to a colour, then in to the new scene. */
public class ColorFadeTransition extends TransitionScene {
	protected ColorFadeTransition(float duration, Scene scene) {
		super(duration, scene, 0);
	}

	public static ColorFadeTransition make(float duration, Scene scene) {
		return new ColorFadeTransition(duration, scene);
	}

	public static ColorFadeTransition make(float duration, Scene scene, WYColor3B color) {
		return new ColorFadeTransition(duration, scene);
	}
}
