/*
 * Places at most one small decoration on a nether surface per call. In three of four calls it
 * first tries, in old world biomes, to turn a fully ash-ringed ash block below the seed into
 * ember, and success ends the call. Otherwise it scans down to ground, picks a bone pile or
 * boulder from surface and biome, then drops the pick if the surface does not suit it. The four
 * scratch positions are fields reused across calls, so one instance carries state between them.
 */
package net.minecraft.core.world.generate.feature;

import java.util.Random;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.biome.Biomes;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Small nether decor above the surface. Mostly bone piles and boulders;
 * bone piles on ash only get a small chance. Ember replaces ash in old world
 * biomes where the ash has a ring of ash around it.
 */
public class WorldFeatureNetherScatter implements WorldFeatureInterface {

	/**
	 * Caps both downward scans at 96 cells so a seed high in open air stops early.
	 */
	private static final int MAX_DOWN_SCAN = 96;
	private static final int BONE_PILE_ON_ASH_RARE_ONE_IN = 8;

	/** The ember attempt runs when a roll of this many sides is at least the threshold. */
	private static final int EMBER_FIRST_ROLL_SIDES = 4;
	private static final int EMBER_FIRST_ROLL_THRESHOLD = 1;

	private final TilePos scratchGround = new TilePos();
	private final TilePos scratchPlace = new TilePos();
	private final TilePos scratchProbe = new TilePos();
	private final TilePos scratchNeighbor = new TilePos();

	@Override
	public boolean place(@NotNull World world, @NotNull Random random, @NotNull TilePosc tilePos) {
		// nextInt(4) gives 0 to 3; values 1, 2 and 3 pass, so the ember attempt runs in three of
		// four calls.
		if (random.nextInt(EMBER_FIRST_ROLL_SIDES) >= EMBER_FIRST_ROLL_THRESHOLD) {
			Biome seedBiome = world.getBlockBiome(tilePos);
			// The seed's biome gates the scan, and each ash block found is checked again against
			// its own biome; a failed attempt falls through to the normal scatter below.
			if (isOldWorldBiome(seedBiome) && tryPlaceEmberReplacingAsh(world, tilePos)) {
				return true;
			}
		}

		TilePos ground = scratchGround.set(tilePos.x(), tilePos.y(), tilePos.z());
		int scanned = 0;
		while (world.isAirBlock(ground) && ground.y() > 0 && scanned < MAX_DOWN_SCAN) {
			ground.down();
			scanned++;
		}
		// Reaching y 0 means no ground was found within the scan.
		if (ground.y() <= 0) {
			return false;
		}

		Block<?> surface = world.getBlockType(ground);
		if (isRubyglassScatterForbiddenSurface(surface)) {
			return false;
		}
		TilePos placePos = scratchPlace.set(ground.x(), ground.y() + 1, ground.z());
		if (!world.isAirBlock(placePos)) {
			return false;
		}

		Block<?> chosen = pickDecoration(world, random, placePos, surface);

		// pickDecoration ignores these surface rules, so a mismatched boulder ends the call with
		// nothing placed instead of falling back to a bone pile; for example a magmatic boulder
		// chosen in a crag over brimsand is dropped.
		if (chosen == Blocks.BOULDER_MAGMATIC && surface != Blocks.COBBLE_NETHERRACK && surface != Blocks.NETHERRACK) {
			return false;
		}
		if (chosen == Blocks.BOULDER_SULFURIC
				&& surface != Blocks.BRIMSAND
				&& surface != Blocks.BRIMSTONE
				&& surface != Blocks.BRIMTHAW) {
			return false;
		}

		// Bone piles on either ash form survive only when nextInt(8) is 0, one time in eight.
		if (chosen == Blocks.BONE_PILE && isAshSurface(surface) && random.nextInt(BONE_PILE_ON_ASH_RARE_ONE_IN) != 0) {
			return false;
		}

		if (!chosen.canStay(world, placePos)) {
			return false;
		}
		world.setBlockType(placePos, chosen);
		return true;
	}

