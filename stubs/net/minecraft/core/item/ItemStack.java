// Stand-in for the host game's ItemStack: a count of one item or block with its metadata.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;
import net.minecraft.core.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class ItemStack {
    public final String key;
    public int stackSize;
    private final int metadata;

    private ItemStack(String key, int stackSize, int metadata) {
        this.key = key;
        this.stackSize = stackSize;
        this.metadata = metadata;
    }

    public ItemStack(Item item, int stackSize, int metadata) {
        this(item.key, stackSize, metadata);
    }

    public ItemStack(Block<?> block, int stackSize, int metadata) {
        this(block.key, stackSize, metadata);
    }

    public int getMetadata() {
        return metadata;
    }

    /**
     * The count drops whatever the player, where the game skips this for players who don't consume
     * blocks.
     */
    public void consumeItem(@Nullable Player player) {
        stackSize--;
    }

    @Override
    public String toString() {
        return stackSize + "x" + key + ":" + metadata;
    }
}
