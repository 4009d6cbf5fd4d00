// Stand-in for REI's CategoryIdentifier.
package me.shedaniel.rei.api.common.category;

import me.shedaniel.rei.api.common.display.Display;

import net.minecraft.class_2960;

/**
 * A final class here; REI's CategoryIdentifier is an interface.
 */
public final class CategoryIdentifier<T extends Display> {
    private final class_2960 id;

    private CategoryIdentifier(class_2960 id) {
        this.id = id;
    }

    public static <T extends Display> CategoryIdentifier<T> of(String id) {
        return new CategoryIdentifier<>(new class_2960(id));
    }

    public class_2960 getIdentifier() {
        return this.id;
    }
}
