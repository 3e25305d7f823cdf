/*
 * Represents a piston head that an entity carries, remembered only by its type byte, and turns it
 * back into a placed head block through tryPlace. Placement writes a detached head facing away
 * from the holder. If a compatible detached or extended base sits behind it, placement joins the
 * two into an attached pair and fires the attach event. The type is saved to and restored from
 * NBT.
 */
package net.minecraft.core.block.piston;

import com.mojang.nbt.tags.CompoundTag;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.motion.ICarriedBlock;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.enums.PlacementMode;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.ICarriable;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;

import org.jetbrains.annotations.NotNull;

public class CarriedPistonHead implements ICarriable, ICarriedBlock {
	
	public CarriedPistonHead(byte type) {
		this.type = type;
	}

	private byte type;

	@Override
	@NotNull
	public Block<? extends BlockLogicPistonHead> block() {
		// Types 0 and 1 both give the plain head block, so only the TYPE bits in the metadata tell
		// a sticky head apart.
		return PistonCommon.HEAD_BLOCK_MAP[type];
	}

	@Override
	public int metadata() { return metadata(Direction.UP.id); }
	private int metadata(int dir) {
		int d = 0;
		d = PistonCommon.IS_DETACHED.set(d, 1);
		d = PistonCommon.TYPE.set(d, type);
		d = PistonCommon.DIRECTION.set(d, dir);
		d = PistonCommon.validateHeadData(d);
		return d;
	}

	@Override
	public boolean tryPlace(World world, Entity holder, int blockX, int blockY, int blockZ, Side side, double xPlaced, double yPlaced) {
		TilePos hpos = new TilePos(blockX, blockY, blockZ).add(side.direction());
		if (!world.canPlaceInsideBlock(hpos)) return false;
        
		// A mob points the head away from itself, based on the clicked side; any other holder gets
		// an upward-facing head.
		int dir = holder instanceof Mob mob ? mob.getPlacementDirection(side.opposite(), PlacementMode.SIDE).opposite().id : Direction.UP.id;
		int hdat = metadata(dir);
		world.setBlockType(hpos, block());
		TilePos bpos = new TilePos();
		int bdat = PistonCommon.headGetBase(hdat, bpos, world, hpos);
		// Reattach the head to a matching detached base behind it
		if (bdat != PistonCommon.DATA_INVALID && PistonCommon.IS_DETACHED_OR_EXTENDED.bool(bdat) && PistonCommon.PAIR_COMPARISON.get(hdat ^ bdat) == 0) {
			hdat = PistonCommon.IS_DETACHED.set(hdat, 0);
			bdat = PistonCommon.IS_DETACHED.set(bdat, 0);
			bdat = PistonCommon.IS_EXTENDED.set(bdat, 1);
			if (PistonCommon.IS_STEEL.bool(hdat)) {
				world.setBlockData(bpos, bdat);
			} else {
				// A non-steel base is replaced by the block that the head's type selects in
				// BASE_BLOCK_MAP, so the carried head decides whether the base is normal or
				// sticky.
				bdat = PistonCommon.TYPE.setNoShift(bdat, hdat);
				world.setBlockTypeDataRaw(bpos, PistonCommon.BASE_BLOCK_MAP[PistonCommon.TYPE.get(hdat)], bdat);
			}
			world.triggerEvent(bpos, PistonCommon.EVENT_ATTACH, 0);
		}
		// The head's data is written last, with notification, so it already carries the cleared
		// detached bit when a pair was formed.
		world.setBlockDataNotify(hpos, hdat);
		return true;
	}

	@Override
	public void heldTick(World world, Entity holder) {
	}

	@Override
	public void drop(World world, Entity holder) {
		// no-op
	}

	@Override
	public void writeToNBT(CompoundTag tag) {
		tag.putByte("head_type", type);
		tag.putString("type", "block/piston_head");
	}

	@Override
	public void readFromNBT(CompoundTag tag) {
		type = tag.getByte("head_type");
	}
	
	/**
	 * Starts from TYPE_NORMAL and then takes the stored head_type.
	 */
	public static CarriedPistonHead createAndLoad(CompoundTag tag) {
		CarriedPistonHead carriedBlock = new CarriedPistonHead(PistonCommon.TYPE_NORMAL);
		carriedBlock.readFromNBT(tag);
		return carriedBlock;
	}
	
}
