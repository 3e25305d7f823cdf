// Stand-in for the host game's EnumBlockSoundEffectType: which block sound to play.
package net.minecraft.core.enums;

public enum EnumBlockSoundEffectType {
	PLACE
}
