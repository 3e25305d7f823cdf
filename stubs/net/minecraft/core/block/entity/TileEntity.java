// Stand-in for the host game's TileEntity: extra state kept at one tile of a world.
package net.minecraft.core.block.entity;

import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;

public class TileEntity {
	public World world;
	public TilePos pos;
}
