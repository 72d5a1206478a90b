// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/** Runs actions together; it lasts as long as the longest. Each run works on copies of the parts. */
public class Spawn extends IntervalAction {
	private final Action[] parts;
	private Action[] run;
	private boolean[] finished;

	protected Spawn(Action... parts) {
		super(0);
		this.parts = parts.clone();
		for (Action a : this.parts)
			duration = Math.max(duration, a.getDuration());
	}

	public static Spawn make(Action... actions) {
		return new Spawn(actions);
	}

	/** Stretches every part by the same factor so that the whole lasts the given time. */
	@Override
	public void setDuration(float d) {
		float factor = duration > 0 ? d / duration : 0;
		duration = 0;
		for (Action a : parts) {
			if (a instanceof IntervalAction ia)
				ia.setDuration(factor > 0 ? a.getDuration() * factor : d);
			duration = Math.max(duration, a.getDuration());
		}
	}

	@Override
	public void start(Node node) {
		super.start(node);
		run = new Action[parts.length];
		finished = new boolean[parts.length];
		for (int i = 0; i < parts.length; i++) {
			run[i] = fresh(parts[i]);
			run[i].start(node);
		}
	}

	@Override
	public void update(float t) {
		float e = t * duration;
		for (int i = 0; i < run.length && !stopped; i++) {
			if (finished[i])
				continue;
			float d = run[i].getDuration();
			if (t >= 1 || e >= d) {
				finished[i] = true;
				run[i].update(1);
				run[i].stop();
			} else {
				run[i].update(e / d);
			}
		}
	}

	@Override
	public void stop() {
		if (!stopped && run != null)
			for (int i = 0; i < run.length; i++)
				if (!finished[i])
					run[i].stop();
		super.stop();
	}

	@Override
	public Spawn copy() {
		Action[] c = new Action[parts.length];
		for (int i = 0; i < parts.length; i++)
			c[i] = fresh(parts[i]);
		return new Spawn(c);
	}
}
