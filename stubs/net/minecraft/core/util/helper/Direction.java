// Stand-in for the host game's Direction: the six axis directions with their ids and offsets, and NONE.
package net.minecraft.core.util.helper;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0), NONE(0, 0, 0);

	public final int id = ordinal();
	public final int offsetX, offsetY, offsetZ;

	Direction(int offsetX, int offsetY, int offsetZ) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public Direction opposite() {
		return this == NONE ? NONE : values()[id ^ 1];
	}

	public static Direction fromId(int id) {
		return values()[id];
	}

	public static Direction fromIdLenient(int id) {
		return id >= 0 && id < NONE.id ? values()[id] : NONE;
	}
}
