// Stand-in for the host game's BlockLogicPistonHead: a piston head.
package net.minecraft.core.block.piston;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.block.material.Materials;

public class BlockLogicPistonHead extends BlockLogic {
	public BlockLogicPistonHead(Block<?> container) {
		super(container, Materials.PISTON);
	}
}
