/*
 * Scatters one block type around a seed: a copy of the seed walks down through air to solid ground
 * or y 0, then each try picks a nearby cell and fills it only if it is air and the block can stay
 * there. getBlockToPlace chooses the block for each cell, and a null result skips that cell.
 */
package net.minecraft.core.world.generate.feature;

import java.util.Random;

import net.minecraft.core.block.Block;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;

public class WorldFeatureNetherPatch implements WorldFeatureInterface {
	protected final Block<?> defaultBlock;
	protected final int attempts;
	public WorldFeatureNetherPatch(Block<?> defaultBlock, int attempts) {
		this.defaultBlock = defaultBlock;
		this.attempts = attempts;
	}
	public WorldFeatureNetherPatch(Block<?> defaultBlock) {
		this(defaultBlock, 64);
	}

	@Override
	public boolean place(@NotNull World world, @NotNull Random random, @NotNull TilePosc tilePos) {
		TilePos pos = new TilePos(tilePos);
		while (world.isAirBlock(pos) && pos.y() > 0) {
			pos.down();
		}
		TilePos queryPos = new TilePos();

		for (int i = 0; i < attempts; i++){

			queryPos.set(
				pos.x() + random.nextInt(4) - random.nextInt(4), pos.y() + random.nextInt(4) - random.nextInt(4), pos.z() + random.nextInt(4) - random.nextInt(4));
			if (world.isAirBlock(queryPos)) {
				Block<?> blockToPlace = getBlockToPlace(world, queryPos);
				if (blockToPlace != null && blockToPlace.canStay(world, queryPos)) {
					world.setBlockType(queryPos, blockToPlace);
				}
			}
		}
		
		return true;
	}

	protected Block<?> getBlockToPlace(World world, TilePos queryPos) {
		return defaultBlock;
	}
}
