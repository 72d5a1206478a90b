// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

import com.wiyun.engine.types.WYBezierConfig;

/** Moves along a cubic bezier curve, from the config's start point to its end point. */
public class Bezier extends IntervalAction {
	private final WYBezierConfig c;

	protected Bezier(float duration, WYBezierConfig config) {
		super(duration);
		this.c = config;
	}

	public static Bezier make(float duration, WYBezierConfig config) {
		return new Bezier(duration, config);
	}

	private static float at(float a, float b, float c, float d, float t) {
		float u = 1 - t;
		return u * u * u * a + 3 * u * u * t * b + 3 * u * t * t * c + t * t * t * d;
	}

	@Override
	public void update(float t) {
		target.setPosition(at(c.startX, c.cp1X, c.cp2X, c.endX, t), at(c.startY, c.cp1Y, c.cp2Y, c.endY, t));
	}

	@Override
	public Bezier copy() {
		return new Bezier(duration, c);
	}
}