	private static boolean isOldWorldBiome(@Nullable Biome biome) {
		return biome == Biomes.NETHER_OLD_WORLD || biome == Biomes.NETHER_OLD_WORLD_DESERT;
	}

	private static boolean isAshSurface(@NotNull Block<?> surface) {
		return surface == Blocks.BLOCK_ASH || surface == Blocks.LAYER_ASH;
	}

	/** Rubyglass surfaces get nothing scattered on top. */
	private static boolean isRubyglassScatterForbiddenSurface(@NotNull Block<?> surface) {
		return surface == Blocks.RUBYGLASS_NODE
				|| surface == Blocks.RUBYGLASS_COLUMN
				|| surface == Blocks.RUBYGLASS_GROWTH;
	}

	/**
	 * Scan down from {@code start} for {@link Blocks#BLOCK_ASH} in old world with open space above and ash on all
	 * four sides, then place ember and put layer ash above if it can be placed there.
	 */
	private boolean tryPlaceEmberReplacingAsh(@NotNull World world, @NotNull TilePosc start) {
		int x = start.x();
		int z = start.z();
		TilePos probe = scratchProbe;
		int scanned = 0;
		int y = start.y();
		// Walks the seed's column from its own y down; from y 100 it checks 100 down to 5, and it
		// never looks at y 0.
		while (y > 0 && scanned < MAX_DOWN_SCAN) {
			probe.set(x, y, z);
			if (world.getBlockType(probe) == Blocks.BLOCK_ASH) {
				TilePos above = scratchPlace.set(x, y + 1, z);
				if (world.isAirBlock(above)
						&& isOldWorldBiome(world.getBlockBiome(probe))
						&& isAshSurroundedByAsh(world, x, y, z)) {
					world.setBlockType(probe, Blocks.EMBER);
					// Layer ash goes on top only if it can be placed there; the ember counts as
					// success either way.
					if (Blocks.LAYER_ASH.canPlaceAt(world, above)) {
						world.setBlockType(above, Blocks.LAYER_ASH);
					}
					return true;
				}
			}
			y--;
			scanned++;
		}
		return false;
	}

	private boolean isAshSurroundedByAsh(@NotNull World world, int ax, int ay, int az) {
		TilePos n = scratchNeighbor;
		return world.getBlockType(n.set(ax + 1, ay, az)) == Blocks.BLOCK_ASH
				&& world.getBlockType(n.set(ax - 1, ay, az)) == Blocks.BLOCK_ASH
				&& world.getBlockType(n.set(ax, ay, az + 1)) == Blocks.BLOCK_ASH
				&& world.getBlockType(n.set(ax, ay, az - 1)) == Blocks.BLOCK_ASH;
	}

	/**
	 * Pick based on surface and biome (no neighbor scans).
	 */
	@NotNull
	private Block<?> pickDecoration(@NotNull World world, @NotNull Random random, @NotNull TilePos placePos, @NotNull Block<?> surface) {
		// Obsidian always yields a bone pile, whatever the biome.
		if (surface == Blocks.OBSIDIAN) {
			return Blocks.BONE_PILE;
		}

		Biome biome = world.getBlockBiome(placePos);
		if (biome == Biomes.NETHER_SULFUR_POOLS) {
			return random.nextBoolean() ? Blocks.BONE_PILE : Blocks.BOULDER_SULFURIC;
		}
		if (biome == Biomes.NETHER_VOLCANIC_ISLANDS
				|| biome == Biomes.NETHER_CRAG
				|| biome == Biomes.NETHER_CRYSTAL_PLAINS
				|| biome == Biomes.NETHER_CRYSTAL_FOREST
				|| biome == Biomes.NETHER_SHELF) {
			return random.nextBoolean() ? Blocks.BONE_PILE : Blocks.BOULDER_MAGMATIC;
		}
		return Blocks.BONE_PILE;
	}
}
