// Stand-in for REI's EntryIngredient.
package me.shedaniel.rei.api.common.entry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * A mutable ArrayList here, while REI's EntryIngredient is an immutable list.
 */
public final class EntryIngredient extends ArrayList<EntryStack<?>> {
    private EntryIngredient(List<? extends EntryStack<?>> stacks) {
        super(stacks);
    }

    public static EntryIngredient empty() {
        return new EntryIngredient(List.of());
    }

    public static EntryIngredient of(List<? extends EntryStack<?>> stacks) {
        return new EntryIngredient(stacks);
    }

    public EntryIngredient map(UnaryOperator<EntryStack<?>> transformer) {
        return new EntryIngredient(this.stream().map(transformer).toList());
    }
}
