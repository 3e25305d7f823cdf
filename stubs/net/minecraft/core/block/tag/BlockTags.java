// Stand-in for the host game's BlockTags: the tag a block carries when placing overwrites it.
package net.minecraft.core.block.tag;

public enum BlockTags {
	PLACE_OVERWRITES
}
