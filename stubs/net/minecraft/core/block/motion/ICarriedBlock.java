// Stand-in for the host game's ICarriedBlock: the block and data that a carried thing places.
package net.minecraft.core.block.motion;

import net.minecraft.core.block.Block;

public interface ICarriedBlock {
	Block<?> block();

	int metadata();
}
