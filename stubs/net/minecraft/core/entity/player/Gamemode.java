// Stand-in for the host game's game mode: how far a player reaches.
package net.minecraft.core.entity.player;

public enum Gamemode {
	SURVIVAL(5.0);

	private final double blockReachDistance;

	Gamemode(double blockReachDistance) {
		this.blockReachDistance = blockReachDistance;
	}

	public double getBlockReachDistance() {
		return blockReachDistance;
	}
}
