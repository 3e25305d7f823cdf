// Stand-in for the host game's WorldFeatureInterface: a feature that world generation places at a tile.
package net.minecraft.core.world.generate.feature;

import java.util.Random;

import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePosc;

public interface WorldFeatureInterface {
	boolean place(World world, Random random, TilePosc tilePos);
}
