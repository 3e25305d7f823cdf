// Stand-in for the host game's Blocks: the block registry, with the blocks the mod names and the ones that join its classes to the game.
package net.minecraft.core.block;

import java.util.Random;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.block.material.Materials;
import net.minecraft.core.block.piston.BlockLogicPistonBase;
import net.minecraft.core.block.piston.BlockLogicPistonHead;
import net.minecraft.core.block.piston.BlockLogicPistonMoving;
import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.world.World;
import net.minecraft.core.world.particle.ParticleEmitterRange;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

public class Blocks {
	public static final Block<?>[] blocksList = new Block[256];

	private static Block<BlockLogic> block(String key, int id, Material material, BlockTags... tags) {
		return new Block<>(key, id, b -> new BlockLogic(b, material), tags);
	}

	private static Block<BlockLogic> block(String key, int id) {
		return block(key, id, Materials.STONE);
	}

	/**
	 * Most entries get plain BlockLogic with STONE material, so blocks such as cactus, sand or
	 * glass act as plain solid cubes in this stub, unlike their own logic in the game.
	 */
	public static final Block<BlockLogic> AIR = block("air", 0, Materials.AIR, BlockTags.PLACE_OVERWRITES);
	public static final Block<BlockLogic> STONE = block("stone", 1);
	public static final Block<BlockLogic> COBBLE_STONE = block("cobble_stone", 2);
	public static final Block<BlockLogic> BASALT = block("basalt", 3);
	public static final Block<BlockLogic> COBBLE_BASALT = block("cobble_basalt", 4);
	public static final Block<BlockLogic> GRANITE = block("granite", 5);
	public static final Block<BlockLogic> COBBLE_GRANITE = block("cobble_granite", 6);
	public static final Block<BlockLogic> LIMESTONE = block("limestone", 7);
	public static final Block<BlockLogic> COBBLE_LIMESTONE = block("cobble_limestone", 8);
	public static final Block<BlockLogic> NETHERRACK = block("netherrack", 9);
	public static final Block<BlockLogic> COBBLE_NETHERRACK = block("cobble_netherrack", 10);
	public static final Block<BlockLogic> PERMAFROST = block("permafrost", 11);
	public static final Block<BlockLogic> COBBLE_PERMAFROST = block("cobble_permafrost", 12);
	public static final Block<BlockLogic> GLOOMSTONE = block("gloomstone", 13);
	public static final Block<BlockLogic> COBBLE_GLOOMSTONE = block("cobble_gloomstone", 14);
	public static final Block<BlockLogic> SLATE = block("slate", 15);
	public static final Block<BlockLogic> MARBLE = block("marble", 16);
	public static final Block<BlockLogic> MAGMA = block("magma", 17);
	public static final Block<BlockLogic> OBSIDIAN = block("obsidian", 18);
	public static final Block<BlockLogic> SAND = block("sand", 19);
	public static final Block<BlockLogic> GLASS = block("glass", 20);
	public static final Block<BlockLogic> MUD = block("mud", 21);
	public static final Block<BlockLogic> MUD_BAKED = block("mud_baked", 22);
	public static final Block<BlockLogic> CACTUS = block("cactus", 23);
	public static final Block<BlockLogic> BLOCK_SUGARCANE = block("block_sugarcane", 24);
	public static final Block<BlockLogic> BLOCK_SUGARCANE_BAKED = block("block_sugarcane_baked", 25);
	public static final Block<BlockLogic> SPONGE_WET = block("sponge_wet", 26);
	public static final Block<BlockLogic> SPONGE_DRY = block("sponge_dry", 27);
	public static final Block<BlockLogic> LOG_SCORCHED = block("log_scorched", 28);
	public static final Block<BlockLogic> BLOCK_ASH = block("block_ash", 29);
	public static final Block<BlockLogic> SOULSAND = block("soulsand", 30);
	public static final Block<BlockLogic> BRIMSAND = block("brimsand", 31);
	public static final Block<BlockLogic> BRIMSTONE = block("brimstone", 32);
	public static final Block<BlockLogic> BRIMTHAW = block("brimthaw", 33);
	public static final Block<BlockLogic> RUBYGLASS_NODE = block("rubyglass_node", 34);
	public static final Block<BlockLogic> RUBYGLASS_COLUMN = block("rubyglass_column", 35);
	public static final Block<BlockLogic> RUBYGLASS_GROWTH = block("rubyglass_growth", 36);
	public static final Block<BlockLogic> BONE_PILE = block("bone_pile", 37, Materials.PLANT);
	public static final Block<BlockLogic> BOULDER_MAGMATIC = block("boulder_magmatic", 38);
	public static final Block<BlockLogic> BOULDER_SULFURIC = block("boulder_sulfuric", 39);
	public static final Block<BlockLogic> SOUL_CATCHER = block("soul_catcher", 40, Materials.PLANT);
	public static final Block<BlockLogicLayerBase> LAYER_ASH = new Block<>("layer_ash", 41, b -> new BlockLogicLayerBase(b, Materials.STONE, BLOCK_ASH));
	public static final Block<BlockLogic> EMBER = new Block<>("ember", 42, b -> new BlockLogic(b, Materials.STONE) {
		@Override
		public ParticleEmitterRange getParticleEmitterRange() {
			return ParticleEmitterRange.BASIC;
		}

		@Override
		public void animationTick(World world, TilePosc tilePos, Random rand) {
			// Each animation tick only records the tile's position in world.particles in this
			// stub, where the game spawns particles.
			world.particles.add(new TilePos(tilePos));
		}
	});
	public static final Block<BlockLogicPistonBase> PISTON_BASE = new Block<>("piston_base", 43, b -> new BlockLogicPistonBase(b, 0));
	public static final Block<BlockLogicPistonBase> PISTON_BASE_STICKY = new Block<>("piston_base_sticky", 44, b -> new BlockLogicPistonBase(b, 1));
	public static final Block<BlockLogicPistonBase> PISTON_BASE_STEEL = new Block<>("piston_base_steel", 45, b -> new BlockLogicPistonBase(b, 2));
	public static final Block<BlockLogicPistonHead> PISTON_HEAD = new Block<>("piston_head", 46, BlockLogicPistonHead::new);
	public static final Block<BlockLogicPistonHead> PISTON_HEAD_STEEL = new Block<>("piston_head_steel", 47, BlockLogicPistonHead::new);
	public static final Block<BlockLogicPistonMoving> PISTON_MOVING = new Block<>("piston_moving", 48, BlockLogicPistonMoving::new);
	public static final Block<BlockLogicFluid> FLUID_WATER_STILL = new Block<>("fluid_water_still", 49, b -> new BlockLogicFluid(b, Materials.WATER, new FluidWater()), BlockTags.PLACE_OVERWRITES);
	public static final Block<BlockLogic> ALGAE = block("algae", 50, Materials.PLANT);
	public static final Block<BlockLogicLadder> LADDER_OAK = new Block<>("ladder_oak", 51, BlockLogicLadder::new);
	public static final Block<BlockLogic> SLAB_STONE = block("slab_stone", 52);
	public static final Block<BlockLogicLayerLeaves> LAYER_LEAVES_OAK = new Block<>("layer_leaves_oak", 53, BlockLogicLayerLeaves::new);
}
