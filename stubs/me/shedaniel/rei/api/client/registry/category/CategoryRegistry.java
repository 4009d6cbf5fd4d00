// Stand-in for REI's CategoryRegistry.
package me.shedaniel.rei.api.client.registry.category;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.entry.EntryStack;

/**
 * A concrete class keeping plain insertion-ordered maps, while REI's CategoryRegistry is an
 * interface that REI implements itself.
 */
public class CategoryRegistry {
    private final Map<CategoryIdentifier<?>, DisplayCategory<?>> categories = new LinkedHashMap<>();
    private final Map<CategoryIdentifier<?>, List<EntryStack<?>>> workstations = new LinkedHashMap<>();

    public void add(DisplayCategory<?> category) {
        this.categories.put(category.getCategoryIdentifier(), category);
    }

    public void addWorkstations(CategoryIdentifier<?> category, EntryStack<?>... stations) {
        this.workstations.computeIfAbsent(category, c -> new ArrayList<>()).addAll(List.of(stations));
    }

    public Map<CategoryIdentifier<?>, DisplayCategory<?>> getCategories() {
        return this.categories;
    }

    public List<EntryStack<?>> getWorkstations(CategoryIdentifier<?> category) {
        return this.workstations.getOrDefault(category, List.of());
    }
}
