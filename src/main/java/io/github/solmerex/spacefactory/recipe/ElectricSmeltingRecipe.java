/*
 * A class_1874 recipe registered under ELECTRIC_SMELTING, with every other value passed to the
 * parent constructor unchanged.
 */
package io.github.solmerex.spacefactory.recipe;

import io.github.solmerex.spacefactory.SpaceFactory;

import net.minecraft.*;

public class ElectricSmeltingRecipe extends class_1874 {
    public ElectricSmeltingRecipe(class_2960 id, String group, class_1856 input, class_1799 output, float experience, int cookTime) {
        super(SpaceFactory.RecipeTypes.ELECTRIC_SMELTING, id, group, input, output, experience, cookTime);
    }
}
