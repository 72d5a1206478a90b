// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/** Rotates by an angle (degrees), relative to the node's rotation as it goes. */
public class RotateBy extends IntervalAction {
	private final float delta;
	private float done;

	protected RotateBy(float duration, float delta) {
		super(duration);
		this.delta = delta;
	}

	public static RotateBy make(float duration, float delta) {
		return new RotateBy(duration, delta);
	}

	@Override
	public void start(Node node) {
		super.start(node);
		done = 0;
	}

	@Override
	public void update(float t) {
		float d = t - done;
		done = t;
		target.setRotation(target.getRotation() + delta * d);
	}

	@Override
	public RotateBy reverse() {
		return new RotateBy(duration, -delta);
	}

	@Override
	public RotateBy copy() {
		return new RotateBy(duration, delta);
	}
}
