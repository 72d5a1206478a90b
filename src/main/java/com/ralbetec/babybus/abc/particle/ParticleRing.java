/*
 * Builds a short, additive-blended burst of star-textured particles; make() uses a capacity of
 * 250, and the second constructor lets a subclass choose its own.
 */
package com.ralbetec.babybus.abc.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleRing extends QuadParticleSystem {
	public static ParticleRing make() {
		return new ParticleRing();
	}

	protected ParticleRing() {
		this(250);
	}

	protected ParticleRing(int totalParticles) {
		super(totalParticles);
		// Emitting for 0.05 s at 1000 particles per second gives about 50 particles, well under
		// the 250 capacity.
		setDuration(0.05f);
		setDirectionAngleVariance(90f, 360f);
		setSpeedVariance(150, 100);
		setRadialAccelerationVariance(-60, 0);

		setTangentialAccelerationVariance(15, 0);
		setLifeVariance(1, 0);
		setStartSizeVariance(10, 5);
		setEmissionRate(1000);
		setStartColorVariance(0.5f, 0.5f, 0.5f, 1, 0.5f, 0.5f, 0.5f, 0.5f);
		setEndColorVariance(0, 0, 0, 1, 0, 0, 0, 0);

		setTexture(Textures.stars);
		setBlendAdditive(true);
	}
}
