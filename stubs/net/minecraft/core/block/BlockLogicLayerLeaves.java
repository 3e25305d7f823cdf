// Stand-in for the host game's BlockLogicLayerLeaves: a leaf layer whose data keeps a permanent flag above the four level bits.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Materials;

public class BlockLogicLayerLeaves extends BlockLogicLayerBase {
	public static final int PERMANENT = 1 << 4;

	public BlockLogicLayerLeaves(Block<?> container) {
		super(container, Materials.PLANT, null);
	}

	public static int setPermanent(int meta, boolean on) {
		return on ? meta | PERMANENT : meta & ~PERMANENT;
	}
}
