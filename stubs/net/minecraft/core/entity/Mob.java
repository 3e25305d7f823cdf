// Stand-in for the host game's Mob: a living entity that picks the direction of a block it places.
package net.minecraft.core.entity;

import net.minecraft.core.enums.PlacementMode;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class Mob extends Entity {
	public Mob(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public Direction getPlacementDirection(Side side, PlacementMode mode) {
		return side.direction();
	}
}
