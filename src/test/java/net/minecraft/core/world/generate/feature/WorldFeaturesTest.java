/*
 * Places each nether world feature on a flat floor at y=64 and asserts where blocks appear. The
 * seed position sits at y=80, above the floor. changes() lists every tile in a fixed box around
 * the seed that differs from the floor the test laid. Fixed Random seeds make each run place the
 * same blocks, and the assertions only accept changes a feature may make.
 */
package net.minecraft.core.world.generate.feature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.biome.Biomes;
import net.minecraft.core.world.pos.TilePos;

import org.junit.jupiter.api.Test;

class WorldFeaturesTest {
	private static final TilePos SEED = new TilePos(0, 80, 0);

	/**
	 * Lays the floor at y=64 over x and z from -radius to radius. Radius 1 gives a 3 by 3 patch
	 * and radius 8 a 17 by 17 one.
	 */
	private static World floor(Biome biome, Block<?> block, int radius) {
		World world = new World(biome);
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++)
				world.setBlockType(new TilePos(x, 64, z), block);
		return world;
	}

	/** The tiles near the seed that are no longer what the floor put there, as "block@x,y,z". */
	private static List<String> changes(World world, Block<?> floor, int radius) {
		List<String> changed = new ArrayList<>();
		for (int x = -8; x <= 8; x++)
			for (int y = 60; y <= 70; y++)
				for (int z = -8; z <= 8; z++) {
					Block<?> block = world.getBlockType(new TilePos(x, y, z));
					// Outside the floor's radius, y=64 is expected to be air, so a smaller floor
					// still scans the full box.
					boolean floorTile = y == 64 && Math.abs(x) <= radius && Math.abs(z) <= radius;
					if (block != (floorTile ? floor : Blocks.AIR)) changed.add(block + "@" + x + "," + y + "," + z);
				}
		return changed;
	}

	@Test
	void netherPatchPlacesBlocksOnlyWhereTheyCanStay() {
		World world = floor(Biomes.NETHER_CRAG, Blocks.NETHERRACK, 1);
		new WorldFeatureNetherPatch(Blocks.BONE_PILE).place(world, new Random(3), SEED);
		List<String> changed = changes(world, Blocks.NETHERRACK, 1);
		assertFalse(changed.isEmpty());
		// With radius 1, the regex allows bone piles only at y=65 above x and z in -1..1, the
		// netherrack tiles.
		for (String change : changed) assertTrue(change.matches("bone_pile@-?[01],65,-?[01]"), change);
	}

	@Test
	void patchBelowReplacesOnlyAshRingedByAsh() {
		// A netherrack floor with a 5 by 5 ash square in the middle; only the inner 3 by 3 ash
		// tiles have ash on every side.
		World world = floor(Biomes.NETHER_OLD_WORLD, Blocks.NETHERRACK, 8);
		for (int x = -2; x <= 2; x++)
			for (int z = -2; z <= 2; z++)
				world.setBlockType(new TilePos(x, 64, z), Blocks.BLOCK_ASH);
		WorldFeatureNetherPatchBelow feature = new WorldFeatureNetherPatchBelow(Blocks.SOULSAND.id);
		Random random = new Random(5);
		// The four placements share one Random, so each draws a different offset.
		for (int i = 0; i < 4; i++) feature.place(world, random, SEED);
		int soulsand = 0;
		for (int x = -2; x <= 2; x++)
			for (int z = -2; z <= 2; z++)
				if (world.getBlockType(new TilePos(x, 64, z)) == Blocks.SOULSAND) {
					soulsand++;
					assertTrue(Math.abs(x) <= 1 && Math.abs(z) <= 1, x + "," + z);
				}
		assertTrue(soulsand > 0);
	}

	@Test
	void scatterPutsEmberInOldWorldAshAndBouldersElsewhere() {
		World ash = floor(Biomes.NETHER_OLD_WORLD, Blocks.BLOCK_ASH, 8);
		new WorldFeatureNetherScatter().place(ash, new Random(1), SEED);
		// Seed 1 gives exactly one ember in the ash floor with an ash layer on top of it.
		assertEquals(List.of("ember@0,64,0", "layer_ash@0,65,0"), changes(ash, Blocks.BLOCK_ASH, 8));

		World crag = floor(Biomes.NETHER_CRAG, Blocks.NETHERRACK, 8);
		WorldFeatureNetherScatter scatter = new WorldFeatureNetherScatter();
		Random random = new Random(1);
		// Five seeds at x=-6, -3, 0, 3 and 6, all drawing from one Random.
		for (int x = -6; x <= 6; x += 3) scatter.place(crag, random, new TilePos(x, 80, 0));
		Set<String> placed = Set.of("boulder_magmatic", "bone_pile");
		List<String> changed = changes(crag, Blocks.NETHERRACK, 8);
		assertFalse(changed.isEmpty());
		for (String change : changed) assertTrue(placed.contains(change.split("@")[0]) && change.contains(",65,"), change);
	}

	@Test
	void scatterLeavesRubyglassAndMismatchedBouldersOut() {
		World ruby = floor(Biomes.NETHER_CRAG, Blocks.RUBYGLASS_NODE, 8);
		World brimsand = floor(Biomes.NETHER_CRAG, Blocks.BRIMSAND, 8);
		WorldFeatureNetherScatter scatter = new WorldFeatureNetherScatter();
		Random random = new Random(1);
		for (int x = -6; x <= 6; x += 3) {
			// A rubyglass floor gets nothing, and place reports false every time.
			assertFalse(scatter.place(ruby, random, new TilePos(x, 80, 0)));
			// The same Random alternates between both worlds. A brimsand floor receives bone piles
			// only, with no boulders.
			scatter.place(brimsand, random, new TilePos(x, 80, 0));
		}
		assertTrue(changes(ruby, Blocks.RUBYGLASS_NODE, 8).isEmpty());
		for (String change : changes(brimsand, Blocks.BRIMSAND, 8)) assertTrue(change.startsWith("bone_pile@"), change);
	}

	@Test
	void soulCatchersGrowOverSoulsand() {
		World world = floor(Biomes.NETHER_SHELF, Blocks.SOULSAND, 8);
		assertTrue(new WorldFeatureSoulCatcherPatch().place(world, new Random(2), SEED));
		List<String> changed = changes(world, Blocks.SOULSAND, 8);
		assertFalse(changed.isEmpty());
		for (String change : changed) assertTrue(change.matches("soul_catcher@-?\\d,65,-?\\d"), change);
		// A world with no floor at all gets no soul catchers, and place returns false.
		assertFalse(new WorldFeatureSoulCatcherPatch().place(new World(Biomes.NETHER_SHELF), new Random(2), SEED));
	}
}
