// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/** Runs an interval action over and over, a fresh copy of it each time round. */
public class RepeatForever extends Action {
	private static final int MAX_ROUNDS_PER_FRAME = 100;
	private final IntervalAction inner;
	private Action current;
	private float time;
	private boolean first;

	protected RepeatForever(IntervalAction inner) {
		super(inner.getDuration());
		this.inner = inner;
	}

	public static RepeatForever make(IntervalAction action) {
		return new RepeatForever(action);
	}

	@Override
	public void start(Node node) {
		super.start(node);
		current = fresh(inner);
		current.start(node);
		time = 0;
		first = true;
	}

	@Override
	public void step(float dt) {
		if (first)
			first = false;
		else
			time += dt;
		float d = current.getDuration();
		int rounds = d > 0 ? MAX_ROUNDS_PER_FRAME : 1;
		for (int n = 0; time >= d && n < rounds && !stopped; n++) {
			current.update(1);
			current.stop();
			time = d > 0 ? time - d : 0;
			current.start(target);
		}
		update(d > 0 ? time / d : 0);
	}

	@Override
	public void update(float t) {
		if (!stopped)
			current.update(t);
	}

	@Override
	public boolean isDone() {
		return false;
	}

	@Override
	public void stop() {
		if (!stopped && current != null)
			current.stop();
		super.stop();
	}

	@Override
	public RepeatForever copy() {
		return new RepeatForever(inner.copy());
	}
}
