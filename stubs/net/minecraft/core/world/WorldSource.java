// Stand-in for the host game's WorldSource: read access to block data and tile entities.
package net.minecraft.core.world;

import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.world.pos.TilePosc;

public interface WorldSource {
	int getBlockData(TilePosc pos);

	TileEntity getTileEntity(TilePosc pos);
}
