// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

import com.wiyun.engine.utils.TargetSelector;

/** Calls a selector once, instantly. */
public class CallFunc extends Action {
	private final TargetSelector selector;
	private boolean called;

	protected CallFunc(TargetSelector selector) {
		super(0);
		this.selector = selector;
	}

	public static CallFunc make(TargetSelector selector) {
		return new CallFunc(selector);
	}

	@Override
	public void start(Node node) {
		super.start(node);
		called = false;
	}

	@Override
	public void update(float t) {
		if (!called) {
			called = true;
			if (selector != null)
				selector.invoke();
		}
	}

	@Override
	public CallFunc copy() {
		return new CallFunc(selector);
	}
}
