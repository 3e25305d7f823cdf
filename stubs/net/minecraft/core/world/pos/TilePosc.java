// Stand-in for the host game's TilePosc: a read-only view of a tile position.
package net.minecraft.core.world.pos;

import org.joml.Vector3d;

public interface TilePosc {
	int x();

	int y();

	int z();

	default Vector3d vec() {
		return new Vector3d(x(), y(), z());
	}
}
