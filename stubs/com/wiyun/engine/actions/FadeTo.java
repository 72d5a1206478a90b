// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

/** Alpha from a given value to another (0..255). */
public class FadeTo extends IntervalAction {
	private final int from, to;

	protected FadeTo(float duration, int from, int to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static FadeTo make(float duration, int fromAlpha, int toAlpha) {
		return new FadeTo(duration, fromAlpha, toAlpha);
	}

	@Override
	public void update(float t) {
		target.setAlpha(Math.round(from + (to - from) * t));
	}

	@Override
	public FadeTo copy() {
		return new FadeTo(duration, from, to);
	}
}
