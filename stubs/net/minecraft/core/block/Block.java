// Stand-in for the host game's Block: a registered block type with tags, whose behaviour is its logic's.
package net.minecraft.core.block;

import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Block<T extends BlockLogic> {
	public final String key;
	public final int id;
	private final Set<BlockTags> tags;
	private final T logic;

	public Block(String key, int id, Function<Block<T>, T> logicFactory, BlockTags... tags) {
		this.key = key;
		this.id = id;
		this.tags = Set.of(tags);
		Blocks.blocksList[id] = this;
		this.logic = logicFactory.apply(this);
	}

	@NotNull
	public T getLogic() { return logic; }

	public Material getMaterial() { return logic.material; }

	public ItemStack getDefaultStack() { return new ItemStack(this, 1, 0); }

	public boolean hasTag(BlockTags tag) { return tags.contains(tag); }

	/**
	 * The hardness is ignored in this stub, which returns the block unchanged, while the game's
	 * Block stores it for mining.
	 */
	public Block<T> withHardness(float hardness) { return this; }

	/**
	 * The supplier is ignored in this stub, so no tile entity is ever made for the block, while
	 * the game's Block keeps the supplier to create one on placement.
	 */
	public Block<T> withEntity(@Nullable Supplier<TileEntity> entity) { return this; }

	public boolean canStay(World world, TilePosc pos) { return logic.canStay(world, pos); }

	public boolean canPlaceAt(World world, TilePosc pos) { return logic.canPlaceAt(world, pos); }

	public void onPlacedByWorld(World world, TilePosc pos) { logic.onPlacedByWorld(world, pos); }

	public void onPlacedOnSide(World world, TilePosc pos, Side side, double xHit, double yHit) {
		logic.onPlacedOnSide(world, pos, side, xHit, yHit);
	}

	public void onPlacedByMob(World world, TilePosc pos, Side side, @Nullable Mob mob, double xHit, double yHit) {
		logic.onPlacedByMob(world, pos, side, mob, xHit, yHit);
	}

	public void animationTick(World world, TilePosc pos, Random rand) { logic.animationTick(world, pos, rand); }

	public void dropWithCause(World world, EnumDropCause cause, TilePosc pos, int data, @Nullable TileEntity tileEntity, @Nullable Player player) {
		logic.dropWithCause(world, cause, pos, data, tileEntity, player);
	}

	@Override
	public String toString() { return key; }
}
