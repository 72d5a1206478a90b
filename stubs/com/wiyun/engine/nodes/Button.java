// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

/**
 * A touch-enabled node showing one of its images: pressing inside shows the selected image, and
 * lifting the finger inside calls the selector, unless the button is disabled.
 */
public class Button extends Node {
	private final Node normal, selected, disabled, focused;
	private final TargetSelector selector;
	private volatile boolean pressed;

	public Button(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		this.normal = normal;
		this.selected = selected;
		this.disabled = disabled;
		this.focused = focused;
		this.selector = selector;
		for (Node image : new Node[] { normal, selected, disabled, focused }) {
			if (image != null) {
				image.setAnchor(0, 0);
				image.setPosition(0, 0);
				addChild(image);
			}
		}
		setTouchEnabled(true);
		showState();
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused,
			TargetSelector selector) {
		return new Button(normal, selected, disabled, focused, selector);
	}

	@Override
	public float getWidth() {
		return normal == null ? 0 : normal.getWidth();
	}

	@Override
	public float getHeight() {
		return normal == null ? 0 : normal.getHeight();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		showState();
	}

	private void showState() {
		Node shown = normal;
		if (!isEnabled() && disabled != null)
			shown = disabled;
		else if (pressed && selected != null)
			shown = selected;
		for (Node image : new Node[] { normal, selected, disabled, focused })
			if (image != null)
				image.visible = image == shown;
	}

	private boolean inside(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		return hitTest(p.x, p.y);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		pressed = true;
		showState();
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		pressed = inside(event);
		showState();
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		boolean click = pressed && isEnabled() && event.getActionMasked() == MotionEvent.ACTION_UP
				&& inside(event);
		pressed = false;
		showState();
		if (click && selector != null)
			selector.invoke();
		return true;
	}
}
