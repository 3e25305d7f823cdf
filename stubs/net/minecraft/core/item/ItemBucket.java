// Stand-in for the host game's ItemBucket: the states a bucket's data names.
package net.minecraft.core.item;

import net.minecraft.core.util.collection.NamespaceID;

public class ItemBucket {
    public static final NamespaceID STATE_WATER = new NamespaceID("minecraft", "water");
    public static final NamespaceID STATE_LAVA = new NamespaceID("minecraft", "lava");
    public static final NamespaceID STATE_MILK = new NamespaceID("minecraft", "milk");
    public static final NamespaceID STATE_ICECREAM = new NamespaceID("minecraft", "icecream");
}
