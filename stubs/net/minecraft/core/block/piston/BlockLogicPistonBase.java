// Stand-in for the host game's BlockLogicPistonBase: a piston base of one type.
package net.minecraft.core.block.piston;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.block.material.Materials;

public class BlockLogicPistonBase extends BlockLogic {
	public final int typeId;

	public BlockLogicPistonBase(Block<?> container, int typeId) {
		super(container, Materials.PISTON);
		this.typeId = typeId;
	}
}
