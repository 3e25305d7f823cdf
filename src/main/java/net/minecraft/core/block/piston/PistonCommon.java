/*
 * Defines the shared bit layout and helpers for piston bases and heads, which keep their state
 * packed into block data through the PackedField constants. The helpers upgrade old base data in
 * place, reset out-of-range directions, and find the partner block one step along or against the
 * stored direction. They return DATA_INVALID when that block is not a base or head. The class also
 * holds the type-to-block tables, event ids, the four kinds of moving block, and builders for base
 * and head item stacks.
 */
package net.minecraft.core.block.piston;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.PackedField;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.world.World;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;

public abstract class PistonCommon {
	private PistonCommon() {}
	
	public static final PackedField DIRECTION = new PackedField(0, 3);
	public static final PackedField TYPE = new PackedField(3, 2);
	public static final PackedField IS_DETACHED = new PackedField(5, 1);
	public static final PackedField IS_EXTENDED = new PackedField(6, 1);

	/**
	 * Set once fixLegacyBaseData has upgraded the data; data without this bit is treated as the
	 * older layout.
	 */
	public static final PackedField NEW_FORMAT_SIGNATURE = new PackedField(7, 1);
	
	public static final PackedField IS_STICKY = new PackedField(3, 1);

	public static final PackedField IS_STEEL = new PackedField(4, 1);

	public static final PackedField IS_DETACHED_OR_EXTENDED = new PackedField(IS_DETACHED.mask | IS_EXTENDED.mask);
	/**
	 * Two data values match on the bits this field covers when their XOR reads zero here;
	 * CarriedPistonHead uses this test to pair a head with a base.
	 */
	public static final PackedField PAIR_COMPARISON = new PackedField(DIRECTION.mask | IS_DETACHED.mask | IS_STEEL.mask);
	
	public static final byte TYPE_NORMAL = 0;
	public static final byte TYPE_STICKY = 1;
	public static final byte TYPE_STEEL = 2;
	
	public static final byte EVENT_EXTEND = 0;
	public static final byte EVENT_RETRACT = 1;
	public static final byte EVENT_DETACH = 2;
	public static final byte EVENT_ATTACH = 3;
	public static final byte EVENT_DETACH_EXTEND = 4;
	public static final byte EVENT_DETACH_RETRACT = 5;
  
	@NotNull
	public static final Block<? extends BlockLogicPistonBase>[] BASE_BLOCK_MAP = new Block[] { Blocks.PISTON_BASE, Blocks.PISTON_BASE_STICKY, Blocks.PISTON_BASE_STEEL };
	/**
	 * The index is the type id; the normal and sticky entries share one head block.
	 */
	@NotNull
	public static final Block<? extends BlockLogicPistonHead>[] HEAD_BLOCK_MAP = new Block[] { Blocks.PISTON_HEAD, Blocks.PISTON_HEAD, Blocks.PISTON_HEAD_STEEL };
	
	public static final int DATA_INVALID = -1;

	public static int fixLegacyBaseData(@NotNull World world, @NotNull TilePosc basePos) {
		Block<?> baseBlock = world.getBlockType(basePos);
		assert baseBlock.getLogic() instanceof BlockLogicPistonBase;
		BlockLogicPistonBase base = (BlockLogicPistonBase) baseBlock.getLogic();
		
		int baseData = world.getBlockData(basePos);
		// Data that is already upgraded is returned unchanged, and nothing is written to the
		// world.
		if (NEW_FORMAT_SIGNATURE.bool(baseData)) return baseData;
		
		baseData = TYPE.set(baseData, base.typeId);
		baseData = NEW_FORMAT_SIGNATURE.set(baseData, 1);
		
		Direction baseDir = Direction.fromIdLenient(DIRECTION.get(baseData));
		// An invalid direction is reset to 0 and returned at once, before the extended check and
		// the world write.
		if (baseDir == Direction.NONE) return DIRECTION.set(baseData, 0);
		
		// Only a base marked neither detached nor extended checks the block in front. It counts as
		// extended when that block is an attached head of the same type and direction, or a moving
		// source-piston tile heading the same way.
		if (!IS_DETACHED_OR_EXTENDED.bool(baseData)) {
			TilePos headPos = new TilePos(basePos).add(baseDir);
			Block<?> headBlock = world.getBlockType(headPos);
			
			int headData = world.getBlockData(headPos);
			boolean isMovingHead = headBlock.getLogic() instanceof BlockLogicPistonMoving;
			if ((isMovingHead ? (world.getTileEntity(headPos) instanceof TileEntityMovingPistonBlock moving && moving.isSourcePiston && moving.direction == baseDir)
							  : (headBlock.getLogic() instanceof BlockLogicPistonHead))
						 	  			&& !IS_DETACHED.bool(headData) && DIRECTION.get(headData) == baseDir.id && TYPE.get(headData) == base.typeId) {
				baseData = IS_EXTENDED.set(baseData, 1);
			}
		}
		
		world.setBlockData(basePos, baseData);
		return baseData;
	}
	
