// Stand-in for the host game's Material: whether a block's material is solid.
package net.minecraft.core.block.material;

public class Material {
	private final boolean solid;

	public Material(boolean solid) {
		this.solid = solid;
	}

	public boolean isSolid() {
		return solid;
	}
}
