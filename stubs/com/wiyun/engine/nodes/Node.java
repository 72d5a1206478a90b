// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A node of the scene tree, with cocos2d geometry: the anchor point (a fraction of the content
 * size) sits at the position, and scaling is about the anchor. Without a relative anchor point
 * (layers) the position is the lower-left corner. Children are kept sorted by z order, then by
 * the order they were added; all may be changed from any thread.
 */
public class Node extends BaseObject {
	final List<Node> children = new CopyOnWriteArrayList<>();
	final List<Action> actions = new CopyOnWriteArrayList<>();
	volatile boolean actionsPaused;
	volatile boolean running;
	volatile boolean visible = true;
	private volatile boolean transitionDone;
	private volatile Node parent;
	private volatile float x, y, scaleX = 1, scaleY = 1, rotation;
	float anchorX = 0.5f, anchorY = 0.5f;
	boolean relativeAnchor = true;
	private volatile int z, alpha = 255;
	private volatile WYColor3B color = new WYColor3B(255, 255, 255);
	private volatile boolean touchEnabled, enabled = true, noDraw;
	private volatile INodeVirtualMethods virtualMethods;

	public Node() {
	}

	// ---- geometry

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setAnchor(float ax, float ay) {
		anchorX = ax;
		anchorY = ay;
	}

	public void setRelativeAnchorPoint(boolean relative) {
		relativeAnchor = relative;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float sx, float sy) {
		scaleX = sx;
		scaleY = sy;
	}

	public float getScale() {
		return scaleX;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public float getRotation() {
		return rotation;
	}

	/** Unscaled content width. */
	public float getWidth() {
		return 0;
	}

	/** Unscaled content height. */
	public float getHeight() {
		return 0;
	}

	/** Whether a window (GL) point lies inside this node, through every ancestor's transform. */
	public boolean hitTest(float wx, float wy) {
		float[] p = toLocal(wx, wy);
		return p != null && p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
	}

	private float[] toLocal(float wx, float wy) {
		Node p = parent;
		float[] q = p == null ? new float[] { wx, wy } : p.toLocal(wx, wy);
		if (q == null || scaleX == 0 || scaleY == 0)
			return null;
		float ax = anchorX * getWidth(), ay = anchorY * getHeight();
		float ox = x + (relativeAnchor ? 0 : ax), oy = y + (relativeAnchor ? 0 : ay);
		return new float[] { (q[0] - ox) / scaleX + ax, (q[1] - oy) / scaleY + ay };
	}

	// ---- looks

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public int getAlpha() {
		return alpha;
	}

	public void setColor(WYColor3B color) {
		this.color = color;
	}

	public WYColor3B getColor() {
		return color;
	}

	public void setNoDraw(boolean noDraw) {
		this.noDraw = noDraw;
	}

	// ---- tree

	public void setZOrder(int z) {
		Node p = parent;
		if (p != null)
			p.reorderChild(this, z);
		else
			this.z = z;
	}

	public int getZOrder() {
		return z;
	}

	public Node getParent() {
		return parent;
	}

	/** The children, lowest z first, then in the order they were added. */
	public List<Node> getChildren() {
		return Collections.unmodifiableList(children);
	}

	public void addChild(Node child) {
		addChild(child, child.z);
	}

	public void addChild(Node child, int z) {
		if (child == null || child == this)
			return;
		Node old = child.parent;
		if (old != null && old != this)
			old.removeChild(child, false);
		synchronized (children) {
			children.remove(child);
			child.z = z;
			child.parent = this;
			insert(child);
		}
		if (running && !child.running) {
			child.enter();
			if (transitionDone)
				child.enterDone();
		}
	}

	public void reorderChild(Node child, int z) {
		synchronized (children) {
			if (child == null || child.parent != this || !children.remove(child))
				return;
			child.z = z;
			insert(child);
		}
	}

	private void insert(Node child) {
		int i = children.size();
		while (i > 0 && children.get(i - 1).z > child.z)
			i--;
		children.add(i, child);
	}

	/** Removes a child; cleanup also stops its actions and once-selectors. */
	public void removeChild(Node child, boolean cleanup) {
		synchronized (children) {
			if (child == null || child.parent != this || !children.remove(child))
				return;
			child.parent = null;
		}
		if (child.running)
			child.exit();
		if (cleanup)
			child.cleanup();
	}

	public void removeAllChildren(boolean cleanup) {
		for (Node c : children)
			removeChild(c, cleanup);
	}

	// ---- life cycle (driven by the Director)

	public void setJavaVirtualMethods(INodeVirtualMethods methods) {
		virtualMethods = methods;
	}

	boolean isRunning() {
		return running;
	}

	void enter() {
		running = true;
		INodeVirtualMethods vm = virtualMethods;
		if (vm != null)
			vm.jOnEnter();
		for (Node c : children)
			c.enter();
	}

	void enterDone() {
		transitionDone = true;
		INodeVirtualMethods vm = virtualMethods;
		if (vm != null)
			vm.jOnEnterTransitionDidFinish();
		for (Node c : children)
			c.enterDone();
	}

	void exit() {
		for (Node c : children)
			c.exit();
		running = false;
		transitionDone = false;
		INodeVirtualMethods vm = virtualMethods;
		if (vm != null)
			vm.jOnExit();
	}

	void cleanup() {
		for (Action a : actions)
			stopAction(a);
		Scheduler.getInstance().unscheduleOnce(this);
		for (Node c : children)
			c.cleanup();
	}

	// ---- actions and selectors

	/** Starts the action from this node's current state; an action already running restarts. */
	public void runAction(Action action) {
		if (action == null)
			return;
		Node old = action.getTarget();
		if (old != null && old != this)
			old.actions.remove(action);
		actions.remove(action);
		action.start(this);
		actions.add(action);
		ActionManager.getInstance().register(this);
	}

	public void stopAction(Action action) {
		if (action != null && actions.remove(action))
			action.stop();
	}

	/** Calls the selector once, on the frame loop, as soon as this node is running. */
	public void scheduleOnce(TargetSelector selector) {
		scheduleOnce(selector, 0);
	}

	/** Calls the selector once after delay seconds of this node running. */
	public void scheduleOnce(TargetSelector selector, float delay) {
		Scheduler.getInstance().scheduleOnce(this, selector, delay);
	}

	// ---- touches

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** Returning true claims the touch: this node then gets the moves and the end. */
	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return true;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return true;
	}
}
