/*
 * Places leaf layers by the same stacking rules as other layer items. Clicking the top face of the
 * same block adds one level; at level 7 it becomes fullBlock or starts a new layer above, and any
 * other click falls back to ordinary placement. Every value written passes through
 * BlockLogicLayerLeaves.setPermanent(..., true), including the full block, the layer above and the
 * default placement. A non-empty stack is required, and a solid layer cannot go at the topmost y.
 */
package net.minecraft.core.item.block;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogicLayerBase;
import net.minecraft.core.block.BlockLogicLayerLeaves;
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

public class ItemBlockLayerLeaves<T extends BlockLogicLayerLeaves> extends ItemBlock<T> {

    public ItemBlockLayerLeaves(@NotNull Block<T> block) {
        super(block);
    }

    @Override
    public boolean onUseOnBlock(@NotNull ItemStack selfStack, @NotNull World world, @Nullable Player player, @NotNull TilePosc tilePos, @NotNull Side side, double xHit, double yHit) {
        if (selfStack.stackSize <= 0) {
            return false;
        }
        else if (tilePos.y() == world.getHeightBlocks() - 1 && this.block.getMaterial().isSolid()) {
            return false;
        }
        else {
            Block<?> targetBlock = world.getBlockType(tilePos);
            if (targetBlock == this.block && side == Side.TOP) {

                BlockLogicLayerBase blockLayer = this.block.getLogic();
                int meta = world.getBlockData(tilePos);
                // Incrementing raises the low bits that hold the level; the check below reads only
                // meta & 0xf, so flag bits above them do not affect the threshold.
                meta++;

                Vector3d bbmin = new Vector3d(tilePos.vec());
                // The box height is (new level + 1) / 8, read from the level bits: stored level 3
                // becomes 4 and needs a clear box 5/8 of a block high.
                Vector3d bbmax = new Vector3d(bbmin).add(1, ((meta & 0xf) + 1) / 8.0F, 1);

                if (!world.checkIfAABBIsClear(new AABBd(bbmin, bbmax))) {
                    return false;
                }

                TilePos placedPos = new TilePos(tilePos);
                Block<?> placedBlock;
                boolean placed;

                // Levels 0 to 6 are rewritten with the permanent flag set. Reaching 7 (from stored
                // 6) switches to fullBlock or to a new layer above.
                if ((meta & 0xf) < 7) {
                    placedBlock = this.block;
                    placed = world.setBlockTypeData(placedPos, placedBlock, BlockLogicLayerLeaves.setPermanent(meta, true));
                }
                else if (blockLayer.fullBlock != null) {
                    placedBlock = blockLayer.fullBlock;
                    // The full block gets setPermanent(0, true) as its data, not the layer count.
                    placed = world.setBlockTypeData(placedPos, placedBlock, BlockLogicLayerLeaves.setPermanent(0, true));
                }
                else {
                    placedBlock = this.block;
                    // up() shifts placedPos itself, so the notification and sound use the tile
                    // above.
                    placed = world.setBlockTypeData(placedPos.up(), placedBlock, BlockLogicLayerLeaves.setPermanent(0, true));
                }

                if (!placed) return false;

                selfStack.consumeItem(player);
                placedBlock.onPlacedByMob(world, tilePos, side, player, xHit, yHit);
                world.notifyBlockChange(placedPos, placedBlock);

                world.playBlockSoundEffect(player, placedPos.x() + 0.5f, placedPos.y() + 0.5f, placedPos.z() + 0.5f, this.block, EnumBlockSoundEffectType.PLACE);
                return true;
            }

            // A fresh placement starts at level 0 with the permanent flag.
            return super.placeWithMeta(selfStack, world, player, tilePos, BlockLogicLayerLeaves.setPermanent(0, true), side, xHit, yHit);
        }
    }
}
