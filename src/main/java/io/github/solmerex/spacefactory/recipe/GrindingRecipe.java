/*
 * A machine recipe of type GRINDING, parsed and matched entirely by MachineRecipe.
 */
package io.github.solmerex.spacefactory.recipe;

import io.github.solmerex.spacefactory.SpaceFactory;

import it.unimi.dsi.fastutil.objects.ObjectFloatPair;

import java.util.List;

import net.minecraft.*;

public class GrindingRecipe extends MachineRecipe<class_1263> {
    public GrindingRecipe(class_2960 id, List<class_1856> ingredients, int[] ingredientCounts, ObjectFloatPair<class_1799>[] outputs, int energy) {
        // One input slot: only slot 0 is summed when matching, so every ingredient must sit there.
        super(id, 1, ingredients, ingredientCounts, outputs, energy);
    }

    @Override
    public class_3956<?> method_17716() {
        return SpaceFactory.RecipeTypes.GRINDING;
    }
}
