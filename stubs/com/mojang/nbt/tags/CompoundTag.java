// Stand-in for the host game's NBT CompoundTag: named numbers, strings and nested compounds in a map.
package com.mojang.nbt.tags;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    private Number number(String key) {
        return values.get(key) instanceof Number n ? n : 0;
    }

    public short getShort(String key) { return number(key).shortValue(); }

    public byte getByte(String key) { return number(key).byteValue(); }

    public int getInt(String key) { return number(key).intValue(); }

    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public void putShort(String key, short value) { values.put(key, value); }

    public void putByte(String key, byte value) { values.put(key, value); }

    public void putInt(String key, int value) { values.put(key, value); }

    public void putString(String key, String value) { values.put(key, value); }

    public void putCompound(String key, CompoundTag value) { values.put(key, value); }

    public boolean containsKey(String key) { return values.containsKey(key); }

    @Override
    public String toString() {
        return values.toString();
    }
}
