// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;

/** The view the game shows: tells the Director's listeners its size and hands it the touches. */
public class WYGLSurfaceView extends View {
	private boolean created;

	public WYGLSurfaceView(Context context) {
		super(context);
		Director.getInstance().attachView(this);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		boolean first = !created;
		created = true;
		Director.getInstance().surfaceChanged(w, h, first);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Director.getInstance().dispatchTouch(event);
		return true;
	}
}
