// Stand-in for the host game's BlockLogicFluid: a fluid block whose tile data is its depth.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePosc;

public class BlockLogicFluid extends BlockLogic {
	public final Object fluid;

	public BlockLogicFluid(Block<?> container, Material material, Object fluid) {
		super(container, material);
		this.fluid = fluid;
	}

	public int getDepth(WorldSource world, TilePosc pos) {
		return world.getBlockData(pos);
	}
}
