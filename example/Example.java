// Plays the host game's part on the stand-in: builds worlds, calls each of the mod's jobs through its own classes and prints what came back.
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.mojang.nbt.tags.CompoundTag;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntityActivator;
import net.minecraft.core.block.piston.BlockLogicPistonBase;
import net.minecraft.core.block.piston.CarriedPistonHead;
import net.minecraft.core.block.piston.PistonCommon;
import net.minecraft.core.block.piston.TileEntityMovingPistonBlock;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.biome.Biomes;
import net.minecraft.core.world.generate.feature.WorldFeatureInterface;
import net.minecraft.core.world.generate.feature.WorldFeatureNetherPatch;
import net.minecraft.core.world.generate.feature.WorldFeatureNetherPatchBelow;
import net.minecraft.core.world.generate.feature.WorldFeatureNetherScatter;
import net.minecraft.core.world.generate.feature.WorldFeatureSoulCatcherPatch;
import net.minecraft.core.world.particle.ParticleEmitterRegistry;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.save.conversion.ItemConverters;
import net.minecraft.datagen.SmeltingGenerator;
import net.minecraft.datagen.recipeBuilders.RecipeBuilder;

import org.joml.primitives.AABBd;
import org.joml.primitives.AABBdc;

/**
 * Every section except the smelting and bucket checks builds its own World, so block changes made
 * in one section never show up in another.
 */
public class Example {
	/**
	 * Runs each job in a fixed order and prints results to standard out. Nothing is asserted here;
	 * the JUnit classes under src/test check the same calls.
	 */
	public static void main(String[] args) {
		// generate fills the static FURNACE and BLAST_FURNACE maps read on the next lines.
		// SmeltingGeneratorTest expects 27 furnace and 32 blast-furnace entries after it.
		SmeltingGenerator.generate();
		System.out.println("smelting: " + RecipeBuilder.FURNACE.size() + " furnace, " + RecipeBuilder.BLAST_FURNACE.size() + " blast furnace recipes");
		// Recipes are keyed as "namespace:input_to_output". Per SmeltingGeneratorTest, the furnace
		// cobble recipe takes one cobble stone and the blast-furnace one takes two.
		System.out.println("   furnace minecraft:cobble_stone_to_stone = " + RecipeBuilder.FURNACE.get("minecraft:cobble_stone_to_stone"));
		System.out.println("   blast minecraft:cobble_stone_to_stone = " + RecipeBuilder.BLAST_FURNACE.get("minecraft:cobble_stone_to_stone"));
		// SmeltingGeneratorTest expects this blast-furnace recipe's inputs to be the
		// minecraft:logs group plus one ash block.
		System.out.println("   blast minecraft:log_to_scorched_log = " + RecipeBuilder.BLAST_FURNACE.get("minecraft:log_to_scorched_log"));

		// Each call pairs a biome with the floor block that feature is meant to grow on.
		feature("nether patch of bone piles on netherrack", Biomes.NETHER_CRAG, Blocks.NETHERRACK, new WorldFeatureNetherPatch(Blocks.BONE_PILE));
		// This feature takes a block id rather than a Block, hence the .id.
		feature("soulsand sunk into ash", Biomes.NETHER_OLD_WORLD, Blocks.BLOCK_ASH, new WorldFeatureNetherPatchBelow(Blocks.SOULSAND.id));
		// Scatter is run twice because, per WorldFeaturesTest, it places ember in old-world ash
		// but boulders and bone piles on crag netherrack.
		feature("scatter on ash, old world", Biomes.NETHER_OLD_WORLD, Blocks.BLOCK_ASH, new WorldFeatureNetherScatter());
		feature("scatter on netherrack, crag", Biomes.NETHER_CRAG, Blocks.NETHERRACK, new WorldFeatureNetherScatter());
		feature("soul catchers on soulsand", Biomes.NETHER_SHELF, Blocks.SOULSAND, new WorldFeatureSoulCatcherPatch());

		particles();

		// Each id is written into a fresh tag. Per ItemConvertersTest, 16453, 16454 and 16455 all
		// become 16562, and 256 is left as it is.
		for (short id : new short[] { 16453, 16454, 16455, 16463, 16516, 256 }) {
			CompoundTag tag = new CompoundTag();
			tag.putShort("id", id);
			// The text is taken before conversion because legacyBucketConverter changes the same
			// tag in place.
			String before = tag.toString();
			ItemConverters.legacyBucketConverter(tag);
			System.out.println("bucket " + before + " -> " + tag);
		}

		pistons();
		movingBlocks();
		items();
	}

