// Stand-in for the host game's Side: the six faces of a tile, and NONE, each matching the Direction of the same order.
package net.minecraft.core.util.helper;

public enum Side {
	BOTTOM, TOP, NORTH, SOUTH, WEST, EAST, NONE;

	public Direction direction() {
		return Direction.values()[ordinal()];
	}

	public Side opposite() {
		return values()[direction().opposite().ordinal()];
	}

	public int offsetY() {
		return direction().offsetY;
	}
}
