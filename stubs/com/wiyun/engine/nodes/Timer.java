// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

/** Calls its selector every interval seconds while scheduled (every frame if the interval is 0). */
public class Timer {
	private static final int MAX_CALLS_PER_FRAME = 3;
	private final TargetSelector selector;
	private volatile float interval;
	private float elapsed;
	private boolean fresh;

	public Timer(TargetSelector selector, float interval) {
		this.selector = selector;
		this.interval = interval;
	}

	public float getInterval() {
		return interval;
	}

	public void setInterval(float interval) {
		this.interval = interval;
	}

	void reset() {
		elapsed = 0;
		fresh = true;
	}

	void tick(float dt, Scheduler scheduler) {
		if (fresh) { // the first frame after scheduling only starts the count
			fresh = false;
			return;
		}
		elapsed += dt;
		float iv = interval;
		if (iv <= 0) {
			elapsed = 0;
			selector.invoke();
			return;
		}
		for (int n = 0; n < MAX_CALLS_PER_FRAME && elapsed >= iv && scheduler.isScheduled(this); n++) {
			elapsed -= iv;
			selector.invoke();
			iv = interval;
		}
		if (elapsed > iv)
			elapsed = iv;
	}
}
