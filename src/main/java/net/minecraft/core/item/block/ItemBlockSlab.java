/*
 * Places slabs, or merges one into a matching half slab to make a double. Clicks on
 * PLACE_OVERWRITES blocks go straight to ordinary placement. Otherwise the clicked tile, then its
 * neighbour across the clicked face, is checked for a mergeable slab; if neither matches, ordinary
 * placement is used. Block metadata keeps the slab state in its low two bits and the variant above
 * them.
 */
package net.minecraft.core.item.block;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3d;
import org.joml.primitives.AABBd;

public class ItemBlockSlab<T extends BlockLogic> extends ItemBlock<T> {

    public ItemBlockSlab(@NotNull Block<T> block) {
        super(block);
    }

    @Override
    public boolean onUseOnBlock(@NotNull ItemStack selfStack, @NotNull World world, @Nullable Player player, @NotNull TilePosc blockPos, @NotNull Side side, double xHit, double yHit) {
        if (selfStack.stackSize <= 0) {
            return false;
        }
        else if (blockPos.y() == world.getHeightBlocks() - 1 && this.block.getMaterial().isSolid()) {
            return false;
        } else {
            Block<?> block = world.getBlockType(blockPos);
            if (block.hasTag(BlockTags.PLACE_OVERWRITES)) {
                return super.onUseOnBlock(selfStack, world, player, blockPos, side, xHit, yHit);
            } else {
                int selfMeta = selfStack.getMetadata();
                TilePos shiftPos = new TilePos(blockPos);

                int i = 0;
                boolean canPlaceInto;

                for (canPlaceInto = false; i < 2; ++i) {
                    block = world.getBlockType(shiftPos);
                    int blockMeta = world.getBlockData(shiftPos);

                    // State 0 merges only when hit at yHit ≥ 0.5 and state 2 only at yHit ≤ 0.5;
                    // any other state never does. The variant bits must equal selfMeta exactly, so
                    // a stack meta with low bits set never matches.
                    canPlaceInto = block == this.block && (blockMeta & ~3) == selfMeta && switch (blockMeta & 3) {
                        case 0 -> yHit >= 0.5;
                        case 2 -> yHit <= 0.5;
                        default -> false;
                    };

                    if (canPlaceInto) break;

                    shiftPos.add(side);
                    // Makes yHit relative to the neighbour: a top-face click (offsetY 1) at yHit
                    // 1.0 becomes 0.0 there, which a state-2 slab accepts.
                    yHit -= side.offsetY();
                }

                // i reaches 2 only when both tiles failed the check.
                if (i == 2) {
                    return super.onUseOnBlock(selfStack, world, player, blockPos, side, xHit, yHit);
                } else {
                    Vector3d bbmin = new Vector3d(shiftPos.vec());
                    // A merged slab fills the tile, so the whole one-block box must be clear.
                    Vector3d bbmax = new Vector3d(bbmin).add(1, 1, 1);

                    if (!world.checkIfAABBIsClear(new AABBd(bbmin, bbmax)))
                        return false;
                    // Only the data changes, to state 1 with the stack's variant; the block type
                    // stays the same.
                    if (!world.setBlockData(shiftPos, 1 | selfStack.getMetadata()))
                        return false;

                    selfStack.consumeItem(player);
                    this.block.onPlacedByWorld(world, shiftPos);
                    // Here block is the slab found by the loop, which equals this.block.
                    world.notifyBlockChange(shiftPos, block);

                    world.playBlockSoundEffect(player, shiftPos.x() + 0.5f, shiftPos.y() + 0.5f, shiftPos.z() + 0.5f, this.block, EnumBlockSoundEffectType.PLACE);
                    return true;
                }
            }
        }
    }

}
