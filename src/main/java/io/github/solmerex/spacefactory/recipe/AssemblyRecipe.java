/*
 * A class_1869 recipe extended with an energy cost, plus a serializer that reuses
 * class_1865.field_9035 for everything else. The stock parse runs first on the same JSON, its
 * values are copied into a new AssemblyRecipe, and only "energy" is read here.
 */
package io.github.solmerex.spacefactory.recipe;

import com.google.gson.JsonObject;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.block.entity.AssemblerBlockEntity;

import net.minecraft.*;

public class AssemblyRecipe extends class_1869 {
    /**
     * The energy one assembly costs. It is AssemblerBlockEntity.DEFAULT_RECIPE_ENERGY when the
     * JSON has no "energy" key.
     */
    public final int energy;

    public AssemblyRecipe(class_2960 id, String group, int width, int height, class_2371<class_1856> input, class_1799 output, int energy) {
        super(id, group, width, height, input, output);
        this.energy = energy;
    }

    @Override
    public class_3956<?> method_17716() {
        return SpaceFactory.RecipeTypes.ASSEMBLY;
    }

    public static class Serializer implements class_1865<AssemblyRecipe> {
        @Override
        public AssemblyRecipe method_8121(class_2960 id, JsonObject json) {
            class_1869 shaped = class_1865.field_9035.method_8121(id, json);
            return new AssemblyRecipe(id, shaped.method_8112(), shaped.method_8150(), shaped.method_8158(), shaped.method_8117(), shaped.method_8110(),
                    class_3518.method_15282(json, "energy", AssemblerBlockEntity.DEFAULT_RECIPE_ENERGY));
        }
    }
}
