// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import com.wiyun.engine.actions.Action;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Steps the actions of running nodes once per frame; a node's actions can be paused. */
public class ActionManager {
	private static final ActionManager INSTANCE = new ActionManager();
	private final Set<Node> targets = ConcurrentHashMap.newKeySet();

	public static ActionManager getInstance() {
		return INSTANCE;
	}

	public void pauseAllActions(Node node, boolean includeChildren) {
		setPaused(node, true, includeChildren);
	}

	public void resumeAllActions(Node node, boolean includeChildren) {
		setPaused(node, false, includeChildren);
	}

	private void setPaused(Node node, boolean paused, boolean includeChildren) {
		if (node == null)
			return;
		node.actionsPaused = paused;
		if (includeChildren)
			for (Node c : node.children)
				setPaused(c, paused, true);
	}

	synchronized void register(Node node) {
		targets.add(node);
	}

	void tick(float dt) {
		for (Node node : targets) {
			synchronized (this) {
				if (node.actions.isEmpty()) {
					targets.remove(node);
					continue;
				}
			}
			if (!node.running || node.actionsPaused)
				continue;
			for (Action a : node.actions) {
				if (!node.actions.contains(a))
					continue; // stopped by an earlier action this frame
				a.step(dt);
				// an action restarted during its own step is not done
				if (a.isDone() && node.actions.remove(a))
					a.stop();
			}
		}
	}

	void clear() {
		targets.clear();
	}
}
