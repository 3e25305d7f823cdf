/*
 * Checks block-placing items against a World the tests set up: algae on water, ladders, stacking
 * layers and slabs. Each test sets a few blocks, uses an item through the helpers below and
 * asserts the resulting blocks, data and stack size. The player stands at (0.5,66,0.5), directly
 * above the origin.
 */
package net.minecraft.core.item.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntityActivator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.Biomes;
import net.minecraft.core.world.pos.TilePos;

import org.junit.jupiter.api.Test;

class ItemBlocksTest {
	private final World world = new World(Biomes.NETHER_CRAG);
	private final Player player = new Player(world, 0.5, 66, 0.5);

	private Block<?> at(int x, int y, int z) {
		return world.getBlockType(new TilePos(x, y, z));
	}

	private void set(int x, int y, int z, Block<?> block, int data) {
		world.setBlockTypeData(new TilePos(x, y, z), block, data);
	}

	/**
	 * Uses the item on the given face with the first hit coordinate fixed at 0.5. yHit picks the
	 * height on the face, which the slab test depends on.
	 */
	private boolean use(Item item, ItemStack stack, int x, int y, int z, Side side, double yHit) {
		return item.onUseOnBlock(stack, world, player, new TilePos(x, y, z), side, 0.5, yHit);
	}

	/**
	 * The activator always faces east, so the targeted tile is one step up x from the given
	 * position.
	 */
	private void activate(ItemStack stack, int x, int y, int z) {
		Items.ALGAE.onUseByActivator(stack, world, new TileEntityActivator(), world.rand, new TilePos(x, y, z), Direction.EAST, 0, 0, 0);
	}

	@Test
	void algaeFloatsOnStillWaterByLookAndByActivator() {
		set(0, 64, 0, Blocks.FLUID_WATER_STILL, 0);
		set(3, 64, 0, Blocks.FLUID_WATER_STILL, 0);
		ItemStack algae = new ItemStack(Items.ALGAE, 3, 0);
		Items.ALGAE.onUse(algae, world, player);
		activate(algae, 2, 64, 0);
		// Use by look targets the water below the player at the origin, so algae rests on top of
		// it at y=65.
		assertEquals(Blocks.ALGAE, at(0, 65, 0));
		assertEquals(Blocks.ALGAE, at(3, 65, 0));
		// Each placement takes one algae, so 3 becomes 1.
		assertEquals(1, algae.stackSize);
	}

	@Test
	void algaeRefusesFlowingWaterAndOtherBlocks() {
		set(3, 64, 0, Blocks.FLUID_WATER_STILL, 1);
		set(6, 64, 0, Blocks.STONE, 0);
		ItemStack algae = new ItemStack(Items.ALGAE, 3, 0);
		activate(algae, 2, 64, 0);
		activate(algae, 5, 64, 0);
		assertEquals(Blocks.AIR, at(3, 65, 0));
		assertEquals(Blocks.AIR, at(6, 65, 0));
		// Neither target takes algae, so no item is spent.
		assertEquals(3, algae.stackSize);
	}

	@Test
	void ladderGoesOnWallThenToFootOfItsColumn() {
		set(4, 64, 4, Blocks.STONE, 0);
		set(4, 65, 4, Blocks.STONE, 0);
		ItemStack ladders = new ItemStack(Items.LADDER_OAK, 2, 0);
		assertTrue(use(Items.LADDER_OAK, ladders, 4, 65, 4, Side.NORTH, 0.5));
		// The second use clicks the ladder just placed. It puts the new ladder at the foot of that
		// column, one tile down, with the same data.
		assertTrue(use(Items.LADDER_OAK, ladders, 4, 65, 3, Side.WEST, 0.5));
		assertEquals(Blocks.LADDER_OAK, at(4, 65, 3));
		assertEquals(Blocks.LADDER_OAK, at(4, 64, 3));
		assertEquals(world.getBlockData(new TilePos(4, 65, 3)), world.getBlockData(new TilePos(4, 64, 3)));
	}

