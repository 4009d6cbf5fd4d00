/*
 * Armory recipe that extends class_5357's base, addition and result with an energy cost and extra
 * ingredients, each needing a minimum count. Matching first calls class_5357's check and then
 * tests the extras from slot 2 onward. The serializer reads base, addition, result, an optional
 * energy and optional counted extras from JSON.
 */
package io.github.solmerex.spacefactory.recipe;

import com.google.gson.JsonObject;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.block.entity.ArmoryBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

public class ArmoryUpgradeRecipe extends class_5357 {
    public final int energy;
    public final List<class_1856> extras;
    /**
     * Parallel to extras: extrasCounts[i] is the minimum stack size for extras.get(i).
     */
    public final int[] extrasCounts;

    public ArmoryUpgradeRecipe(class_2960 id, class_1856 base, class_1856 addition, class_1799 result, int energy, List<class_1856> extras, int[] extrasCounts) {
        super(id, base, addition, result);
        this.energy = energy;
        this.extras = extras;
        this.extrasCounts = extrasCounts;
    }

    @Override
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        if (!super.method_8115(inventory, world)) {
            return false;
        }
        for (int i = 0; i < this.extras.size(); i++) {
            // Extra i sits in slot i + 2, after slots 0 and 1. Example: extras with counts 4 and 1
            // need at least 4 matching items in slot 2 and 1 in slot 3.
            class_1799 stack = inventory.method_5438(i + 2);
            if (!this.extras.get(i).test(stack) || stack.method_7947() < this.extrasCounts[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_3956<?> method_17716() {
        return SpaceFactory.RecipeTypes.ARMORY;
    }

    public static class Serializer implements class_1865<ArmoryUpgradeRecipe> {
        @Override
        public ArmoryUpgradeRecipe method_8121(class_2960 id, JsonObject json) {
            List<class_1856> extras = new ArrayList<>();
            // A missing "extras" gives an empty list, so only the class_5357 check applies.
            // readCounted fills extras and returns the matching counts, and a missing "energy"
            // falls back to ArmoryBlockEntity.DEFAULT_RECIPE_ENERGY.
            int[] counts = MachineRecipe.readCounted(json.has("extras") ? json.getAsJsonArray("extras").asList() : List.of(), extras);
            return new ArmoryUpgradeRecipe(id, class_1856.method_8102(json.get("base")), class_1856.method_8102(json.get("addition")),
                    class_1869.method_35228(json.getAsJsonObject("result")),
                    class_3518.method_15282(json, "energy", ArmoryBlockEntity.DEFAULT_RECIPE_ENERGY), extras, counts);
        }
    }
}
