/*
 * Checks that legacyBucketConverter rewrites old bucket ids in place into the single id 16562.
 * Filled buckets get a Data compound that names their fluid state and holds one charge. Per the
 * asserts, existing Data entries stay, the empty bucket gets no Data, and unrelated ids are left
 * unchanged.
 */
package net.minecraft.core.world.save.conversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.mojang.nbt.tags.CompoundTag;

import org.junit.jupiter.api.Test;

class ItemConvertersTest {
	private static CompoundTag item(int id) {
		CompoundTag tag = new CompoundTag();
		tag.putShort("id", (short) id);
		return tag;
	}

	@Test
	void legacyBucketsBecomeOneBucketWithState() {
		CompoundTag lava = item(16455);
		CompoundTag data = new CompoundTag();
		data.putString("Owner", "kept");
		// A Data compound already on the item must be kept and extended, not replaced.
		lava.putCompound("Data", data);
		ItemConverters.legacyBucketConverter(lava);
		assertEquals(16562, lava.getShort("id"));
		assertEquals("minecraft:lava", lava.getCompound("Data").getString("State"));
		assertEquals(1, lava.getCompound("Data").getInt("Charges"));
		assertEquals("kept", lava.getCompound("Data").getString("Owner"));

		CompoundTag water = item(16454);
		ItemConverters.legacyBucketConverter(water);
		assertEquals("minecraft:water", water.getCompound("Data").getString("State"));
	}

	@Test
	void emptyBucketGetsNoStateAndOtherItemsStay() {
		CompoundTag empty = item(16453), other = item(256);
		ItemConverters.legacyBucketConverter(empty);
		ItemConverters.legacyBucketConverter(other);
		assertEquals(16562, empty.getShort("id"));
		// The empty bucket changes id but gets no Data compound.
		assertFalse(empty.containsKey("Data"));
		assertEquals(256, other.getShort("id"));
		assertFalse(other.containsKey("Data"));
	}
}
