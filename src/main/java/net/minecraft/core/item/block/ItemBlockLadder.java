/*
 * Places ladders either against the clicked face or at the bottom of an existing ladder column.
 * The column path is taken when a player who is not sneaking clicks this same ladder. Both
 * branches settle a position and a facing side, turn the side into metadata, check canExistAt and
 * hand off to placeWithMeta.
 */
package net.minecraft.core.item.block;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogicLadder;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ItemBlockLadder<T extends BlockLogicLadder> extends ItemBlock<T> {

    public ItemBlockLadder(@NotNull Block<T> block) {
        super(block);
    }

    @Override
    public boolean onUseOnBlock(@NotNull ItemStack selfStack, @NotNull World world, @Nullable Player player, @NotNull TilePosc blockPos, @NotNull Side side, double xHit, double yHit) {
        TilePos bp = new TilePos(blockPos);
        @NotNull BlockLogicLadder ladder = this.block.getLogic();
        Side pside;
        if (player == null || player.isSneaking() || world.getBlockType(bp) != this.block) {
            // If the clicked tile cannot be placed into, the position steps to the neighbour
            // across the clicked face.
            if (!world.canPlaceInsideBlock(bp))
                bp.add(side.direction());

            pside = ladder.getSideForPlacement(world, bp, side);
        } else {
            /*
                When clicking on an existing ladder, traverse the tower.
             */
            xHit = yHit = 0.5D;
            pside = ladder.getSideFromMeta(world.getBlockData(bp));

            // Walks down while tiles are this ladder with the same facing. For example, with
            // ladders at y 64 to 66 and a click at 66, the walk stops at 63, the first
            // non-matching tile below.
            while (world.getBlockType(bp) == this.block &&
                    ladder.getSideFromMeta(world.getBlockData(bp)) == pside)
                bp.down();
        }

        int meta = ladder.getMetaForSide(pside);
        // Fails without placing if the ladder cannot exist at the final tile with that meta.
        if (!ladder.canExistAt(world, bp, meta)) return false;

        return super.placeWithMeta(selfStack, world, player, bp, meta, pside, xHit, yHit);
    }
}
