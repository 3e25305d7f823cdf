// Stand-in for the host game's BlockLogic: the default behaviour of a block, which block kinds override.
package net.minecraft.core.block;

import java.util.List;
import java.util.Random;

import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.particle.ParticleEmitterRange;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.primitives.AABBd;
import org.joml.primitives.AABBdc;

public class BlockLogic {
	protected final Block<?> block;
	public final Material material;

	public BlockLogic(Block<?> container, Material material) {
		this.block = container;
		this.material = material;
	}

	public void onRemoved(@NotNull World world, @NotNull TilePosc tilePos, int data) {
	}

	public boolean canPlaceAt(@NotNull World world, @NotNull TilePosc tilePos) {
		return world.canPlaceInsideBlock(tilePos);
	}

	public boolean canPlaceOnSide(@NotNull World world, @NotNull TilePosc tilePos, @NotNull Side side) {
		return canPlaceAt(world, tilePos);
	}

	public boolean canStay(@NotNull World world, @NotNull TilePosc tilePos) {
		return world.getBlockType(new TilePos(tilePos).down()).getMaterial().isSolid();
	}

	public boolean isSolidRender() {
		return true;
	}

	public boolean isCubeShaped() {
		return true;
	}

	public ItemStack[] getBreakResult(@NotNull World world, @NotNull EnumDropCause dropCause, int data, @Nullable TileEntity tileEntity) {
		return new ItemStack[] { block.getDefaultStack() };
	}

	/**
	 * The stacks are only collected in world.droppedItems in this stub, and the position and
	 * player go unused, whereas the game spawns item entities at the tile.
	 */
	public void dropWithCause(@NotNull World world, @NotNull EnumDropCause dropCause,
			@NotNull TilePosc tilePos, int data, @Nullable TileEntity tileEntity, @Nullable Player player) {
		ItemStack[] stacks = getBreakResult(world, dropCause, data, tileEntity);
		if (stacks != null) world.droppedItems.addAll(List.of(stacks));
	}

	public void onNeighborChanged(@NotNull World world, @NotNull TilePosc tilePos, @NotNull Block<?> block) {
	}

	public void getCollisionAABBs(@NotNull World world, @NotNull TilePosc tilePos, @NotNull AABBdc aabb, @NotNull List<@NotNull AABBdc> aabbList) {
		AABBdc box = getCollisionAABB(world, tilePos);
		if (box != null && aabb.intersectsAABB(new AABBd(box))) aabbList.add(box);
	}

	@Nullable
	public AABBdc getCollisionAABB(@NotNull WorldSource source, @NotNull TilePosc tilePos) {
		return material.isSolid() ? new AABBd(0, 0, 0, 1, 1, 1).translate(tilePos.x(), tilePos.y(), tilePos.z()) : null;
	}

	@NotNull
	public AABBdc getBoundsFromState(@NotNull WorldSource source, @NotNull TilePosc tilePos) {
		return new AABBd(0, 0, 0, 1, 1, 1);
	}

	@Nullable
	public ParticleEmitterRange getParticleEmitterRange() {
		return null;
	}

	public void animationTick(@NotNull World world, @NotNull TilePosc tilePos, @NotNull Random rand) {
	}

	public void onPlacedByWorld(@NotNull World world, @NotNull TilePosc tilePos) {
	}

	public void onPlacedOnSide(@NotNull World world, @NotNull TilePosc tilePos, @NotNull Side side, double xHit, double yHit) {
	}

	public void onPlacedByMob(@NotNull World world, @NotNull TilePosc tilePos, @NotNull Side side, @Nullable Mob mob, double xHit, double yHit) {
	}
}
