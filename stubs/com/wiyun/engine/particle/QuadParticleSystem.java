// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.particle;

/** A particle system drawing each particle as a textured quad. */
public class QuadParticleSystem extends ParticleSystem {
	protected QuadParticleSystem(int totalParticles) {
		super(totalParticles);
	}
}
