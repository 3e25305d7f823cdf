// Stand-in for the host game's Items: the item registry, with the items the recipes name and the block items of this mod.
package net.minecraft.core.item;

import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.block.ItemBlockAlgae;
import net.minecraft.core.item.block.ItemBlockLadder;
import net.minecraft.core.item.block.ItemBlockLayer;
import net.minecraft.core.item.block.ItemBlockLayerLeaves;
import net.minecraft.core.item.block.ItemBlockSlab;

public class Items {
    public static final Item BRICK_CLAY = new Item("brick_clay", 16385);
    public static final Item CLAY = new Item("clay", 16386);
    public static final Item COAL = new Item("coal", 16387);
    public static final Item DIAMOND = new Item("diamond", 16388);
    public static final Item DOUGH = new Item("dough", 16389);
    public static final Item DUST_REDSTONE = new Item("dust_redstone", 16390);
    public static final Item DYE = new Item("dye", 16391);
    public static final Item FOOD_BREAD = new Item("food_bread", 16392);
    public static final Item FOOD_FISH_COOKED = new Item("food_fish_cooked", 16393);
    public static final Item FOOD_FISH_RAW = new Item("food_fish_raw", 16394);
    public static final Item FOOD_PORKCHOP_COOKED = new Item("food_porkchop_cooked", 16395);
    public static final Item FOOD_PORKCHOP_RAW = new Item("food_porkchop_raw", 16396);
    public static final Item FOOD_VENISON_COOKED = new Item("food_venison_cooked", 16397);
    public static final Item FOOD_VENISON_RAW = new Item("food_venison_raw", 16398);
    public static final Item INGOT_GOLD = new Item("ingot_gold", 16399);
    public static final Item INGOT_IRON = new Item("ingot_iron", 16400);
    public static final Item INGOT_STEEL_CRUDE = new Item("ingot_steel_crude", 16401);
    public static final Item NETHERCOAL = new Item("nethercoal", 16402);
    public static final Item OLIVINE = new Item("olivine", 16403);
    public static final Item ORE_RAW_GOLD = new Item("ore_raw_gold", 16404);
    public static final Item ORE_RAW_IRON = new Item("ore_raw_iron", 16405);
    public static final Item QUARTZ = new Item("quartz", 16406);
    public static final Item ALGAE = new ItemBlockAlgae<>(Blocks.ALGAE);
    public static final Item LADDER_OAK = new ItemBlockLadder<>(Blocks.LADDER_OAK);
    public static final Item LAYER_ASH = new ItemBlockLayer<>(Blocks.LAYER_ASH);
    public static final Item LAYER_LEAVES_OAK = new ItemBlockLayerLeaves<>(Blocks.LAYER_LEAVES_OAK);
    public static final Item SLAB_STONE = new ItemBlockSlab<>(Blocks.SLAB_STONE);
}
