// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Node;

/**
 * Something a node does over time. A run is start(node), then step(dt) once per frame until
 * isDone(), then stop(). The first step after start counts no time and applies update(0).
 */
public abstract class Action extends BaseObject {
	public interface Callback {
		void onStart(int tag);

		void onStop(int tag);

		void onUpdate(int tag, float t);
	}

	protected Node target;
	protected float duration;
	protected float elapsed;
	protected boolean stopped = true;
	private boolean first = true;
	Callback callback;

	protected Action(float duration) {
		this.duration = duration;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public float getDuration() {
		return duration;
	}

	public Node getTarget() {
		return target;
	}

	/** Begins a run on the node, taking its current state as the start. */
	public void start(Node node) {
		target = node;
		elapsed = 0;
		first = true;
		stopped = false;
		Callback cb = callback;
		if (cb != null)
			cb.onStart(0);
	}

	public void step(float dt) {
		if (first)
			first = false;
		else
			elapsed += dt;
		float t = duration > 0 ? Math.min(1f, elapsed / duration) : 1f;
		update(t);
		Callback cb = callback;
		if (cb != null)
			cb.onUpdate(0, t);
	}

	public boolean isDone() {
		return !first && elapsed >= duration;
	}

	/** Applies the state at fraction t (0..1) of the run. */
	public abstract void update(float t);

	/** Ends the run (once); the callback hears onStop. */
	public void stop() {
		if (stopped)
			return;
		stopped = true;
		Callback cb = callback;
		if (cb != null)
			cb.onStop(0);
	}

	/** A new action doing the same, with its own run state. */
	public abstract Action copy();

	/** A copy for a composite to run, keeping the callback. */
	static Action fresh(Action a) {
		Action c = a.copy();
		c.callback = a.callback;
		return c;
	}
}
