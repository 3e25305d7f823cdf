// Stand-in for the host game's TilePos: a mutable tile position whose moves return itself.
package net.minecraft.core.world.pos;

import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;

/**
 * Its setters and moves change this object in place and return it, so copy with new TilePos(pos)
 * before moving a shared position.
 */
public class TilePos implements TilePosc {
	private int x, y, z;

	public TilePos() {
	}

	public TilePos(int x, int y, int z) {
		set(x, y, z);
	}

	public TilePos(TilePosc pos) {
		set(pos);
	}

	public int x() { return x; }

	public int y() { return y; }

	public int z() { return z; }

	public TilePos set(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public TilePos set(TilePosc pos) {
		return set(pos.x(), pos.y(), pos.z());
	}

	public TilePos add(Direction dir) {
		return set(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ);
	}

	public TilePos add(Side side) {
		return add(side.direction());
	}

	public TilePos sub(Direction dir) {
		return set(x - dir.offsetX, y - dir.offsetY, z - dir.offsetZ);
	}

	public TilePos up() { return add(Direction.UP); }

	public TilePos down() { return add(Direction.DOWN); }

	public TilePos east() { return add(Direction.EAST); }

	public TilePos west() { return add(Direction.WEST); }

	public TilePos south() { return add(Direction.SOUTH); }

	public TilePos north() { return add(Direction.NORTH); }

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