	/**
	 * Lays a 17 by 17 floor (x and z from -8 to 8, 289 tiles) at y=64. Every other tile keeps the
	 * World's default, which feature() later compares against AIR.
	 */
	private static World nether(Biome biome, Block<?> floor) {
		World world = new World(biome);
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.setBlockType(new TilePos(x, 64, z), floor);
		return world;
	}

	/**
	 * Formats a tile as "block:data" so output shows both the block type and its data bits.
	 */
	private static String at(World world, int x, int y, int z) {
		TilePos pos = new TilePos(x, y, z);
		return world.getBlockType(pos) + ":" + world.getBlockData(pos);
	}

	/**
	 * The fixed seed 42 makes the output repeat from run to run. The four placements start at
	 * (-6,80,-4), (-2,80,-1), (2,80,2) and (6,80,5), all above the y=64 floor.
	 */
	private static void feature(String name, Biome biome, Block<?> floor, WorldFeatureInterface feature) {
		World world = nether(biome, floor);
		Random random = new Random(42);
		for (int i = 0; i < 4; i++) feature.place(world, random, new TilePos(i * 4 - 6, 80, i * 3 - 4));
		List<String> changed = new ArrayList<>();
		// Only the box x,z in -8..8 and y in 60..70 is scanned, so anything a feature puts outside
		// it is not reported.
		for (int x = -8; x <= 8; x++)
			for (int y = 60; y <= 70; y++)
				for (int z = -8; z <= 8; z++) {
					Block<?> block = world.getBlockType(new TilePos(x, y, z));
					// A tile counts as changed when it is not the floor block at y=64, or not AIR
					// at any other height. The check compares Block objects by identity.
					if (block != (y == 64 ? floor : Blocks.AIR)) changed.add(block + "@" + x + "," + y + "," + z);
				}
		System.out.println(name + ": " + changed.size() + " blocks changed " + changed);
	}

	private static void particles() {
		World world = new World(Biomes.NETHER_OLD_WORLD);
		// Seeding world.rand makes the emitters' random throttle repeatable across runs.
		world.rand = new Random(1);
		Player player = new Player(world, 0, 65, 0);
		ParticleEmitterRegistry registry = new ParticleEmitterRegistry();
		// Two embers lie near the player at the origin; the one at x=200 is far outside the range
		// of 8 passed to tick, so it should add nothing.
		for (TilePos pos : List.of(new TilePos(0, 64, 0), new TilePos(3, 64, 0), new TilePos(200, 64, 0))) {
			world.setBlockType(pos, Blocks.EMBER);
			registry.add(pos);
		}
		for (int i = 0; i < 20; i++) registry.tick(world, player, 8);
		System.out.println("20 ticks near (0,64,0), (3,64,0), far (200,64,0): particles at " + world.particles);
		world.particles.clear();
		// After removal, only the emitter still registered near the player should produce
		// particles in the next 20 ticks.
		registry.remove(new TilePos(3, 64, 0));
		for (int i = 0; i < 20; i++) registry.tick(world, player, 8);
		System.out.println("after removing (3,64,0): particles at " + world.particles);
	}

