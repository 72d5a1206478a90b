// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

/** An emitter node. No renderer is rebuilt, so its settings are accepted and not used. */
public abstract class ParticleSystem extends Node {
	protected ParticleSystem(int totalParticles) {
	}

	public void setDuration(float duration) {
	}

	public void setDirectionAngleVariance(float angle, float variance) {
	}

	public void setSpeedVariance(float speed, float variance) {
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
	}

	public void setLifeVariance(float life, float variance) {
	}

	public void setStartSizeVariance(float size, float variance) {
	}

	public void setEmissionRate(float rate) {
	}

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
	}

	public void setEndColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
	}

	public void setTexture(Texture2D texture) {
	}

	public void setBlendAdditive(boolean additive) {
	}
}
