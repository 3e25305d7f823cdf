/*
 * Scatters soul catchers near a seed: it walks down through air to ground, uses 28 tries if that
 * ground is soulsand and 6 otherwise, and each try places a catcher in an air cell around the
 * ground's upper neighbour when it can stay there. Cells over soulsand always try, while other
 * cells pass only one time in five.
 */
package net.minecraft.core.world.generate.feature;

import java.util.Random;

import net.minecraft.core.block.Blocks;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;

/**
 * Soul catchers on soulsand (dense) with a rare sporadic pass elsewhere.
 */
public class WorldFeatureSoulCatcherPatch implements WorldFeatureInterface {

	private static final int SOULSAND_ATTEMPTS = 28;
	private static final int OTHER_ATTEMPTS = 6;
	private static final int SPORADIC_CHANCE_DENOM = 5;
	private static final int OFFSET_RAND_BOUND = 3;

	private final TilePos scratchGround = new TilePos();
	private final TilePos scratchQuery = new TilePos();
	private final TilePos scratchBelow = new TilePos();

	@Override
	public boolean place(@NotNull World world, @NotNull Random random, @NotNull TilePosc tilePos) {
		TilePos ground = scratchGround.set(tilePos.x(), tilePos.y(), tilePos.z());
		while (world.isAirBlock(ground) && ground.y() > 0) {
			ground.down();
		}
		// Ground at y 0 or below counts as no ground.
		if (ground.y() <= 0) {
			return false;
		}

		boolean seedOnSoulSand = world.getBlockType(ground) == Blocks.SOULSAND;
		// Only the seed ground picks the try count; each try then checks its own cell below.
		int attempts = seedOnSoulSand ? SOULSAND_ATTEMPTS : OTHER_ATTEMPTS;

		for (int i = 0; i < attempts; i++) {
			// Horizontal offsets span -2 to 2 and the vertical one -1 to 1 around the cell above
			// the ground.
			int qx = ground.x() + random.nextInt(OFFSET_RAND_BOUND) - random.nextInt(OFFSET_RAND_BOUND);
			int qy = ground.y() + 1 + random.nextInt(2) - random.nextInt(2);
			int qz = ground.z() + random.nextInt(OFFSET_RAND_BOUND) - random.nextInt(OFFSET_RAND_BOUND);
			scratchQuery.set(qx, qy, qz);

			if (!world.isAirBlock(scratchQuery)) {
				continue;
			}

			scratchBelow.set(qx, qy - 1, qz);
			boolean overSoulSand = world.getBlockType(scratchBelow) == Blocks.SOULSAND;

			// Outside soulsand pockets: only sporadic scatter; on soulsand: always try (if valid).
			if (!overSoulSand && random.nextInt(SPORADIC_CHANCE_DENOM) != 0) {
				continue;
			}

			if (Blocks.SOUL_CATCHER.canStay(world, scratchQuery)) {
				world.setBlockType(scratchQuery, Blocks.SOUL_CATCHER);
			}
		}
		// Returns true even when no try placed anything.
		return true;
	}
}
