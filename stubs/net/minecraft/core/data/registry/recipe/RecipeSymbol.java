// Stand-in for the host game's RecipeSymbol: one recipe input, a group name or an item stack.
package net.minecraft.core.data.registry.recipe;

import net.minecraft.core.item.ItemStack;

public class RecipeSymbol {
	private final Object input;

	public RecipeSymbol(String group) {
		this.input = group;
	}

	public RecipeSymbol(ItemStack stack) {
		this.input = stack;
	}

	@Override
	public String toString() {
		return input.toString();
	}
}
