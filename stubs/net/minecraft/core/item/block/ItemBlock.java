// Stand-in for the host game's ItemBlock: an item that places its block with the stack's metadata.
package net.minecraft.core.item.block;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ItemBlock<T extends BlockLogic> extends Item {
    public final Block<T> block;

    public ItemBlock(@NotNull Block<T> block) {
        super(block.key, block.id);
        this.block = block;
    }

    @Override
    public boolean onUseOnBlock(@NotNull ItemStack selfStack, @NotNull World world, @Nullable Player player, @NotNull TilePosc blockPos, @NotNull Side side, double xHit, double yHit) {
        return placeWithMeta(selfStack, world, player, blockPos, selfStack.getMetadata(), side, xHit, yHit);
    }

    /**
     * Unlike the game's version, this checks neither for an empty stack nor for entities in the
     * way, and plays no place sound.
     */
    public boolean placeWithMeta(@NotNull ItemStack selfStack, @NotNull World world, @Nullable Player player, @NotNull TilePosc blockPos, int meta, @NotNull Side side, double xHit, double yHit) {
        TilePos pos = new TilePos(blockPos);
        if (!world.canPlaceInsideBlock(pos)) pos.add(side);
        if (!block.getLogic().canPlaceOnSide(world, pos, side)) return false;
        if (!world.setBlockTypeData(pos, block, meta)) return false;
        selfStack.consumeItem(player);
        block.onPlacedOnSide(world, pos, side, xHit, yHit);
        block.onPlacedByMob(world, pos, side, player, xHit, yHit);
        world.notifyBlockChange(pos, block);
        return true;
    }
}
