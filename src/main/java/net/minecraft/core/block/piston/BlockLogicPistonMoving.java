/*
 * Stands in for a block while a piston is moving it, and hands most queries to the
 * TileEntityMovingPistonBlock stored at the same position. Removal, drops, collision boxes and
 * render bounds all read that tile entity. When the tile entity is absent, the block falls back to
 * the parent logic, returns no collision, or turns itself into air on a neighbor update. It can
 * never be placed directly.
 */
package net.minecraft.core.block.piston;

import java.util.List;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.material.Materials;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.primitives.AABBd;
import org.joml.primitives.AABBdc;

public class BlockLogicPistonMoving extends BlockLogic {

	public BlockLogicPistonMoving(Block<?> container) {
        super(container, Materials.PISTON);
        container.withHardness(-1);
        container.withEntity(null);
    }

	@Override
	public void onRemoved(@NotNull World world, @NotNull TilePosc tilePos, int data) {
		// Removing a moving block completes the move through finalTick instead of the normal
		// removal path; only a position with no moving tile entity reaches super.
		if (world.getTileEntity(tilePos) instanceof TileEntityMovingPistonBlock moving) {
			moving.finalTick();
		} else {
			super.onRemoved(world, tilePos, data);
		}
	}

	@Override
	public boolean canPlaceAt(@NotNull World world, @NotNull TilePosc tilePos) {
		return false;
	}

	@Override
	public boolean canPlaceOnSide(@NotNull World world, @NotNull TilePosc tilePos, @NotNull Side side) {
		return false;
    }

	@Override
	public boolean isSolidRender() {
        return false;
    }

	@Override
	public boolean isCubeShaped() {
		return false;
	}

	@Override
    public ItemStack[] getBreakResult(@NotNull World world, @NotNull EnumDropCause dropCause, int data, @Nullable TileEntity tileEntity) {
		// This block yields no stack list of its own; drops are routed through dropWithCause to
		// the carried block instead.
		return null;
	}

	@Override
	public void dropWithCause(@NotNull World world, @NotNull EnumDropCause dropCause,
			@NotNull TilePosc tilePos, int data, @Nullable TileEntity tileEntity, @Nullable Player player) {
		if (world.isClientSide) return;
		
		// The carried block drops as if the world broke it, using this position's data and no tile
		// entity or player.
		if (world.getTileEntity(tilePos) instanceof TileEntityMovingPistonBlock piston) {
			piston.movingBlock().dropWithCause(
					world, EnumDropCause.WORLD, tilePos, data, null, null);
		}
	}

	@Override
	public void onNeighborChanged(@NotNull World world, @NotNull TilePosc tilePos, @NotNull Block<?> block) {
        if (world.isClientSide) return;
        // A moving block left without its tile entity is orphaned, so any neighbor change on the
        // server clears it to air.
        if (!(world.getTileEntity(tilePos) instanceof TileEntityMovingPistonBlock)) {
            world.setBlockType(tilePos, Blocks.AIR);
		}
	}

	@Override
	public void getCollisionAABBs(@NotNull World world, @NotNull TilePosc tilePos, @NotNull AABBdc aabb, @NotNull List<@NotNull AABBdc> aabbList) {
		if (world.getTileEntity(tilePos) instanceof TileEntityMovingPistonBlock moving) {
			// A retracting source piston reports its moving collision box plus a full unit cube at
			// this tile; at (4, 10, -2) that cube spans (4, 10, -2) to (5, 11, -1).
			if (!moving.isExtending && moving.isSourcePiston) {
				aabbList.add(getCollisionAABB(world, tilePos));
				aabbList.add(new AABBd(0, 0, 0, 1, 1, 1).translate(tilePos.x(), tilePos.y(), tilePos.z()));
				return;
			}
		}
		super.getCollisionAABBs(world, tilePos, aabb, aabbList);
	}

	@Override
	@Nullable
	public AABBdc getCollisionAABB(@NotNull WorldSource source, @NotNull TilePosc tilePos) {
		if (source.getTileEntity(tilePos) instanceof TileEntityMovingPistonBlock moving) {
			return moving.collision;
		}
		return null;
	}

	@Override
	@NotNull
	public AABBdc getBoundsFromState(@NotNull WorldSource source, @NotNull TilePosc tilePos) {
		if (source.getTileEntity(tilePos) instanceof TileEntityMovingPistonBlock piston) {
			return piston.bounds;
		}
		return super.getBoundsFromState(source, tilePos);
	}
}
