// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

/** Rotates from a given angle to another (degrees). */
public class RotateTo extends IntervalAction {
	private final float from, to;

	protected RotateTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static RotateTo make(float duration, float fromAngle, float toAngle) {
		return new RotateTo(duration, fromAngle, toAngle);
	}

	@Override
	public void update(float t) {
		target.setRotation(from + (to - from) * t);
	}

	@Override
	public RotateTo reverse() {
		return new RotateTo(duration, to, from);
	}

	@Override
	public RotateTo copy() {
		return new RotateTo(duration, from, to);
	}
}
