/*
 * Checks PistonCommon's data helpers, the carried piston head and the moving-piston block against
 * a World set up in each test. JUnit 5 makes a new instance for every test method, so the world,
 * player and positions are fresh each time. The constants name the flag bits the assertions
 * expect, with a Direction id ORed into the bits below 0x08. Positions sit on one row: base at
 * x=0, the tile in front of it at x=1, and a lone base at x=4.
 */
package net.minecraft.core.block.piston;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.mojang.nbt.tags.CompoundTag;

import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.Biomes;
import net.minecraft.core.world.pos.TilePos;

import org.joml.primitives.AABBd;
import org.joml.primitives.AABBdc;
import org.junit.jupiter.api.Test;

class PistonTest {
	/**
	 * STICKY and STEEL are type bits; DETACHED, EXTENDED and SIGNED are state flags.
	 */
	private static final int SIGNED = 0x80, EXTENDED = 0x40, DETACHED = 0x20, STICKY = 0x08, STEEL = 0x10;
	private final World world = new World(Biomes.NETHER_CRAG);
	private final Player player = new Player(world, 8, 65, 8);
	private final TilePos base = new TilePos(0, 65, 0), front = new TilePos(1, 65, 0), lone = new TilePos(4, 65, 0);

	@Test
	void legacyBaseIsSignedAndExtendedByItsHead() {
		int east = Direction.EAST.id;
		world.setBlockTypeDataRaw(base, Blocks.PISTON_BASE_STICKY, east);
		world.setBlockTypeDataRaw(front, Blocks.PISTON_HEAD, STICKY | east);
		world.setBlockTypeDataRaw(lone, Blocks.PISTON_BASE, east);
		int fixed = PistonCommon.fixLegacyBaseData(world, base);
		assertEquals(SIGNED | EXTENDED | STICKY | east, fixed);
		// Here the fixed value is also written back to the world, unlike the unsigned sticky case
		// in the next test.
		assertEquals(fixed, world.getBlockData(base));
		// With nothing in front, the lone base gains only the signed bit.
		assertEquals(SIGNED | east, PistonCommon.fixLegacyBaseData(world, lone));

		TilePos found = new TilePos();
		assertEquals(STICKY | east, PistonCommon.baseGetHead(fixed, found, world, base));
		assertEquals(front.toString(), found.toString());
		// headGetBase reverses baseGetHead: from the head's data and position it returns the
		// base's fixed data and moves found back to the base.
		assertEquals(fixed, PistonCommon.headGetBase(STICKY | east, found, world, front));
		assertEquals(base.toString(), found.toString());
		// A signed base without the extended bit has no head, so baseGetHead gives DATA_INVALID.
		assertEquals(PistonCommon.DATA_INVALID, PistonCommon.baseGetHead(SIGNED | east, found, world, lone));
	}

	@Test
	void signedDataStaysAndBadDirectionIsReset() {
		world.setBlockTypeDataRaw(base, Blocks.PISTON_BASE, SIGNED | 7);
		// Data that already carries the signed bit is returned unchanged, even with the bad
		// direction 7.
		assertEquals(SIGNED | 7, PistonCommon.fixLegacyBaseData(world, base));
		world.setBlockTypeDataRaw(lone, Blocks.PISTON_BASE_STICKY, 7);
		assertEquals(SIGNED | STICKY, PistonCommon.fixLegacyBaseData(world, lone));
		// For this base, fixLegacyBaseData returns the corrected value but leaves the stored data
		// at 7.
		assertEquals(7, world.getBlockData(lone));
		assertEquals(STICKY, PistonCommon.validateBaseData(7, Blocks.PISTON_BASE_STICKY.getLogic()));
	}

	@Test
	void itemsCarryTypeAndFlags() {
		// 0x10|0x40 = 80, so the item's data prints as 80.
		assertEquals("1xpiston_base_steel:" + (STEEL | EXTENDED), PistonCommon.baseItem(PistonCommon.TYPE_STEEL, true, false).toString());
		assertEquals("1xpiston_head:" + (STICKY | DETACHED), PistonCommon.headItem(PistonCommon.TYPE_STICKY, true).toString());
	}

