/*
 * Rewrites a saved item tag whose short id is one of five listed values to the single id 16562;
 * for four of them it also records the matching bucket state and a charge count of 1 in a Data
 * compound.
 */
package net.minecraft.core.world.save.conversion;

import com.mojang.nbt.tags.CompoundTag;

import net.minecraft.core.item.ItemBucket;
import net.minecraft.core.util.collection.NamespaceID;

public class ItemConverters {
    public static void legacyBucketConverter(CompoundTag tag) {
        short id = tag.getShort("id");
        NamespaceID newState = null;
        short ironBucketId = 16562;

        if(id == 16453){
            tag.putShort("id", ironBucketId);
        }
        else if(id == 16454){
            tag.putShort("id", ironBucketId);
            newState = ItemBucket.STATE_WATER;
        }
        else if(id == 16455){
            tag.putShort("id", ironBucketId);
            newState = ItemBucket.STATE_LAVA;
        }
        else if(id == 16463){
            tag.putShort("id", ironBucketId);
            newState = ItemBucket.STATE_MILK;
        }
        else if(id == 16516){
            tag.putShort("id", ironBucketId);
            newState = ItemBucket.STATE_ICECREAM;
        }

        if(newState != null) {
            // An existing Data compound is reused so its other keys survive, and the tag is put
            // back afterwards because it may have been newly created.
            CompoundTag dataTag = tag.containsKey("Data") ? tag.getCompound("Data") : new CompoundTag();

            dataTag.putString("State", newState.toString());
            dataTag.putInt("Charges", 1);

            tag.putCompound("Data", dataTag);
        }
    }
}
