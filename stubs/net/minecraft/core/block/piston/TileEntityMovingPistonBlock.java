// Stand-in for the host game's TileEntityMovingPistonBlock: the block a piston is moving, its way and boxes, and the end of the move.
package net.minecraft.core.block.piston;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.util.helper.Direction;

import org.joml.primitives.AABBd;
import org.joml.primitives.AABBdc;

public class TileEntityMovingPistonBlock extends TileEntity {
	public final boolean isExtending, isSourcePiston;
	public final Direction direction;
	public AABBdc collision = new AABBd(0, 0, 0, 1, 1, 1);
	public AABBdc bounds = new AABBd(0, 0, 0, 1, 1, 1);
	private final Block<?> movingBlock;
	private final int movingData;

	public TileEntityMovingPistonBlock(Block<?> movingBlock, int movingData, Direction direction, PistonCommon.MovingType type) {
		this.movingBlock = movingBlock;
		this.movingData = movingData;
		this.direction = direction;
		this.isExtending = type.isExtending;
		this.isSourcePiston = type.isSourcePiston;
	}

	public Block<?> movingBlock() {
		return movingBlock;
	}

	public void finalTick() {
		world.setTileEntity(pos, null);
		world.setBlockTypeData(pos, movingBlock, movingData);
	}
}
