// Stand-in for the host game's DyeColor: the dye colours the recipes use, with their item metadata.
package net.minecraft.core.util.helper;

public enum DyeColor {
	GREEN(2), BLUE(4);

	public final int itemMeta;

	DyeColor(int itemMeta) {
		this.itemMeta = itemMeta;
	}
}
