// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/**
 * Runs actions one after another. Each run works on copies of the parts, so the same part may
 * appear twice, or the sequence may run while one of its parts runs elsewhere.
 */
public class Sequence extends IntervalAction {
	private final Action[] parts;
	private Action[] run;
	private boolean[] begun;
	private int next;

	protected Sequence(Action... parts) {
		super(0);
		this.parts = parts.clone();
		for (Action a : this.parts)
			duration += a.getDuration();
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}

	/** Stretches every part by the same factor so that the whole lasts the given time. */
	@Override
	public void setDuration(float d) {
		float factor = duration > 0 ? d / duration : 0;
		duration = 0;
		for (Action a : parts) {
			if (a instanceof IntervalAction ia)
				ia.setDuration(factor > 0 ? a.getDuration() * factor : d / parts.length);
			duration += a.getDuration();
		}
	}

	@Override
	public void start(Node node) {
		super.start(node);
		run = new Action[parts.length];
		for (int i = 0; i < parts.length; i++)
			run[i] = fresh(parts[i]);
		begun = new boolean[parts.length];
		next = 0;
	}

	@Override
	public void update(float t) {
		float e = t * duration, s = 0;
		for (int i = 0; i < run.length && !stopped; i++) {
			Action a = run[i];
			float d = a.getDuration();
			if (i >= next) {
				if (t < 1 && e < s)
					break;
				if (!begun[i]) {
					begun[i] = true;
					a.start(target);
				}
				if (t >= 1 || e >= s + d) {
					next = i + 1;
					a.update(1);
					a.stop();
				} else {
					a.update(d > 0 ? (e - s) / d : 1);
					break;
				}
			}
			s += d;
		}
	}

	@Override
	public void stop() {
		if (!stopped && run != null && next < run.length && begun[next])
			run[next].stop();
		super.stop();
	}

	@Override
	public Sequence reverse() {
		Action[] r = new Action[parts.length];
		for (int i = 0; i < parts.length; i++) {
			Action a = parts[parts.length - 1 - i];
			r[i] = a instanceof IntervalAction ia ? ia.reverse() : a.copy();
		}
		return new Sequence(r);
	}

	@Override
	public Sequence copy() {
		Action[] c = new Action[parts.length];
		for (int i = 0; i < parts.length; i++)
			c[i] = fresh(parts[i]);
		return new Sequence(c);
	}
}