	@Test
	void ashLayersStackIntoFullBlock() {
		set(6, 64, 6, Blocks.STONE, 0);
		ItemStack ash = new ItemStack(Items.LAYER_ASH, 8, 0);
		use(Items.LAYER_ASH, ash, 6, 64, 6, Side.TOP, 1);
		// Each further use clicks the layer at y=65 and adds to it. Eight layers in all make a
		// full ash block.
		for (int i = 0; i < 7; i++) use(Items.LAYER_ASH, ash, 6, 65, 6, Side.TOP, 1);
		assertEquals(Blocks.BLOCK_ASH, at(6, 65, 6));
		assertEquals(0, ash.stackSize);
	}

	@Test
	void layerRefusedWhenStackEmptyAtTopOfWorldOrUnderEntity() {
		set(6, 65, 6, Blocks.LAYER_ASH, 0);
		// The entity stands at y=65.1, inside the layer's tile, which blocks growing it.
		world.entities.add(new Entity(world, 6.5, 65.1, 6.5));
		ItemStack ash = new ItemStack(Items.LAYER_ASH, 2, 0);
		// Three separate refusals: an empty stack, y=255 at the top of the world, and a tile an
		// entity occupies. None of them spends from the stack of 2.
		assertFalse(use(Items.LAYER_ASH, new ItemStack(Items.LAYER_ASH, 0, 0), 0, 65, 0, Side.TOP, 1));
		assertFalse(use(Items.LAYER_ASH, ash, 0, 255, 0, Side.TOP, 1));
		assertFalse(use(Items.LAYER_ASH, ash, 6, 65, 6, Side.TOP, 1));
		assertEquals(Blocks.AIR, at(0, 65, 0));
		assertEquals(Blocks.AIR, at(0, 255, 0));
		assertEquals(0, world.getBlockData(new TilePos(6, 65, 6)));
		assertEquals(2, ash.stackSize);
	}

	@Test
	void permanentLeafLayerGrowsUnderEntityTwoBlocksUp() {
		set(-6, 64, 6, Blocks.STONE, 0);
		// The entity's feet are at y=67, two tiles above the layer at y=65, so it does not block
		// growth.
		world.entities.add(new Entity(world, -5.5, 67, 6.5));
		ItemStack leaves = new ItemStack(Items.LAYER_LEAVES_OAK, 2, 0);
		assertTrue(use(Items.LAYER_LEAVES_OAK, leaves, -6, 64, 6, Side.TOP, 1));
		assertTrue(use(Items.LAYER_LEAVES_OAK, leaves, -6, 65, 6, Side.TOP, 1));
		assertEquals(0x11, world.getBlockData(new TilePos(-6, 65, 6)));
	}

	@Test
	void slabMergesOnlyIntoMatchingHalf() {
		set(-6, 64, -6, Blocks.STONE, 0);
		set(-4, 65, -6, Blocks.SLAB_STONE, 2);
		ItemStack slabs = new ItemStack(Items.SLAB_STONE, 3, 0);
		use(Items.SLAB_STONE, slabs, -6, 64, -6, Side.TOP, 1);
		use(Items.SLAB_STONE, slabs, -6, 65, -6, Side.TOP, 0.5);
		// Clicking the top of the data-2 slab with yHit 1 places a new slab above it rather than
		// merging.
		use(Items.SLAB_STONE, slabs, -4, 65, -6, Side.TOP, 1);
		assertEquals(1, world.getBlockData(new TilePos(-6, 65, -6)));
		assertEquals(2, world.getBlockData(new TilePos(-4, 65, -6)));
		assertEquals(Blocks.SLAB_STONE, at(-4, 66, -6));
		// All three slabs are spent, including the one merged into the first tile.
		assertEquals(0, slabs.stackSize);
	}
}