	private static void pistons() {
		World world = nether(Biomes.NETHER_CRAG, Blocks.STONE);
		// The base at the origin faces east with a head at x=1 in front of it. The lone base at
		// x=4 has nothing in front.
		TilePos base = new TilePos(0, 65, 0), lone = new TilePos(4, 65, 0), head = new TilePos(1, 65, 0);
		world.setBlockTypeDataRaw(base, Blocks.PISTON_BASE, Direction.EAST.id);
		world.setBlockTypeDataRaw(head, Blocks.PISTON_HEAD, Direction.EAST.id);
		world.setBlockTypeDataRaw(lone, Blocks.PISTON_BASE, Direction.EAST.id);
		// Per PistonTest, fixLegacyBaseData adds the signed bit, adds the extended bit only when a
		// head is in front, and writes the result back for the base with a head.
		System.out.println("legacy base with head in front -> " + bits(PistonCommon.fixLegacyBaseData(world, base)) + ", without -> " + bits(PistonCommon.fixLegacyBaseData(world, lone)));
		BlockLogicPistonBase logic = Blocks.PISTON_BASE_STICKY.getLogic();
		// Data 7 holds a direction the sticky base rejects. PistonTest expects only the sticky
		// type bit back, 0b1000.
		System.out.println("validate sticky base data 0b111 -> " + bits(PistonCommon.validateBaseData(7, logic)));
		// found is an out-parameter. baseGetHead fills it with the head's position, and
		// headGetBase then overwrites it with the base's position.
		TilePos found = new TilePos();
		int headData = PistonCommon.baseGetHead(world.getBlockData(base), found, world, base);
		System.out.println("baseGetHead -> " + bits(headData) + " at " + found + "; headGetBase -> " + bits(PistonCommon.headGetBase(headData, found, world, head)) + " at " + found);
		// Per PistonTest, the steel base item carries the steel and extended bits, 0x10|0x40 = 80.
		// The sticky head item carries the sticky and detached bits, 0x08|0x20 = 40.
		System.out.println("baseItem(steel, extended) -> " + PistonCommon.baseItem(PistonCommon.TYPE_STEEL, true, false) + ", headItem(sticky, detached) -> " + PistonCommon.headItem(PistonCommon.TYPE_STICKY, true));

		Player player = new Player(world, 8, 65, 8);
		// Builds the same value PistonTest writes as SIGNED|DETACHED|UP: the direction first, then
		// the detached flag, then the new-format signature bit.
		int detached = PistonCommon.NEW_FORMAT_SIGNATURE.set(PistonCommon.IS_DETACHED.set(Direction.UP.id, 1), 1);
		TilePos detachedBase = new TilePos(-4, 65, -4);
		world.setBlockTypeDataRaw(detachedBase, Blocks.PISTON_BASE, detached);
		CarriedPistonHead carried = new CarriedPistonHead(PistonCommon.TYPE_STICKY);
		// Per PistonTest, a sticky head placed on a detached plain base turns the base sticky with
		// SIGNED|EXTENDED|STICKY|UP and puts the head one tile above with STICKY|UP.
		System.out.println("sticky head onto detached base " + bits(detached) + ": placed " + carried.tryPlace(world, player, -4, 65, -4, Side.TOP, 0.5, 0.5)
				+ ", base " + at(world, -4, 65, -4) + ", head " + at(world, -4, 66, -4));
		world.setBlockType(new TilePos(6, 65, 6), Blocks.STONE);
		// Clicking the north face of the stone at (6,65,6) should put the head one tile north, at
		// z=5, which is the tile printed.
		System.out.println("sticky head on a stone's north face: placed " + carried.tryPlace(world, player, 6, 65, 6, Side.NORTH, 0.5, 0.5) + ", head " + at(world, 6, 65, 5));
		CompoundTag tag = new CompoundTag();
		// writeToNBT stores the head's type; createAndLoad reads it back, and PistonTest expects
		// PISTON_HEAD_STEEL.
		new CarriedPistonHead(PistonCommon.TYPE_STEEL).writeToNBT(tag);
		System.out.println("steel head saved " + tag + ", loaded back as " + CarriedPistonHead.createAndLoad(tag).block());
	}

