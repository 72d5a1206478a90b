// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/** Moves by an offset, relative to wherever the node is as it goes. */
public class MoveBy extends IntervalAction {
	private final float dx, dy;
	private float done;

	protected MoveBy(float duration, float dx, float dy) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	public static MoveBy make(float duration, float dx, float dy) {
		return new MoveBy(duration, dx, dy);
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
		target.setPosition(target.getPositionX() + dx * d, target.getPositionY() + dy * d);
	}

	@Override
	public MoveBy reverse() {
		return new MoveBy(duration, -dx, -dy);
	}

	@Override
	public MoveBy copy() {
		return new MoveBy(duration, dx, dy);
	}
}
