// Stand-in for the host game's ParticleEmitterRange: how far away an emitter's particles are seen.
package net.minecraft.core.world.particle;

public enum ParticleEmitterRange {
	BASIC;

	public double getMaxDistanceSq(int renderDistanceChunks) {
		double blocks = Math.min(renderDistanceChunks * 16, 128);
		return blocks * blocks;
	}
}
