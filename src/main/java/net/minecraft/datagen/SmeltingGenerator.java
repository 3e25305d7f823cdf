/*
 * Registers the built-in smelting recipes under the "minecraft" namespace by calling RecipeBuilder
 * once per recipe. generate is the single entry point. Common smelts and ores go to both the
 * furnace and the blast furnace; foods and cobble-to-stone go to the furnace only; the remaining
 * conversions, including two-input recipes, go to the blast furnace only. Private helpers choose
 * the builder and the input form: a single ItemStack, a group name string such as
 * "minecraft:logs", or two inputs.
 */
package net.minecraft.datagen;

import net.minecraft.core.block.Blocks;
import net.minecraft.core.data.registry.recipe.RecipeSymbol;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.util.helper.DyeColor;
import net.minecraft.datagen.recipeBuilders.RecipeBuilder;

public class SmeltingGenerator {
	/**
	 * Recipe ids are reused across builder types; cobble_stone_to_stone, for example, is created
	 * once for the furnace and once for the blast furnace, with different inputs.
	 */
	public static void generate() {
		// region Common smelts
		sharedRecipe("block_sugarcane_to_block_sugarcane_baked", Blocks.BLOCK_SUGARCANE.getDefaultStack(), Blocks.BLOCK_SUGARCANE_BAKED.getDefaultStack());
		// The dye output is chosen by metadata: DyeColor.GREEN.itemMeta selects that variant of
		// Items.DYE in a stack of 1.
		sharedRecipe("cactus_to_cactus_green", Blocks.CACTUS.getDefaultStack(), new ItemStack(Items.DYE, 1, DyeColor.GREEN.itemMeta));
		sharedRecipe("clay_to_brick_clay", Items.CLAY.getDefaultStack(), Items.BRICK_CLAY.getDefaultStack());
		sharedRecipe("mud_to_baked_mud", Blocks.MUD.getDefaultStack(), Blocks.MUD_BAKED.getDefaultStack());
		// A group name string is the input here instead of a stack, and the output is the coal
		// item with metadata 1 rather than its default stack.
		sharedRecipe("logs_to_charcoal", "minecraft:logs", new ItemStack(Items.COAL, 1, 1));
		sharedRecipe("sand_to_glass", Blocks.SAND.getDefaultStack(), Blocks.GLASS.getDefaultStack());
		sharedRecipe("sponge_wet_to_sponge_dry", Blocks.SPONGE_WET.getDefaultStack(), Blocks.SPONGE_DRY.getDefaultStack());

		// Common ores vanilla-equivalent
		sharedRecipe("coal_ores_to_coal", "minecraft:coal_ores", Items.COAL.getDefaultStack());
		// Each ore recipe takes a group name, so any block in that group smelts to the same single
		// output.
		sharedRecipe("diamond_ores_to_diamond", "minecraft:diamond_ores", Items.DIAMOND.getDefaultStack());
		sharedRecipe("gold_ores_to_gold_ingot", "minecraft:gold_ores", Items.INGOT_GOLD.getDefaultStack());
		sharedRecipe("iron_ores_to_iron_ingot", "minecraft:iron_ores", Items.INGOT_IRON.getDefaultStack());
		// Uses the same ItemStack(DYE, 1, meta) pattern as the cactus recipe, with blue metadata.
		sharedRecipe("lapis_ores_to_lapis_lazuli", "minecraft:lapis_ores", new ItemStack(Items.DYE, 1, DyeColor.BLUE.itemMeta));
		sharedRecipe("redstone_ores_to_redstone_dust", "minecraft:redstone_ores", Items.DUST_REDSTONE.getDefaultStack());
		// endregion

		// region Uncommon ores
		sharedRecipe("nethercoal_ores_to_nethercoal", "minecraft:nethercoal_ores", Items.NETHERCOAL.getDefaultStack());

		// Raw ores
		sharedRecipe("raw_iron_to_iron_ingot", Items.ORE_RAW_IRON.getDefaultStack(), Items.INGOT_IRON.getDefaultStack());
		// Raw ore items also go through sharedRecipe, so each one gets a blast furnace recipe
		// under the same id.
		sharedRecipe("raw_gold_to_gold_ingot", Items.ORE_RAW_GOLD.getDefaultStack(), Items.INGOT_GOLD.getDefaultStack());
		// endregion

		// region Foods
		furnaceRecipe("dough_to_bread", Items.DOUGH.getDefaultStack(), Items.FOOD_BREAD.getDefaultStack());
		// Foods use furnaceRecipe only, so these inputs get no blast furnace recipe here.
		furnaceRecipe("fish_raw_to_fish_cooked", Items.FOOD_FISH_RAW.getDefaultStack(), Items.FOOD_FISH_COOKED.getDefaultStack());
		furnaceRecipe("porkchop_raw_to_porkchop_cooked", Items.FOOD_PORKCHOP_RAW.getDefaultStack(), Items.FOOD_PORKCHOP_COOKED.getDefaultStack());
		furnaceRecipe("venison_raw_to_venison_cooked", Items.FOOD_VENISON_RAW.getDefaultStack(), Items.FOOD_VENISON_COOKED.getDefaultStack());
		// endregion

		// region Common furnace cookables
		furnaceRecipe("cobble_stone_to_stone", Blocks.COBBLE_STONE.getDefaultStack(), Blocks.STONE.getDefaultStack());
		// In the furnace each cobble variant turns back into its plain block from a single input.
		furnaceRecipe("cobble_basalt_to_basalt", Blocks.COBBLE_BASALT.getDefaultStack(), Blocks.BASALT.getDefaultStack());
		furnaceRecipe("cobble_granite_to_granite", Blocks.COBBLE_GRANITE.getDefaultStack(), Blocks.GRANITE.getDefaultStack());
		furnaceRecipe("cobble_limestone_to_limestone", Blocks.COBBLE_LIMESTONE.getDefaultStack(), Blocks.LIMESTONE.getDefaultStack());
		furnaceRecipe("cobble_netherrack_to_netherrack", Blocks.COBBLE_NETHERRACK.getDefaultStack(), Blocks.NETHERRACK.getDefaultStack());
		furnaceRecipe("cobble_permafrost_to_permafrost", Blocks.COBBLE_PERMAFROST.getDefaultStack(), Blocks.PERMAFROST.getDefaultStack());
		furnaceRecipe("cobble_gloomstone_to_gloomstone", Blocks.COBBLE_GLOOMSTONE.getDefaultStack(), Blocks.GLOOMSTONE.getDefaultStack());
		// endregion

		// region Common blast cookables
		blastRecipe("cobble_stone_to_slate", Blocks.COBBLE_STONE.getDefaultStack(), Blocks.SLATE.getDefaultStack());
		// Passing the same stack twice makes a two-input recipe that takes two cobblestones for
		// one stone; its id repeats the furnace recipe's id under the other builder.
		blastRecipe("cobble_stone_to_stone", Blocks.COBBLE_STONE.getDefaultStack(), Blocks.COBBLE_STONE.getDefaultStack(), Blocks.STONE.getDefaultStack());
		// For each cobble variant, the single-input blast recipe gives a different product from
		// its furnace recipe, and the plain block needs the two-input form on the next line.
		blastRecipe("cobble_basalt_to_olivine", Blocks.COBBLE_BASALT.getDefaultStack(), Items.OLIVINE.getDefaultStack());
		blastRecipe("cobble_basalt_to_basalt", Blocks.COBBLE_BASALT.getDefaultStack(), Blocks.COBBLE_BASALT.getDefaultStack(), Blocks.BASALT.getDefaultStack());
		blastRecipe("cobble_granite_to_quartz", Blocks.COBBLE_GRANITE.getDefaultStack(), Items.QUARTZ.getDefaultStack());
		blastRecipe("cobble_granite_to_granite", Blocks.COBBLE_GRANITE.getDefaultStack(), Blocks.COBBLE_GRANITE.getDefaultStack(), Blocks.GRANITE.getDefaultStack());
		blastRecipe("cobble_limestone_to_marble", Blocks.COBBLE_LIMESTONE.getDefaultStack(), Blocks.MARBLE.getDefaultStack());
		blastRecipe("cobble_limestone_to_limestone", Blocks.COBBLE_LIMESTONE.getDefaultStack(), Blocks.COBBLE_LIMESTONE.getDefaultStack(), Blocks.LIMESTONE.getDefaultStack());
		blastRecipe("cobble_netherrack_to_magma", Blocks.COBBLE_NETHERRACK.getDefaultStack(), Blocks.MAGMA.getDefaultStack());
		blastRecipe("cobble_netherrack_to_netherrack", Blocks.COBBLE_NETHERRACK.getDefaultStack(), Blocks.COBBLE_NETHERRACK.getDefaultStack(), Blocks.NETHERRACK.getDefaultStack());
		blastRecipe("brimstone_to_brimthaw", Blocks.BRIMSTONE.getDefaultStack(), Blocks.BRIMTHAW.getDefaultStack());
		// Permafrost and gloomstone keep the single-input form, so in the blast furnace one cobble
		// gives one plain block, unlike the variants above.
		blastRecipe("cobble_permafrost_to_permafrost", Blocks.COBBLE_PERMAFROST.getDefaultStack(), Blocks.PERMAFROST.getDefaultStack());
		blastRecipe("cobble_gloomstone_to_gloomstone", Blocks.COBBLE_GLOOMSTONE.getDefaultStack(), Blocks.GLOOMSTONE.getDefaultStack());

		// Two-input blast recipes
		blastRecipe("iron_ingot_and_coal_to_crude_steel", Items.INGOT_IRON.getDefaultStack(), Items.COAL.getDefaultStack(), Items.INGOT_STEEL_CRUDE.getDefaultStack());
		// The second input is coal with metadata 1 instead of the default coal stack, so two ids
		// lead to the same crude steel output.
		blastRecipe("iron_ingot_and_charcoal_to_crude_steel", Items.INGOT_IRON.getDefaultStack(), new ItemStack(Items.COAL, 1, 1), Items.INGOT_STEEL_CRUDE.getDefaultStack());
		// Mixing a group name with a concrete stack selects the overload that wraps both as
		// RecipeSymbol.
		blastRecipe("log_to_scorched_log", "minecraft:logs", Blocks.BLOCK_ASH.getDefaultStack(), Blocks.LOG_SCORCHED.getDefaultStack());
		// endregion
	}