	private static void movingBlocks() {
		World world = nether(Biomes.NETHER_CRAG, Blocks.STONE);
		TilePos moving = new TilePos(0, 65, 0), retracting = new TilePos(2, 65, 0), orphan = new TilePos(4, 65, 0);
		world.setBlockTypeDataRaw(moving, Blocks.PISTON_MOVING, 0);
		world.setTileEntity(moving, new TileEntityMovingPistonBlock(Blocks.COBBLE_STONE, 0, Direction.EAST, PistonCommon.MovingType.EXTENDING));
		// The drop is taken while the tile entity still exists, because it supplies the carried
		// block. PistonTest expects exactly one cobble stone dropped.
		Blocks.PISTON_MOVING.dropWithCause(world, EnumDropCause.WORLD, moving, 0, world.getTileEntity(moving), null);
		// Per PistonTest, setting the moving tile to AIR finishes the move and leaves the carried
		// cobble stone in the tile.
		world.setBlockType(moving, Blocks.AIR);
		System.out.println("moving cobble_stone dropped " + world.droppedItems + "; removed, the tile holds " + at(world, 0, 65, 0));
		world.setBlockTypeDataRaw(retracting, Blocks.PISTON_MOVING, 0);
		TileEntityMovingPistonBlock piston = new TileEntityMovingPistonBlock(Blocks.PISTON_BASE, 0, Direction.WEST, PistonCommon.MovingType.RETRACTING_PISTON);
		// The piston's own box sits one block east of its tile at x=2. Both lie inside the query
		// box passed below.
		piston.collision = new AABBd(2.5, 65, 0, 3.5, 66, 1);
		world.setTileEntity(retracting, piston);
		List<AABBdc> boxes = new ArrayList<>();
		// Per PistonTest, the list receives the piston's collision box first and then a full unit
		// box at the tile.
		Blocks.PISTON_MOVING.getLogic().getCollisionAABBs(world, retracting, new AABBd(0, 60, -2, 6, 70, 2), boxes);
		System.out.println("retracting source piston collision boxes " + boxes);
		// This moving block has no tile entity. Per PistonTest, a neighbour change turns such a
		// block to air.
		world.setBlockTypeDataRaw(orphan, Blocks.PISTON_MOVING, 0);
		world.notifyBlockChange(new TilePos(4, 64, 0), Blocks.STONE);
		System.out.println("orphan moving block after a neighbour changed: " + at(world, 4, 65, 0));
	}

	/**
	 * Records the tile before use so each printed line shows the before and after states. The
	 * first hit coordinate is fixed at 0.5, and the stack size is read after the call.
	 */
	private static void use(World world, Player player, Item item, ItemStack stack, int x, int y, int z, Side side, double yHit) {
		String before = at(world, x, y, z);
		boolean placed = item.onUseOnBlock(stack, world, player, new TilePos(x, y, z), side, 0.5, yHit);
		System.out.println("   " + item + " on " + side + " of " + before + " at " + x + "," + y + "," + z + " -> " + placed + ", now " + at(world, x, y, z) + ", stack " + stack.stackSize);
	}

