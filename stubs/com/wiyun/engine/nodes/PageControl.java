// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Pages side by side, the current one centred in the window. A tap on the current page reports
 * a click; a horizontal drag of more than a quarter page moves to the next or previous page.
 */
public class PageControl extends Node {
	public interface IPageControlCallback {
		void onPageClicked(int id, int index);

		void onPageChanged(int oldIndex, int newIndex);

		void onPagePositionChanged(int index, int offset, float offsetPercent);
	}

	private static final float TAP_SLOP = 20;
	private final List<Node> pages = new CopyOnWriteArrayList<>();
	private volatile float spacing;
	private volatile int current;
	private volatile IPageControlCallback callback;
	private float downX, downY;

	protected PageControl() {
		anchorX = 0;
		anchorY = 0;
		relativeAnchor = false;
		setTouchEnabled(true);
	}

	public static PageControl make() {
		return new PageControl();
	}

	public void setPageSpacing(float spacing) {
		this.spacing = spacing;
		layout(0);
	}

	public void addPage(Node page) {
		pages.add(page);
		addChild(page);
		layout(0);
	}

	public void setInitialPage(int index) {
		current = Math.max(0, Math.min(index, pages.size() - 1));
		layout(0);
	}

	public void setCallback(IPageControlCallback callback) {
		this.callback = callback;
	}

	@Override
	public float getWidth() {
		return Director.getInstance().getWindowSize().width;
	}

	@Override
	public float getHeight() {
		return Director.getInstance().getWindowSize().height;
	}

	private float pageWidth() {
		if (pages.isEmpty())
			return 0;
		Node p = pages.get(0);
		return p.getWidth() * Math.abs(p.getScaleX());
	}

	/** Places page i at the window centre + i * (page width + spacing) - current offset + drag. */
	private void layout(float drag) {
		WYSize w = Director.getInstance().getWindowSize();
		float step = pageWidth() + spacing;
		for (int i = 0; i < pages.size(); i++)
			pages.get(i).setPosition(w.width / 2 + (i - current) * step + drag, w.height / 2);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		downX = p.x;
		downY = p.y;
		return !pages.isEmpty();
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		layout(Director.getInstance().convertToGL(event.getX(), event.getY()).x - downX);
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		float dx = p.x - downX, dy = p.y - downY;
		layout(0);
		IPageControlCallback cb = callback;
		if (event.getActionMasked() != MotionEvent.ACTION_UP || pages.isEmpty())
			return true;
		if (Math.abs(dx) > pageWidth() / 4) {
			int old = current, next = old + (dx < 0 ? 1 : -1);
			if (next >= 0 && next < pages.size()) {
				current = next;
				layout(0);
				if (cb != null) {
					cb.onPageChanged(old, next);
					cb.onPagePositionChanged(next, 0, 0f);
				}
			}
		} else if (Math.abs(dx) <= TAP_SLOP && Math.abs(dy) <= TAP_SLOP
				&& pages.get(current).hitTest(p.x, p.y) && cb != null) {
			cb.onPageClicked(0, current);
		}
		return true;
	}
}
