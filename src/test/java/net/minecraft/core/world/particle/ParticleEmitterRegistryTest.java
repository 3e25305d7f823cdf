/*
 * Checks that ParticleEmitterRegistry ticks registered emitters within range of the player and
 * stops ticking those removed or whose block changed. The World starts empty in the old-world
 * nether biome. The player is at (0,65,0), and ticks use a range of 8. Because nextInt always
 * returns 0, emitter counts turn directly into particle counts.
 */
package net.minecraft.core.world.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Random;

import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.Biomes;
import net.minecraft.core.world.pos.TilePos;

import org.junit.jupiter.api.Test;

class ParticleEmitterRegistryTest {
	private final World world = new World(Biomes.NETHER_OLD_WORLD);
	private final Player player = new Player(world, 0, 65, 0);
	private final ParticleEmitterRegistry registry = new ParticleEmitterRegistry();

	ParticleEmitterRegistryTest() {
		// Every throttle roll passes, so each emitter in range ticks once per tick.
		world.rand = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
	}

	/**
	 * Sets the block and registers it, since the registry checks that the block still emits.
	 */
	private TilePos ember(int x, int y, int z) {
		TilePos pos = new TilePos(x, y, z);
		world.setBlockType(pos, Blocks.EMBER);
		registry.add(pos);
		return pos;
	}

	@Test
	void ticksEmittersInRangeUntilRemoved() {
		TilePos near = ember(0, 64, 0), other = ember(3, 64, 0);
		ember(200, 64, 0);
		registry.tick(world, player, 8);
		// Embers at x=0 and x=3 are in range; the one at x=200 is not.
		assertEquals(2, world.particles.size());

		world.particles.clear();
		registry.remove(other);
		registry.tick(world, player, 8);
		assertEquals("[" + near + "]", world.particles.toString());
	}

	@Test
	void dropsEmitterWhoseBlockNoLongerEmits() {
		TilePos pos = ember(0, 64, 0);
		world.setBlockType(pos, Blocks.STONE);
		// This tick drops the emitter because stone no longer emits. Putting the ember back does
		// not register it again, so no particles follow.
		registry.tick(world, player, 8);
		world.setBlockType(pos, Blocks.EMBER);
		registry.tick(world, player, 8);
		assertEquals(0, world.particles.size());
	}
}