	private static void furnaceRecipe(String id, ItemStack input, ItemStack output) {
		// Chain order: pick the builder type and namespace, set the input, then create registers
		// the recipe under id with the given output.
		RecipeBuilder.Furnace("minecraft").setInput(input).create(id, output);
	}

	private static void furnaceRecipe(String id, String inputGroup, ItemStack output) {
		RecipeBuilder.Furnace("minecraft").setInput(inputGroup).create(id, output);
	}

	private static void blastRecipe(String id, ItemStack input, ItemStack output) {
		RecipeBuilder.BlastFurnace("minecraft").setInput(input).create(id, output);
	}

	private static void blastRecipe(String id, String inputGroup, ItemStack output) {
		RecipeBuilder.BlastFurnace("minecraft").setInput(inputGroup).create(id, output);
	}

	private static void blastRecipe(String id, ItemStack inputA, ItemStack inputB, ItemStack output) {
		// Both stacks go to one setInput call, which makes a two-input recipe; callers use it for
		// distinct items and for the same item twice.
		RecipeBuilder.BlastFurnace("minecraft").setInput(inputA, inputB).create(id, output);
	}

	private static void blastRecipe(String id, String inputGroup, ItemStack inputStack, ItemStack output) {
		// Wrapping the group and the stack as RecipeSymbol lets both kinds of input go to a single
		// setInput call.
		RecipeBuilder.BlastFurnace("minecraft").setInput(new RecipeSymbol(inputGroup), new RecipeSymbol(inputStack)).create(id, output);
	}

	/**
	 * Registers the same input and output under one id in both builders, with the furnace recipe
	 * created first.
	 */
	private static void sharedRecipe(String id, ItemStack input, ItemStack output) {
		furnaceRecipe(id, input, output);
		blastRecipe(id, input, output);
	}

	/**
	 * The group-name form of the shared helper, used for ore groups and logs.
	 */
	private static void sharedRecipe(String id, String inputGroup, ItemStack output) {
		furnaceRecipe(id, inputGroup, output);
		blastRecipe(id, inputGroup, output);
	}
}
