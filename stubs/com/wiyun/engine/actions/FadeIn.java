// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

/** Alpha from 0 to 255. */
public class FadeIn extends IntervalAction {
	protected FadeIn(float duration) {
		super(duration);
	}

	public static FadeIn make(float duration) {
		return new FadeIn(duration);
	}

	@Override
	public void update(float t) {
		target.setAlpha(Math.round(255 * t));
	}

	@Override
	public FadeIn copy() {
		return new FadeIn(duration);
	}
}
