// Stand-in for REI's DisplayRegistry.
package me.shedaniel.rei.api.client.registry.display;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.rei.api.common.display.Display;

import net.minecraft.class_1863;

public class DisplayRegistry {
    private final class_1863 recipeManager;
    private final List<Display> displays = new ArrayList<>();

    public DisplayRegistry(class_1863 recipeManager) {
        this.recipeManager = recipeManager;
    }

    public class_1863 getRecipeManager() {
        return this.recipeManager;
    }

    public void add(Display display) {
        this.displays.add(display);
    }

    /**
     * A flat list here; REI's getAll returns displays grouped in a map by category.
     */
    public List<Display> getAll() {
        return this.displays;
    }
}
