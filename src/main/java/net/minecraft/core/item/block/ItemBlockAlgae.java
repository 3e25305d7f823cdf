/*
 * Places this block on top of water, never by clicking a block directly: a player's use ray-casts
 * to the tile they aim at, and an activator targets the tile in front of itself. Both paths first
 * call testPlace, which accepts only a water fluid tile of depth 0 with air above. Because it
 * calls up() on the position it is given, that position is left on the air tile. The block is then
 * placed there.
 */
package net.minecraft.core.item.block;

import java.util.Random;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.block.BlockLogicFluid;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.FluidWater;
import net.minecraft.core.block.entity.TileEntityActivator;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ItemBlockAlgae<T extends BlockLogic> extends ItemBlock<T> {

    public ItemBlockAlgae(Block<T> block) {
        super(block);
        this.setMaxDamage(0);
        this.setHasSubtypes(true);
    }

    @Override
    public boolean onUseOnBlock(@NotNull ItemStack selfStack, @NotNull World world, @Nullable Player player, @NotNull TilePosc blockPos, @NotNull Side side, double xHit, double yHit) {
        // Always false, so clicking a block never places anything; placement goes only through
        // onUse and onUseByActivator.
        return false;
    }

    @Override
    public @Nullable ItemStack onUse(@NotNull ItemStack selfStack, @NotNull World world, @NotNull Player player) {
        double reachDistance = player.getGamemode().getBlockReachDistance();
        // The reach comes from the player's game mode, so the aimed tile can be the water surface
        // rather than a solid face.
        HitResult rayCast = player.rayCast(reachDistance, 1.0f,true, false, false);
        if (rayCast instanceof HitResult.Tile hitTile) {
            TilePos pos = new TilePos(hitTile.tilePos);
            // After a true result testPlace has moved pos up one, so the parent call places into
            // the air tile above the water, with Side.NONE and centred hit values since no face
            // was clicked.
            if (!testPlace(world, pos)) return selfStack;
            super.onUseOnBlock(selfStack, world, player, pos, Side.NONE, 0.5D, 0.5D);
            return selfStack;
        }
        return selfStack;
    }

    @Override
    public void onUseByActivator(@NotNull ItemStack selfStack, @NotNull World world, @NotNull TileEntityActivator activator, @NotNull Random random, @NotNull TilePosc blockPos, @NotNull Direction direction, double offX, double offY, double offZ) {
        // The target is the tile one step from the activator in its facing direction.
        TilePos pos = new TilePos(blockPos).add(direction);
        if (!testPlace(world, pos)) return;
        // The item is consumed only after the block was actually set; null is passed because no
        // player is involved.
        if (!world.setBlockType(pos, this.block)) return;
        selfStack.consumeItem(null);
        this.block.onPlacedOnSide(world, pos, Side.NONE, 0.5f, 0.5f);
        world.notifyBlockChange(pos, this.block);
    }

    private static final boolean testPlace(@NotNull World world, @NotNull TilePos toMove) {
        // The copy keeps the tested coordinates, since toMove.up() below shifts toMove itself and
        // leaves the caller's position one tile higher.
        TilePos origin = new TilePos(toMove);
        @NotNull Block<?> up = world.getBlockType(toMove.up());
        if (up != Blocks.AIR) return false;
        if (world.getBlockType(origin).getLogic() instanceof BlockLogicFluid fluid) {
            if (!(fluid.fluid instanceof FluidWater)) return false;
            // Only depth 0 passes; other depths, non-water fluids and non-fluid blocks all return
            // false.
            if (fluid.getDepth(world, origin) != 0) return false;
            return true;
        }
        return false;
    }
}
