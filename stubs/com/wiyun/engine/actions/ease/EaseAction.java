// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions.ease;

import com.wiyun.engine.BaseObject;

/** Shapes the progress of a transition: apply maps linear time 0..1 to eased time. */
public class EaseAction extends BaseObject {
	protected EaseAction() {
	}

	public float apply(float t) {
		return t;
	}
}
