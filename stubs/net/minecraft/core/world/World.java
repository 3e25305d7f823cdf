// Stand-in for the host game's World: an in-memory grid of blocks, data and tile entities, with the entities, drops and particles to read back.
package net.minecraft.core.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.primitives.AABBdc;

public class World implements WorldSource {
	private record Key(int x, int y, int z) {}

	public Random rand = new Random();
	public boolean isClientSide;
	public final List<Entity> entities = new ArrayList<>();
	public final List<ItemStack> droppedItems = new ArrayList<>();
	public final List<TilePos> particles = new ArrayList<>();

	private final Map<Key, Block<?>> blocks = new HashMap<>();
	private final Map<Key, Integer> data = new HashMap<>();
	private final Map<Key, TileEntity> tileEntities = new HashMap<>();
	private final Map<Key, Biome> columnBiomes = new HashMap<>();
	private final Biome biome;

	public World(Biome biome) {
		this.biome = biome;
	}

	private static Key key(TilePosc pos) {
		return new Key(pos.x(), pos.y(), pos.z());
	}

	public int getHeightBlocks() {
		return 256;
	}

	/**
	 * Only the height range is checked in this stub, so every column counts as loaded, unlike the
	 * host game, which also requires the chunk holding the position to be loaded.
	 */
	public boolean isBlockLoaded(TilePosc pos) {
		return pos.y() >= 0 && pos.y() < getHeightBlocks();
	}

	@NotNull
	public Block<?> getBlockType(TilePosc pos) {
		return blocks.getOrDefault(key(pos), Blocks.AIR);
	}

	public boolean isAirBlock(TilePosc pos) {
		return getBlockType(pos) == Blocks.AIR;
	}

	@Override
	public int getBlockData(TilePosc pos) {
		return data.getOrDefault(key(pos), 0);
	}

	public boolean setBlockTypeDataRaw(TilePosc pos, Block<?> block, int value) {
		if (!isBlockLoaded(pos)) return false;
		blocks.put(key(pos), block);
		data.put(key(pos), value);
		return true;
	}

	public boolean setBlockTypeData(TilePosc pos, Block<?> block, int value) {
		Block<?> old = getBlockType(pos);
		int oldData = getBlockData(pos);
		if (!setBlockTypeDataRaw(pos, block, value)) return false;
		if (old != block) old.getLogic().onRemoved(this, pos, oldData);
		return true;
	}

	public boolean setBlockType(TilePosc pos, Block<?> block) {
		return setBlockTypeData(pos, block, 0);
	}

	public boolean setBlockData(TilePosc pos, int value) {
		if (!isBlockLoaded(pos)) return false;
		data.put(key(pos), value);
		return true;
	}

	public boolean setBlockDataNotify(TilePosc pos, int value) {
		if (!setBlockData(pos, value)) return false;
		notifyBlockChange(pos, getBlockType(pos));
		return true;
	}

	public void notifyBlockChange(TilePosc pos, Block<?> block) {
		for (Direction dir : Direction.values()) {
			if (dir == Direction.NONE) continue;
			TilePos neighbor = new TilePos(pos).add(dir);
			getBlockType(neighbor).getLogic().onNeighborChanged(this, neighbor, block);
		}
	}

	public boolean canPlaceInsideBlock(TilePosc pos) {
		return getBlockType(pos).hasTag(BlockTags.PLACE_OVERWRITES);
	}

	@Override
	@Nullable
	public TileEntity getTileEntity(TilePosc pos) {
		return tileEntities.get(key(pos));
	}

	public void setTileEntity(TilePosc pos, @Nullable TileEntity tileEntity) {
		if (tileEntity == null) {
			tileEntities.remove(key(pos));
			return;
		}
		tileEntity.world = this;
		tileEntity.pos = new TilePos(pos);
		tileEntities.put(key(pos), tileEntity);
	}

	public Biome getBlockBiome(TilePosc pos) {
		return columnBiomes.getOrDefault(new Key(pos.x(), 0, pos.z()), biome);
	}

	public void setColumnBiome(int x, int z, Biome columnBiome) {
		columnBiomes.put(new Key(x, 0, z), columnBiome);
	}

	public boolean checkIfAABBIsClear(AABBdc box) {
		return entities.stream().noneMatch(entity -> box.intersectsAABB(entity.bb()));
	}

	/**
	 * Does nothing in this stub, whereas the host game passes the event to the block at that
	 * position.
	 */
	public void triggerEvent(TilePosc pos, int event, int value) {
	}

	/**
	 * Plays nothing in this stub, unlike the host game, which plays the block's sound for nearby
	 * players.
	 */
	public void playBlockSoundEffect(@Nullable Player player, double x, double y, double z, Block<?> block, EnumBlockSoundEffectType type) {
	}
}
