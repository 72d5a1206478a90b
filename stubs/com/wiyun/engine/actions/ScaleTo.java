// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

/** Scales from given factors to others. */
public class ScaleTo extends IntervalAction {
	private final float fromX, fromY, toX, toY;

	protected ScaleTo(float duration, float fromX, float fromY, float toX, float toY) {
		super(duration);
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}

	public static ScaleTo make(float duration, float from, float to) {
		return new ScaleTo(duration, from, from, to, to);
	}

	public static ScaleTo make(float duration, float fromX, float fromY, float toX, float toY) {
		return new ScaleTo(duration, fromX, fromY, toX, toY);
	}

	@Override
	public void update(float t) {
		target.setScale(fromX + (toX - fromX) * t, fromY + (toY - fromY) * t);
	}

	@Override
	public ScaleTo copy() {
		return new ScaleTo(duration, fromX, fromY, toX, toY);
	}
}
