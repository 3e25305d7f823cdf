// Stand-in for the host game's BlockLogicLadder: a ladder facing away from the solid block behind it, its side kept in its data.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Materials;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

public class BlockLogicLadder extends BlockLogic {
	public BlockLogicLadder(Block<?> container) {
		super(container, Materials.PLANT);
	}

	public Side getSideForPlacement(World world, TilePosc pos, Side side) {
		return side;
	}

	public Side getSideFromMeta(int meta) {
		return Side.values()[meta];
	}

	public int getMetaForSide(Side side) {
		return side.ordinal();
	}

	public boolean canExistAt(World world, TilePosc pos, int meta) {
		TilePos behind = new TilePos(pos).sub(getSideFromMeta(meta).direction());
		return world.canPlaceInsideBlock(pos) && world.getBlockType(behind).getMaterial().isSolid();
	}
}
