// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Runs scheduled timers and nodes' once-selectors on the frame loop. */
public class Scheduler {
	private static final Scheduler INSTANCE = new Scheduler();
	private final List<Timer> timers = new CopyOnWriteArrayList<>();
	private final List<Once> onces = new CopyOnWriteArrayList<>();

	private static final class Once {
		final Node node;
		final TargetSelector selector;
		float left;
		boolean seen;

		Once(Node node, TargetSelector selector, float delay) {
			this.node = node;
			this.selector = selector;
			this.left = delay;
		}
	}

	public static Scheduler getInstance() {
		return INSTANCE;
	}

	/** Scheduling a timer that is already scheduled changes nothing. */
	public synchronized void schedule(Timer timer) {
		if (timer != null && !timers.contains(timer)) {
			timer.reset();
			timers.add(timer);
		}
	}

	public void unschedule(Timer timer) {
		timers.remove(timer);
	}

	boolean isScheduled(Timer timer) {
		return timers.contains(timer);
	}

	void scheduleOnce(Node node, TargetSelector selector, float delay) {
		if (selector != null)
			onces.add(new Once(node, selector, delay));
	}

	void unscheduleOnce(Node node) {
		onces.removeIf(o -> o.node == node);
	}

	void tick(float dt) {
		for (Timer t : timers)
			if (timers.contains(t))
				t.tick(dt, this);
		for (Once o : onces) {
			if (!o.node.running)
				continue; // counts only while the node is in the running scene
			if (o.seen)
				o.left -= dt;
			o.seen = true;
			if (o.left <= 0 && onces.remove(o))
				o.selector.invoke();
		}
	}

	void clear() {
		timers.clear();
		onces.clear();
	}
}
