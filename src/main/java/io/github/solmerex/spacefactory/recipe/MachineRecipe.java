/*
 * Base for machine recipes that need several ingredients, each with a required count, and give
 * outputs paired with chances. The Serializer reads the "ingredients" array through readCounted
 * and the "outputs" array into stack/chance pairs, takes "energy", and hands all of it to a
 * Factory. Each subclass therefore supplies only a constructor, its input slot count and its type.
 * ingredients and ingredientCounts are public, index-aligned lists, so machines can reuse them
 * when they take inputs.
 */
package io.github.solmerex.spacefactory.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectFloatPair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

public abstract class MachineRecipe<C extends class_1263> implements class_1860<C> {
    protected final class_2960 id;
    /**
     * The number of leading inventory slots that method_8115 scans. With 6, a stack in slot 7 adds
     * nothing to any count.
     */
    protected final int inputSlots;
    public final List<class_1856> ingredients;
    /**
     * Same length and order as ingredients: entry i is the total number of items ingredient i
     * needs, and it is 1 when the JSON gave no count.
     */
    public final int[] ingredientCounts;
    /**
     * Each output stack is paired with its chance, 1.0 when the JSON gave none. method_8110 reads
     * outputs[0], so the array needs at least one entry.
     */
    public final ObjectFloatPair<class_1799>[] outputs;
    public final int energy;

    protected MachineRecipe(class_2960 id, int inputSlots, List<class_1856> ingredients, int[] ingredientCounts, ObjectFloatPair<class_1799>[] outputs, int energy) {
        this.id = id;
        this.inputSlots = inputSlots;
        this.ingredients = ingredients;
        this.ingredientCounts = ingredientCounts;
        this.outputs = outputs;
        this.energy = energy;
    }

    @Override
    public boolean method_8115(C inventory, class_1937 world) {
        // Counts add up across all input slots. For example, 2 matching items in slot 0 and 2 in
        // slot 2 meet a count of 4. Each ingredient scans every slot on its own, so one stack can
        // count toward several ingredients that it tests true for.
        for (int i = 0; i < this.ingredients.size(); i++) {
            int found = 0;
            for (int slot = 0; slot < this.inputSlots; slot++) {
                class_1799 stack = inventory.method_5438(slot);
                if (!stack.method_7960() && this.ingredients.get(i).test(stack)) {
                    found += stack.method_7947();
                }
            }
            // Returns false at the first ingredient that falls short. With an empty ingredient
            // list the loop never runs and the method returns true.
            if (found < this.ingredientCounts[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_8116(C inventory) {
        // The inventory is ignored: the result is always based on the first output, without its
        // chance.
        return this.method_8110();
    }

    @Override
    public class_1799 method_8110() {
        return this.outputs[0].key().method_7972();
    }

    @Override
    public class_2960 method_8114() {
        return this.id;
    }

    /**
     * Adds the ingredient of each entry to ingredients and returns their "count"s, 1 where absent.
     */
    public static int[] readCounted(List<JsonElement> entries, List<class_1856> ingredients) {
        int[] counts = new int[entries.size()];
        for (int i = 0; i < counts.length; i++) {
            // Each entry is read twice, once whole as an ingredient and once as an object for
            // "count", so every entry must be a JSON object.
            ingredients.add(class_1856.method_8102(entries.get(i)));
            counts[i] = class_3518.method_15282(entries.get(i).getAsJsonObject(), "count", 1);
        }
        return counts;
    }

    public interface Factory<R extends MachineRecipe<?>> {
        R create(class_2960 id, List<class_1856> ingredients, int[] ingredientCounts, ObjectFloatPair<class_1799>[] outputs, int energy);
    }

    public static class Serializer<R extends MachineRecipe<?>> implements class_1865<R> {
        private final Factory<R> factory;
        @Nullable
        private final Integer defaultEnergy;

        public Serializer(Factory<R> factory, @Nullable Integer defaultEnergy) {
            this.factory = factory;
            this.defaultEnergy = defaultEnergy;
        }

        @Override
        @SuppressWarnings("unchecked")
        public R method_8121(class_2960 id, JsonObject json) {
            List<class_1856> ingredients = new ArrayList<>();
            // Ingredients are appended in JSON order, so index i of this list and of counts refer
            // to the same entry.
            int[] counts = readCounted(json.getAsJsonArray("ingredients").asList(), ingredients);
            // Each output object gives its stack through class_1869.method_35228 and a "chance"
            // that defaults to 1.0. The generic array comes from a raw ObjectFloatPair[], hence
            // the unchecked cast.
            ObjectFloatPair<class_1799>[] outputs = json.getAsJsonArray("outputs").asList().stream()
                    .map(e -> ObjectFloatPair.of(class_1869.method_35228(e.getAsJsonObject()), class_3518.method_15277(e.getAsJsonObject(), "chance", 1.0F)))
                    .toArray(ObjectFloatPair[]::new);
            int energy = this.defaultEnergy == null ? class_3518.method_15260(json, "energy") : class_3518.method_15282(json, "energy", this.defaultEnergy);
            return this.factory.create(id, ingredients, counts, outputs, energy);
        }
    }
}
