// Stand-in for the host game's Entity: something in a world at a position, with a box that blocks placement.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

import org.joml.primitives.AABBd;

public class Entity {
	public final World world;
	public double x, y, z;

	public Entity(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public AABBd bb() {
		return new AABBd(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}
}
