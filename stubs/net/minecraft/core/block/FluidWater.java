// Stand-in for the host game's FluidWater: the water fluid.
package net.minecraft.core.block;

public class FluidWater {
}
