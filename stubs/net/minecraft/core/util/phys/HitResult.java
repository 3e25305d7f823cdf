// Stand-in for the host game's HitResult: what a ray cast hit; here only a tile.
package net.minecraft.core.util.phys;

import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

public abstract class HitResult {
	public static class Tile extends HitResult {
		public final TilePosc tilePos;

		public Tile(TilePosc tilePos) {
			this.tilePos = new TilePos(tilePos);
		}
	}
}
