// Stand-in for the host game's Materials: the few materials the stand-in's blocks are made of.
package net.minecraft.core.block.material;

public class Materials {
	public static final Material AIR = new Material(false);
	public static final Material WATER = new Material(false);
	public static final Material PLANT = new Material(false);
	public static final Material STONE = new Material(true);
	public static final Material PISTON = new Material(true);
}
