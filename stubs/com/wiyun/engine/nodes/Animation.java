// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.opengl.Texture2D;

/** Frames shown one after another, each for frameDuration seconds (run with Animate). */
public class Animation extends BaseObject {
	private final Texture2D[] frames;
	private final float frameDuration;

	public Animation(int id, float frameDuration, Texture2D... frames) {
		this.frameDuration = frameDuration;
		this.frames = frames == null ? new Texture2D[0] : frames.clone();
	}

	public Texture2D[] getFrames() {
		return frames.clone();
	}

	public float getFrameDuration() {
		return frameDuration;
	}
}