	public static int validateBaseData(int data, @NotNull BlockLogicPistonBase base) {
		data = TYPE.set(data, base.typeId);
		// Valid direction ids are 0 to 5, so a stored 7 becomes 0.
		if (DIRECTION.get(data) > 5) data = DIRECTION.set(data, 0);
		return data;
	}
	
	public static int getValidatedBaseData(@NotNull WorldSource world, @NotNull TilePosc pos, @NotNull BlockLogicPistonBase base) {
		return validateBaseData(world.getBlockData(pos), base);
	}
	
	public static int validateHeadData(int data) {
		// Head data never keeps the extended bit.
		data = IS_EXTENDED.set(data, 0);
		if (DIRECTION.get(data) > 5) data = DIRECTION.set(data, 0);
		return data;
	}
	
	public static int getValidatedHeadData(@NotNull WorldSource world, @NotNull TilePosc pos) {
		return validateHeadData(world.getBlockData(pos));
	} 
	
	/**
	 * hpos is an out parameter that receives the cell one step along the base's direction; the
	 * method returns that cell's validated head data or DATA_INVALID.
	 */
	public static int baseGetHead(int bdata, @NotNull TilePos hpos, @NotNull World world, @NotNull TilePosc bpos) {
		hpos.set(bpos).add(Direction.fromId(DIRECTION.get(bdata)));
		return world.getBlockType(hpos).getLogic() instanceof BlockLogicPistonHead ? getValidatedHeadData(world, hpos) : DATA_INVALID;
	}
	public static int headGetBase(int hdata, @NotNull TilePos bpos, @NotNull World world, @NotNull TilePosc hpos) {
		// Mirrors baseGetHead: bpos receives the cell one step against the head's direction.
		bpos.set(hpos).sub(Direction.fromId(DIRECTION.get(hdata)));
		return world.getBlockType(bpos).getLogic() instanceof BlockLogicPistonBase base ? getValidatedBaseData(world, bpos, base) : DATA_INVALID;
	}
	
	public static enum MovingType {
		EXTENDING(true, false),
		EXTENDING_PISTON(true, true),
		RETRACTING(false, false),
		RETRACTING_PISTON(false, true);
		
		public final boolean isExtending, isSourcePiston;
		MovingType(boolean isExtending, boolean isSourcePiston) {
			this.isExtending = isExtending;
			this.isSourcePiston = isSourcePiston;
		}
	}

	@NotNull
	public static ItemStack baseItem(int type, boolean isExtended, boolean isDetached) {
		int data = 0;
		// The direction bits stay 0, so item data carries only type, extended and detached.
		data |= TYPE.set(data, type);
		data |= IS_EXTENDED.set(data, isExtended ? 1 : 0);
		data |= IS_DETACHED.set(data, isDetached ? 1 : 0);
		return new ItemStack(BASE_BLOCK_MAP[type], 1, data);
	}
	
	@NotNull
	public static ItemStack headItem(int type, boolean isDetached) {
		int data = 0;
		data |= TYPE.set(data, type);
		data |= IS_DETACHED.set(data, isDetached ? 1 : 0);
		return new ItemStack(HEAD_BLOCK_MAP[type], 1, data);
	}
	
}
