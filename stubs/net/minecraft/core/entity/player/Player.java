// Stand-in for the host game's Player: a mob with a game mode, sneaking, and a look ray that finds the tile aimed at.
package net.minecraft.core.entity.player;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogicFluid;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3d;

public class Player extends Mob {
	private static final double EYE_HEIGHT = 1.62, STEP = 0.05;

	public boolean sneaking;
	public final Vector3d look = new Vector3d(0, -1, 0);

	public Player(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/**
	 * This stub always reports SURVIVAL, whatever mode the player is in.
	 */
	public Gamemode getGamemode() {
		return Gamemode.SURVIVAL;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	/**
	 * A fixed march in 0.05 steps replaces the game's exact ray trace; partialTick,
	 * useCollisionBoxes and hitEntities are ignored, and no hit side is returned.
	 */
	@Nullable
	public HitResult rayCast(double reach, float partialTick, boolean hitFluids, boolean useCollisionBoxes, boolean hitEntities) {
		Vector3d point = new Vector3d(x, y + EYE_HEIGHT, z);
		Vector3d step = new Vector3d(look).normalize(STEP);
		TilePos pos = new TilePos();
		for (double travelled = 0; travelled <= reach; travelled += STEP, point.add(step)) {
			pos.set((int) Math.floor(point.x), (int) Math.floor(point.y), (int) Math.floor(point.z));
			Block<?> block = world.getBlockType(pos);
			if (block != Blocks.AIR && (hitFluids || !(block.getLogic() instanceof BlockLogicFluid))) {
				return new HitResult.Tile(pos);
			}
		}
		return null;
	}
}
