// Stand-in for REI's EntryIngredients.
package me.shedaniel.rei.api.common.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import me.shedaniel.rei.api.common.entry.EntryIngredient;

import net.minecraft.class_1799;
import net.minecraft.class_1856;

public final class EntryIngredients {
    public static EntryIngredient of(class_1799 stack) {
        return ofItemStacks(List.of(stack));
    }

    public static EntryIngredient ofItemStacks(Collection<class_1799> stacks) {
        return EntryIngredient.of(stacks.stream().map(EntryStacks::of).toList());
    }

    public static EntryIngredient ofIngredient(class_1856 ingredient) {
        return ofItemStacks(Arrays.asList(ingredient.method_8105()));
    }

    public static List<EntryIngredient> ofIngredients(List<class_1856> ingredients) {
        return ingredients.stream().map(EntryIngredients::ofIngredient).toList();
    }
}
