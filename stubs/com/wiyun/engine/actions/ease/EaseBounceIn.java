// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions.ease;

/** Bounces at the start, then lands on the end. */
public class EaseBounceIn extends EaseAction {
	protected EaseBounceIn() {
	}

	public static EaseBounceIn make() {
		return new EaseBounceIn();
	}

	@Override
	public float apply(float t) {
		return 1 - bounceOut(1 - t);
	}

	private static float bounceOut(float t) {
		if (t < 1 / 2.75f)
			return 7.5625f * t * t;
		if (t < 2 / 2.75f) {
			t -= 1.5f / 2.75f;
			return 7.5625f * t * t + 0.75f;
		}
		if (t < 2.5f / 2.75f) {
			t -= 2.25f / 2.75f;
			return 7.5625f * t * t + 0.9375f;
		}
		t -= 2.625f / 2.75f;
		return 7.5625f * t * t + 0.984375f;
	}
}
