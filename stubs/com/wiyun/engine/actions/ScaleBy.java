// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/** Multiplies the node's scale by factors, relative to its scale as it goes. */
public class ScaleBy extends IntervalAction {
	private final float sx, sy;
	private float done;

	protected ScaleBy(float duration, float sx, float sy) {
		super(duration);
		this.sx = sx;
		this.sy = sy;
	}

	public static ScaleBy make(float duration, float scale) {
		return new ScaleBy(duration, scale, scale);
	}

	public static ScaleBy make(float duration, float sx, float sy) {
		return new ScaleBy(duration, sx, sy);
	}

	@Override
	public void start(Node node) {
		super.start(node);
		done = 0;
	}

	@Override
	public void update(float t) {
		float fx0 = 1 + (sx - 1) * done, fy0 = 1 + (sy - 1) * done;
		float fx = 1 + (sx - 1) * t, fy = 1 + (sy - 1) * t;
		done = t;
		float x = target.getScaleX(), y = target.getScaleY();
		target.setScale(fx0 == 0 ? x : x * fx / fx0, fy0 == 0 ? y : y * fy / fy0);
	}

	@Override
	public ScaleBy reverse() {
		return new ScaleBy(duration, 1 / sx, 1 / sy);
	}

	@Override
	public ScaleBy copy() {
		return new ScaleBy(duration, sx, sy);
	}
}
