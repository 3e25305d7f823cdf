// Stand-in for the host game's TileEntityActivator: the block entity that uses items on the tile it faces.
package net.minecraft.core.block.entity;

public class TileEntityActivator extends TileEntity {
}
