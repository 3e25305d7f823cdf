// Stand-in for the host game's PlacementMode: how a mob picks a placed block's direction.
package net.minecraft.core.enums;

public enum PlacementMode {
	SIDE
}
