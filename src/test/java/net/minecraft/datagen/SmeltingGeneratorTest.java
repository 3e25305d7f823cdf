/*
 * Checks the static recipe maps after SmeltingGenerator.generate. It asserts the totals per
 * furnace type, that one recipe is furnace-only, and the inputs and output of a few recipes by
 * key.
 */
package net.minecraft.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.datagen.recipeBuilders.RecipeBuilder;

import org.junit.jupiter.api.Test;

class SmeltingGeneratorTest {
	@Test
	void registersEachRecipeUnderItsBuilderType() {
		SmeltingGenerator.generate();
		assertEquals(27, RecipeBuilder.FURNACE.size());
		assertEquals(32, RecipeBuilder.BLAST_FURNACE.size());
		// Bread from dough is absent from the blast furnace, one of the furnace-only recipes.
		assertFalse(RecipeBuilder.BLAST_FURNACE.containsKey("minecraft:dough_to_bread"));
		assertEquals("[1xcobble_stone:0]", RecipeBuilder.FURNACE.get("minecraft:cobble_stone_to_stone").inputs().toString());
		assertEquals("[1xcobble_stone:0, 1xcobble_stone:0]", RecipeBuilder.BLAST_FURNACE.get("minecraft:cobble_stone_to_stone").inputs().toString());
		// Inputs may be a group name such as minecraft:logs as well as item stacks.
		assertEquals("[minecraft:logs, 1xblock_ash:0]", RecipeBuilder.BLAST_FURNACE.get("minecraft:log_to_scorched_log").inputs().toString());
		assertEquals("1xdye:2", RecipeBuilder.BLAST_FURNACE.get("minecraft:cactus_to_cactus_green").output().toString());
	}
}
