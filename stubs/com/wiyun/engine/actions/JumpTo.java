// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

/** Moves from a start to an end point in a number of parabolic jumps of a given height. */
public class JumpTo extends IntervalAction {
	private final float startX, startY, endX, endY, height;
	private final int jumps;

	protected JumpTo(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		this.height = height;
		this.jumps = jumps;
	}

	public static JumpTo make(float duration, float startX, float startY, float endX, float endY,
			float height, int jumps) {
		return new JumpTo(duration, startX, startY, endX, endY, height, jumps);
	}

	@Override
	public void update(float t) {
		float f = (t * jumps) % 1f;
		float up = height * 4 * f * (1 - f);
		target.setPosition(startX + (endX - startX) * t, startY + (endY - startY) * t + up);
	}

	@Override
	public JumpTo copy() {
		return new JumpTo(duration, startX, startY, endX, endY, height, jumps);
	}
}
