// Stand-in for the host game's ICarriable: something an entity carries, places, drops and saves.
package net.minecraft.core.world;

import com.mojang.nbt.tags.CompoundTag;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.util.helper.Side;

public interface ICarriable {
	boolean tryPlace(World world, Entity holder, int blockX, int blockY, int blockZ, Side side, double xPlaced, double yPlaced);

	void heldTick(World world, Entity holder);

	void drop(World world, Entity holder);

	void writeToNBT(CompoundTag tag);

	void readFromNBT(CompoundTag tag);
}
