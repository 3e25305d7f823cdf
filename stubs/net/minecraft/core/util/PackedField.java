// Stand-in for the host game's PackedField: a bit field inside an int of block data.
package net.minecraft.core.util;

public class PackedField {
	public final int mask;
	private final int shift;

	public PackedField(int shift, int bits) {
		this.shift = shift;
		this.mask = ((1 << bits) - 1) << shift;
	}

	public PackedField(int mask) {
		this.shift = Integer.numberOfTrailingZeros(mask);
		this.mask = mask;
	}

	public int get(int data) {
		return (data & mask) >>> shift;
	}

	public int set(int data, int value) {
		return (data & ~mask) | ((value << shift) & mask);
	}

	public int setNoShift(int data, int value) {
		return (data & ~mask) | (value & mask);
	}

	public boolean bool(int data) {
		return (data & mask) != 0;
	}
}
