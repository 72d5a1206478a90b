// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

/** Waits. */
public class DelayTime extends IntervalAction {
	protected DelayTime(float duration) {
		super(duration);
	}

	public static DelayTime make(float duration) {
		return new DelayTime(duration);
	}

	@Override
	public void update(float t) {
	}

	@Override
	public DelayTime reverse() {
		return copy();
	}

	@Override
	public DelayTime copy() {
		return new DelayTime(duration);
	}
}