	private static void items() {
		World world = nether(Biomes.NETHER_CRAG, Blocks.STONE);
		Player player = new Player(world, 0.5, 66, 0.5);
		// (0,64,0) and (2,64,0) hold still water; data 1 at (0,64,2) makes that tile flowing
		// water, which ItemBlocksTest expects algae to refuse.
		world.setBlockType(new TilePos(0, 64, 0), Blocks.FLUID_WATER_STILL);
		world.setBlockType(new TilePos(2, 64, 0), Blocks.FLUID_WATER_STILL);
		world.setBlockTypeData(new TilePos(0, 64, 2), Blocks.FLUID_WATER_STILL, 1);
		ItemStack algae = new ItemStack(Items.ALGAE, 3, 0);
		// The player stands at (0.5,66,0.5), straight above the water at the origin;
		// ItemBlocksTest expects this use to place algae at (0,65,0).
		Items.ALGAE.onUse(algae, world, player);
		// An activator at (1,64,0) facing east targets (2,64,0), so algae should appear at
		// (2,65,0). Two uses bring the stack from 3 to 1.
		Items.ALGAE.onUseByActivator(algae, world, new TileEntityActivator(), world.rand, new TilePos(1, 64, 0), Direction.EAST, 0, 0, 0);
		System.out.println("algae by look and by activator: " + at(world, 0, 65, 0) + ", " + at(world, 2, 65, 0) + ", stack " + algae.stackSize);
		// Facing south from (0,64,1) targets the flowing water at (0,64,2); the stack should stay
		// at 1.
		Items.ALGAE.onUseByActivator(algae, world, new TileEntityActivator(), world.rand, new TilePos(0, 64, 1), Direction.SOUTH, 0, 0, 0);
		System.out.println("   mistake, algae aimed at flowing water: " + at(world, 0, 65, 2) + ", stack " + algae.stackSize);

		world.setBlockType(new TilePos(4, 65, 4), Blocks.STONE);
		System.out.println("ladder on a wall:");
		// Clicking the stone's north face puts the ladder one tile north, at (4,65,3), which is
		// the tile printed next.
		use(world, player, Items.LADDER_OAK, new ItemStack(Items.LADDER_OAK, 1, 0), 4, 65, 4, Side.NORTH, 0.5);
		System.out.println("   ladder now " + at(world, 4, 65, 3));

		System.out.println("ash layers stacked:");
		ItemStack ash = new ItemStack(Items.LAYER_ASH, 8, 0);
		// The first use is on top of the y=64 floor and places a layer at y=65. The seven that
		// follow click that layer; ItemBlocksTest expects eight layers to become a full ash block
		// with the stack at 0.
		use(world, player, Items.LAYER_ASH, ash, 6, 64, 6, Side.TOP, 1);
		for (int i = 0; i < 7; i++) use(world, player, Items.LAYER_ASH, ash, 6, 65, 6, Side.TOP, 1);
		System.out.println("   mistake, an empty stack:");
		// ItemBlocksTest expects a stack of size 0 to be refused and to leave the tile as air.
		use(world, player, Items.LAYER_ASH, new ItemStack(Items.LAYER_ASH, 0, 0), 2, 64, -4, Side.TOP, 1);

		System.out.println("leaf layer:");
		ItemStack leaves = new ItemStack(Items.LAYER_LEAVES_OAK, 2, 0);
		use(world, player, Items.LAYER_LEAVES_OAK, leaves, -6, 64, 6, Side.TOP, 1);
		// The second leaf layer is used on the first one's top face at y=65.
		use(world, player, Items.LAYER_LEAVES_OAK, leaves, -6, 65, 6, Side.TOP, 1);

		System.out.println("two slabs merged:");
		ItemStack slabs = new ItemStack(Items.SLAB_STONE, 2, 0);
		use(world, player, Items.SLAB_STONE, slabs, -6, 64, -6, Side.TOP, 1);
		// The first slab is placed at y=65. Using the second on it with yHit 0.5 merges the two;
		// ItemBlocksTest expects the merged tile's data to be 1.
		use(world, player, Items.SLAB_STONE, slabs, -6, 65, -6, Side.TOP, 0.5);
	}

	/**
	 * Prints piston data in binary, so 8 shows as 0b1000. DATA_INVALID is printed as "invalid"
	 * instead of as bits.
	 */
	private static String bits(int data) {
		return data == PistonCommon.DATA_INVALID ? "invalid" : "0b" + Integer.toBinaryString(data);
	}
}
