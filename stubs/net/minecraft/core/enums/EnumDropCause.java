// Stand-in for the host game's EnumDropCause: why a block drops its items.
package net.minecraft.core.enums;

public enum EnumDropCause {
	WORLD
}
