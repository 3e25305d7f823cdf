/*
 * Places stackable layer blocks. Clicking the top face of the same block adds one level in place;
 * when the new level would reach 7, it becomes fullBlock or starts a fresh layer above. Any other
 * click falls back to ordinary placement with meta 0. Before either path, the stack must be
 * non-empty, and a solid layer cannot go at the topmost y.
 */
package net.minecraft.core.item.block;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogicLayerBase;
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

public class ItemBlockLayer<T extends BlockLogicLayerBase> extends ItemBlock<T> {

    public ItemBlockLayer(@NotNull Block<T> block) {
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
                // The new meta is one above the stored one; meta 0 is the thinnest layer.
                meta++;

                Vector3d bbmin = new Vector3d(tilePos.vec());
                // The box height is (new meta + 1) / 8 of a block: stored meta 2 becomes 3, and a
                // half-block box must be clear before anything changes.
                Vector3d bbmax = new Vector3d(bbmin).add(1, (meta + 1) / 8.0F, 1);

                if (!world.checkIfAABBIsClear(new AABBd(bbmin, bbmax))) {
                    return false;
                }

                TilePos placedPos = new TilePos(tilePos);
                Block<?> placedBlock;
                boolean placed;

                // New meta 0 to 6 just stores the taller layer. New meta 7 (from stored 6) becomes
                // fullBlock when one is set; otherwise the tile stays and a new layer block goes
                // one tile up.
                if (meta < 7) {
                    placedBlock = this.block;
                    placed = world.setBlockTypeData(placedPos, placedBlock, meta);
                }
                else if (blockLayer.fullBlock != null) {
                    placedBlock = blockLayer.fullBlock;
                    placed = world.setBlockType(placedPos, placedBlock);
                }
                else {
                    placedBlock = this.block;
                    // up() moves placedPos itself, so the notification and sound below refer to
                    // the upper tile.
                    placed = world.setBlockType(placedPos.up(), placedBlock);
                }

                if (!placed) {
                    return false;
                }

                selfStack.consumeItem(player);
                // The placement callback still receives the clicked tilePos, not placedPos.
                placedBlock.onPlacedByMob(world, tilePos, side, player, xHit, yHit);
                world.notifyBlockChange(placedPos, placedBlock);

                world.playBlockSoundEffect(player, placedPos.x() + 0.5f, placedPos.y() + 0.5f, placedPos.z() + 0.5f, this.block, EnumBlockSoundEffectType.PLACE);
                return true;
            }

            return super.placeWithMeta(selfStack, world, player, tilePos, 0, side, xHit, yHit);
        }
    }
}
