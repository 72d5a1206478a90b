// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

/**
 * Shows an Animation's frames on a sprite, each for the frame duration. If asked, the sprite gets
 * back the texture it had at the start when the run ends.
 */
public class Animate extends IntervalAction {
	private final Animation animation;
	private final boolean restoreOriginalFrame;
	private Texture2D original;

	protected Animate(Animation animation, boolean restoreOriginalFrame) {
		super(animation.getFrameDuration() * animation.getFrames().length);
		this.animation = animation;
		this.restoreOriginalFrame = restoreOriginalFrame;
	}

	public static Animate make(Animation animation) {
		return new Animate(animation, false);
	}

	public static Animate make(Animation animation, boolean restoreOriginalFrame) {
		return new Animate(animation, restoreOriginalFrame);
	}

	@Override
	public void start(Node node) {
		super.start(node);
		original = node instanceof Sprite s ? s.getTexture() : null;
	}

	@Override
	public void update(float t) {
		Texture2D[] frames = animation.getFrames();
		if (frames.length == 0 || !(target instanceof Sprite s))
			return;
		Texture2D frame = frames[Math.min(frames.length - 1, (int) (t * frames.length))];
		if (s.getTexture() != frame)
			s.setTexture(frame);
	}

	@Override
	public void stop() {
		boolean wasRunning = !stopped;
		super.stop();
		if (wasRunning && restoreOriginalFrame && original != null && target instanceof Sprite s)
			s.setTexture(original);
	}

	@Override
	public Animate copy() {
		return new Animate(animation, restoreOriginalFrame);
	}
}