	@Test
	void stickyHeadReattachesToDetachedBaseKeepingItsBits() {
		world.setBlockTypeDataRaw(base, Blocks.PISTON_BASE, SIGNED | DETACHED | Direction.UP.id);
		assertTrue(new CarriedPistonHead(PistonCommon.TYPE_STICKY).tryPlace(world, player, 0, 65, 0, Side.TOP, 0.5, 0.5));
		assertEquals(Blocks.PISTON_BASE_STICKY, world.getBlockType(base));
		// The base gains EXTENDED and STICKY and loses DETACHED, while SIGNED and the direction
		// are kept.
		assertEquals(SIGNED | EXTENDED | STICKY | Direction.UP.id, world.getBlockData(base));
		assertEquals(STICKY | Direction.UP.id, world.getBlockData(new TilePos(0, 66, 0)));
	}

	@Test
	void steelHeadPairsWithSteelBaseOnly() {
		int detachedUp = SIGNED | DETACHED | Direction.UP.id;
		world.setBlockTypeDataRaw(base, Blocks.PISTON_BASE, detachedUp);
		world.setBlockTypeDataRaw(lone, Blocks.PISTON_BASE_STEEL, STEEL | detachedUp);
		CarriedPistonHead steel = new CarriedPistonHead(PistonCommon.TYPE_STEEL);
		// A steel head may not join the plain base at x=0. It is placed above it as a detached
		// steel head, while at x=4 it joins the steel base.
		steel.tryPlace(world, player, 0, 65, 0, Side.TOP, 0.5, 0.5);
		steel.tryPlace(world, player, 4, 65, 0, Side.TOP, 0.5, 0.5);
		assertEquals(Blocks.PISTON_BASE, world.getBlockType(base));
		assertEquals(detachedUp, world.getBlockData(base));
		assertEquals(STEEL | DETACHED | Direction.UP.id, world.getBlockData(new TilePos(0, 66, 0)));
		assertEquals(Blocks.PISTON_BASE_STEEL, world.getBlockType(lone));
		assertEquals(SIGNED | EXTENDED | STEEL | Direction.UP.id, world.getBlockData(lone));
	}

	@Test
	void headTypeSurvivesNbt() {
		CompoundTag tag = new CompoundTag();
		new CarriedPistonHead(PistonCommon.TYPE_STEEL).writeToNBT(tag);
		assertEquals(Blocks.PISTON_HEAD_STEEL, CarriedPistonHead.createAndLoad(tag).block());
	}

	@Test
	void removedMovingBlockFinishesMoveAndDropsWhatItCarries() {
		world.setBlockTypeDataRaw(base, Blocks.PISTON_MOVING, 0);
		world.setTileEntity(base, new TileEntityMovingPistonBlock(Blocks.COBBLE_STONE, 0, Direction.EAST, PistonCommon.MovingType.EXTENDING));
		// The drop comes from the tile entity, so it must run before the block is set to air.
		Blocks.PISTON_MOVING.dropWithCause(world, EnumDropCause.WORLD, base, 0, world.getTileEntity(base), null);
		assertEquals("[1xcobble_stone:0]", world.droppedItems.toString());
		world.setBlockType(base, Blocks.AIR);
		assertEquals(Blocks.COBBLE_STONE, world.getBlockType(base));
	}

	@Test
	void orphanMovingBlockTurnsToAir() {
		world.setBlockTypeDataRaw(base, Blocks.PISTON_MOVING, 0);
		// The moving block at base has no tile entity, so a change next to it removes it.
		world.notifyBlockChange(front, Blocks.STONE);
		assertEquals(Blocks.AIR, world.getBlockType(base));
	}

	@Test
	void retractingSourcePistonCollidesWithItsBoxAndItsTile() {
		world.setBlockTypeDataRaw(base, Blocks.PISTON_MOVING, 0);
		TileEntityMovingPistonBlock piston = new TileEntityMovingPistonBlock(Blocks.PISTON_BASE, 0, Direction.WEST, PistonCommon.MovingType.RETRACTING_PISTON);
		piston.collision = new AABBd(0.5, 65, 0, 1.5, 66, 1);
		world.setTileEntity(base, piston);
		List<AABBdc> boxes = new ArrayList<>();
		Blocks.PISTON_MOVING.getLogic().getCollisionAABBs(world, base, new AABBd(-2, 60, -2, 2, 70, 2), boxes);
		// Order matters: the piston's own box comes first, then the unit box at its tile.
		assertEquals(List.of(piston.collision, new AABBd(0, 65, 0, 1, 66, 1)), boxes);
	}
}
