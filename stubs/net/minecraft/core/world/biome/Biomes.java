// Stand-in for the host game's Biomes: the nether biomes the world features ask about.
package net.minecraft.core.world.biome;

/**
 * Holds only eight nether biomes as records named by string, so equal names compare equal.
 */
public class Biomes {
	public static final Biome NETHER_OLD_WORLD = new Biome("nether_old_world");
	public static final Biome NETHER_OLD_WORLD_DESERT = new Biome("nether_old_world_desert");
	public static final Biome NETHER_SULFUR_POOLS = new Biome("nether_sulfur_pools");
	public static final Biome NETHER_VOLCANIC_ISLANDS = new Biome("nether_volcanic_islands");
	public static final Biome NETHER_CRAG = new Biome("nether_crag");
	public static final Biome NETHER_CRYSTAL_PLAINS = new Biome("nether_crystal_plains");
	public static final Biome NETHER_CRYSTAL_FOREST = new Biome("nether_crystal_forest");
	public static final Biome NETHER_SHELF = new Biome("nether_shelf");
}
