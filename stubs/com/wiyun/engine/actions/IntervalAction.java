// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

/** An action lasting a given number of seconds. */
public abstract class IntervalAction extends Action {
	protected IntervalAction(float duration) {
		super(duration);
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	/** The action doing the opposite. */
	public IntervalAction reverse() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no reverse");
	}

	@Override
	public abstract IntervalAction copy();
}
