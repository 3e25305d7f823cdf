/*
 * Sinks a block into ash floors: after walking down from the seed through air, eight random tries
 * each pick a cell within three blocks, and where that cell is air over ash whose four horizontal
 * neighbours are also ash, the ash is swapped for the block looked up by id.
 */
package net.minecraft.core.world.generate.feature;

import java.util.Random;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;

public class WorldFeatureNetherPatchBelow implements WorldFeatureInterface {
	private final int blockId;
	public @MethodParametersAnnotation(names = "blockId") WorldFeatureNetherPatchBelow(int blockId){
		this.blockId = blockId;
	}

	@Override
	public boolean place(@NotNull World world, @NotNull Random random, @NotNull TilePosc tilePos) {
		TilePos pos = new TilePos(tilePos);
		while (world.isAirBlock(pos) && pos.y() > 0) {
			pos.down();
		}
		TilePos queryPos = new TilePos();
		TilePos targetPos = new TilePos();
		TilePos tempPos = new TilePos();

		// Looked up once from the id table before the loop, so every try places this same block.
		Block<?> block = Blocks.blocksList[blockId];

		for (int i = 0; i < 8; i++){

			queryPos.set(
				pos.x() + random.nextInt(4) - random.nextInt(4), pos.y() + random.nextInt(4) - random.nextInt(4), pos.z() + random.nextInt(4) - random.nextInt(4));
			targetPos.set(queryPos.x(), queryPos.y()-1, queryPos.z());
			if (world.isAirBlock(queryPos) && world.getBlockType(targetPos) == Blocks.BLOCK_ASH){
				boolean canPlace = world.getBlockType(tempPos.set(targetPos).east()) == Blocks.BLOCK_ASH && 
								   world.getBlockType(tempPos.set(targetPos).west()) == Blocks.BLOCK_ASH &&
								   world.getBlockType(tempPos.set(targetPos).south()) == Blocks.BLOCK_ASH &&
								   world.getBlockType(tempPos.set(targetPos).north()) == Blocks.BLOCK_ASH;
				// Survival is tested at the air cell above, not at the ash cell that gets
				// replaced.
				if (canPlace && block.canStay(world, queryPos)) {

					world.setBlockType(targetPos, block); 
				
					world.setBlockType(queryPos, Blocks.AIR);

				}
			}
		}
		
		return true;
	}
}
