// Stand-in for the host game's Item: an item type and the default ways of using it, which do nothing.
package net.minecraft.core.item;

import java.util.Random;

import net.minecraft.core.block.entity.TileEntityActivator;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Item {
    public final String key;
    public final int id;

    public Item(String key, int id) {
        this.key = key;
        this.id = id;
    }

    public ItemStack getDefaultStack() {
        return new ItemStack(this, 1, 0);
    }

    /**
     * This setter and setHasSubtypes ignore their argument in this stub, while the game's Item
     * stores the value.
     */
    public Item setMaxDamage(int maxDamage) {
        return this;
    }

    public Item setHasSubtypes(boolean hasSubtypes) {
        return this;
    }

    public boolean onUseOnBlock(@NotNull ItemStack selfStack, @NotNull World world, @Nullable Player player, @NotNull TilePosc blockPos, @NotNull Side side, double xHit, double yHit) {
        return false;
    }

    public @Nullable ItemStack onUse(@NotNull ItemStack selfStack, @NotNull World world, @NotNull Player player) {
        return selfStack;
    }

    public void onUseByActivator(@NotNull ItemStack selfStack, @NotNull World world, @NotNull TileEntityActivator activator, @NotNull Random random, @NotNull TilePosc blockPos, @NotNull Direction direction, double offX, double offY, double offZ) {
    }

    @Override
    public String toString() {
        return key;
    }
}
