/*
 * Gives empty bodies for all three Action.Callback methods, so subclasses override only the events
 * they need.
 */
package com.ralbetec.babybus.abc.callback;

import com.wiyun.engine.actions.Action;

public abstract class BaseCallBack implements Action.Callback {

	@Override
	public void onStart(int tag) {
		
	}

	@Override
	public void onStop(int tag) {
		
	}

	@Override
	public void onUpdate(int tag, float time) {
		
	}

}
