// Stand-in for the host game's RecipeBuilder: builds smelting recipes and registers them as namespace:id in one table per builder type.
package net.minecraft.datagen.recipeBuilders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.data.registry.recipe.RecipeSymbol;
import net.minecraft.core.item.ItemStack;

/**
 * Each create call puts a recipe keyed namespace:id into a static insertion-ordered map, one for
 * furnace and one for blast furnace, so a repeated id replaces the earlier recipe, and the inputs
 * carry over between calls.
 */
public class RecipeBuilder {
	public record Recipe(List<RecipeSymbol> inputs, ItemStack output) {}

	public static final Map<String, Recipe> FURNACE = new LinkedHashMap<>();
	public static final Map<String, Recipe> BLAST_FURNACE = new LinkedHashMap<>();

	private final String namespace;
	private final Map<String, Recipe> table;
	private List<RecipeSymbol> inputs = List.of();

	private RecipeBuilder(String namespace, Map<String, Recipe> table) {
		this.namespace = namespace;
		this.table = table;
	}

	public static RecipeBuilder Furnace(String namespace) {
		return new RecipeBuilder(namespace, FURNACE);
	}

	public static Blast BlastFurnace(String namespace) {
		return new Blast(namespace);
	}

	protected RecipeBuilder inputs(RecipeSymbol... symbols) {
		this.inputs = List.of(symbols);
		return this;
	}

	public RecipeBuilder setInput(ItemStack stack) {
		return inputs(new RecipeSymbol(stack));
	}

	public RecipeBuilder setInput(String group) {
		return inputs(new RecipeSymbol(group));
	}

	public void create(String id, ItemStack output) {
		table.put(namespace + ":" + id, new Recipe(inputs, output));
	}

	public static class Blast extends RecipeBuilder {
		private Blast(String namespace) {
			super(namespace, BLAST_FURNACE);
		}

		public RecipeBuilder setInput(ItemStack first, ItemStack second) {
			return inputs(new RecipeSymbol(first), new RecipeSymbol(second));
		}

		public RecipeBuilder setInput(RecipeSymbol first, RecipeSymbol second) {
			return inputs(first, second);
		}
	}
}
