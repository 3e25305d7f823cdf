// Stand-in for the host game's BlockLogicLayerBase: a stackable layer and the full block it becomes, if any.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;

import org.jetbrains.annotations.Nullable;

public class BlockLogicLayerBase extends BlockLogic {
	@Nullable
	public final Block<?> fullBlock;

	public BlockLogicLayerBase(Block<?> container, Material material, @Nullable Block<?> fullBlock) {
		super(container, material);
		this.fullBlock = fullBlock;
	}
}
