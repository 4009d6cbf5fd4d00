/*
 * Turns the mod's machine recipes into REI displays, with one static factory per machine category.
 * Each factory gathers input and output entry lists, picks a duration in ticks and an energy rate
 * per tick, and passes them to the constructor along with the category key and the recipe id. The
 * three overloaded getIngredients helpers build input lists for armory, shaped and machine
 * recipes, setting each stack to its required count. getOutputs attaches a tooltip to outputs
 * whose float is not 1.0F. getEnergyCost derives the total energy shown from the stored duration
 * and rate.
 */
package io.github.solmerex.spacefactory.compat.rei;

import io.github.solmerex.spacefactory.block.entity.ArmoryBlockEntity;
import io.github.solmerex.spacefactory.block.entity.AssemblerBlockEntity;
import io.github.solmerex.spacefactory.block.entity.AtomicManipulatorBlockEntity;
import io.github.solmerex.spacefactory.block.entity.ElectricFurnaceBlockEntity;
import io.github.solmerex.spacefactory.recipe.ArmoryUpgradeRecipe;
import io.github.solmerex.spacefactory.recipe.AssemblyRecipe;
import io.github.solmerex.spacefactory.recipe.AtomicReconstructionRecipe;
import io.github.solmerex.spacefactory.recipe.ElectricSmeltingRecipe;
import io.github.solmerex.spacefactory.recipe.GrindingRecipe;
import io.github.solmerex.spacefactory.recipe.MachineRecipe;
import io.github.solmerex.spacefactory.recipe.MetalExtractionRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.basic.BasicDisplay;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.util.EntryIngredients;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1869;
import net.minecraft.class_1874;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3955;
import net.minecraft.class_5357;

import org.jetbrains.annotations.Nullable;

public class MachineDisplay extends BasicDisplay {
    /**
     * Key returned to REI so this display appears under the matching category registered in
     * SpaceFactoryRei.
     */
    protected final CategoryIdentifier<?> category;
    /**
     * Length of one run in ticks; OneToFourCategory divides it by 20 to get seconds and uses it as
     * the arrow's animation length.
     */
    protected final int recipeDuration;
    /**
     * Energy drawn per tick, shown next to the total and multiplied into getEnergyCost.
     */
    protected final int energyPerTick;

    public MachineDisplay(CategoryIdentifier<?> category, List<EntryIngredient> inputs, List<EntryIngredient> outputs, @Nullable class_2960 id, int duration, int energyPerTick) {
        // A null id becomes an empty Optional, so recipes without an id can still be displayed.
        super(inputs, outputs, Optional.ofNullable(id));

        this.category = category;
        this.recipeDuration = duration;
        this.energyPerTick = energyPerTick;
    }

    @Override
    public CategoryIdentifier<?> getCategoryIdentifier() {
        return this.category;
    }

    /**
     * Total energy for one run is duration times rate in plain int arithmetic: 150 ticks at 2 per
     * tick gives 300.
     */
    public int getEnergyCost() {
        return this.recipeDuration * this.energyPerTick;
    }

    public static MachineDisplay ofElectricSmelting(class_1874 recipe) {
        List<EntryIngredient> ingredients = EntryIngredients.ofIngredients(recipe.method_8117());
        List<EntryIngredient> outputs = List.of(EntryIngredients.of(recipe.method_8110()));

        int duration = recipe.method_8167();
        // non-electric smelting recipes take three quarters of their usual time
        if (!(recipe instanceof ElectricSmeltingRecipe)) {
            // Multiplying before dividing keeps precision in integer math: 200 ticks becomes 600 /
            // 4 = 150, while 10 becomes 30 / 4 = 7.
            duration = duration * 3 / 4;
        }
        int energyPerTick = ElectricFurnaceBlockEntity.ENERGY_CONSUMPTION;

        return new MachineDisplay(SpaceFactoryRei.ELECTRIC_SMELTING, ingredients, outputs, recipe.method_8114(), duration, energyPerTick);
    }

    public static MachineDisplay ofArmoryUpgrade(class_5357 recipe) {
        List<EntryIngredient> ingredients = getIngredients(recipe);
        List<EntryIngredient> outputs = List.of(EntryIngredients.of(recipe.method_8110()));

        // At 2 per tick an ArmoryUpgradeRecipe takes half its energy in ticks. Any other recipe of
        // this type costs 400 and gets 200 ticks.
        int duration = recipe instanceof ArmoryUpgradeRecipe upgrade ? upgrade.energy / 2 : 200;
        int energyPerTick = ArmoryBlockEntity.ENERGY_CONSUMPTION;

        return new MachineDisplay(SpaceFactoryRei.ARMORY, ingredients, outputs, recipe.method_8114(), duration, energyPerTick);
    }

    private static List<EntryIngredient> getIngredients(class_5357 recipe) {
        List<EntryIngredient> input = new ArrayList<>();
        // The two fixed ingredient fields are added first, so they are the first two inputs for
        // every recipe of this type.
        input.add(EntryIngredients.ofIngredient(recipe.field_25389));
        input.add(EntryIngredients.ofIngredient(recipe.field_25390));
        if (recipe instanceof ArmoryUpgradeRecipe upgrade) {
            // extrasCounts is read at the same index as extras, so it must hold at least as many
            // entries as extras does.
            for (int i = 0; i < upgrade.extras.size(); i++) {
                // The count goes into a local because the lambda below cannot capture the changing
                // loop variable i.
                int count = upgrade.extrasCounts[i];
                // Every stack listed for this extra is passed through method_7972 and given that
                // count, so all alternatives in one slot show the same amount.
                input.add(EntryIngredients.ofItemStacks(Arrays.stream(upgrade.extras.get(i).method_8105())
                        .map(class_1799::method_7972)
                        .peek(stack -> stack.method_7939(count))
                        .toList()));
            }
        }
        return input;
    }

    public static MachineDisplay ofAssembly(class_3955 recipe) {
        List<EntryIngredient> ingredients;
        // Shaped recipes keep their grid layout; all other recipes are shown as a flat ingredient
        // list.
        if (recipe instanceof class_1869 shapedRecipe) {
            ingredients = getIngredients(shapedRecipe);
        } else {
            ingredients = EntryIngredients.ofIngredients(recipe.method_8117());
        }
        List<EntryIngredient> outputs = List.of(EntryIngredients.of(recipe.method_8110()));

        // An AssemblyRecipe takes half its energy value in ticks, so energy 301 gives 150 through
        // integer division; any other recipe type gets a fixed 100 ticks.
        int duration = recipe instanceof AssemblyRecipe assembly ? assembly.energy / 2 : 100;
        int energyPerTick = AssemblerBlockEntity.ENERGY_CONSUMPTION;

        return new MachineDisplay(SpaceFactoryRei.ASSEMBLY, ingredients, outputs, recipe.method_8114(), duration, energyPerTick);
    }

    private static List<EntryIngredient> getIngredients(class_1869 shaped) {
        List<class_1856> ingredients = shaped.method_8117();
        int height = shaped.method_8158();
        int width = shaped.method_8150();
        // each row is padded with empty ingredients to the 3-wide grid
        List<EntryIngredient> input = new ArrayList<>(height * 3);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < 3; x++) {
                if (x < width) {
                    // Ingredients are stored row by row, so cell (x, y) sits at y * width + x. For
                    // a 2 by 2 recipe this yields items 0, 1, empty, 2, 3, empty, which is 6
                    // entries. Only columns 0 to 2 are read.
                    input.add(EntryIngredients.ofIngredient(ingredients.get(y * width + x)));
                } else {
                    input.add(EntryIngredients.ofIngredient(class_1856.field_9017));
                }
            }
        }
        return input;
    }

    public static MachineDisplay ofGrinding(GrindingRecipe recipe) {
        List<EntryIngredient> ingredients = getIngredients(recipe);
        List<EntryIngredient> outputs = getOutputs(recipe);

        // The rate is fixed at 2, so the duration is half the energy and the shown cost rounds an
        // odd value down: energy 301 gives 150 ticks and a cost of 300.
        int duration = recipe.energy / 2;
        int energyPerTick = 2;

        return new MachineDisplay(SpaceFactoryRei.GRINDING, ingredients, outputs, recipe.method_8114(), duration, energyPerTick);
    }

    public static MachineDisplay ofMetalExtraction(MetalExtractionRecipe recipe) {
        List<EntryIngredient> ingredients = getIngredients(recipe);
        List<EntryIngredient> outputs = getOutputs(recipe);

        // The same pattern at 5 per tick: energy 1003 gives 200 ticks and a shown cost of 1000.
        int duration = recipe.energy / 5;
        int energyPerTick = 5;

        return new MachineDisplay(SpaceFactoryRei.METAL_EXTRACTION, ingredients, outputs, recipe.method_8114(), duration, energyPerTick);
    }

    public static MachineDisplay ofAtomicReconstruction(AtomicReconstructionRecipe recipe) {
        List<EntryIngredient> ingredients = getIngredients(recipe);
        List<EntryIngredient> outputs = getOutputs(recipe);

        // The duration is a tenth of the energy value, so 1000 gives 100 ticks; the shown total
        // then depends on the block entity's rate.
        int duration = recipe.energy / 10;
        int energyPerTick = AtomicManipulatorBlockEntity.ENERGY_CONSUMPTION;

        return new MachineDisplay(SpaceFactoryRei.ATOMIC_RECONSTRUCTION, ingredients, outputs, recipe.method_8114(), duration, energyPerTick);
    }

    private static List<EntryIngredient> getIngredients(MachineRecipe<?> recipe) {
        List<EntryIngredient> ingredients = new ArrayList<>();
        // ingredientCounts runs parallel to ingredients and must be at least as long.
        for (int i = 0; i < recipe.ingredients.size(); i++) {
            int count = recipe.ingredientCounts[i];
            ingredients.add(EntryIngredients.ofItemStacks(Arrays.stream(recipe.ingredients.get(i).method_8105())
                    .map(class_1799::method_7972)
                    .peek(stack -> stack.method_7939(count))
                    .toList()));
        }
        return ingredients;
    }

    private static List<EntryIngredient> getOutputs(MachineRecipe<?> recipe) {
        // Each output pair becomes one entry list, and every entry in that list is mapped so a
        // tooltip can be attached to it.
        return Arrays.stream(recipe.outputs).map(pair -> EntryIngredients.of(pair.key()).map(entry -> {
            // Only an exact 1.0F skips the tooltip. Any other value, such as 0.5F, is passed as
            // the argument of the spacefactory.tooltip translation and styled with
            // class_124.field_1054.
            if (pair.rightFloat() != 1.0F) {
                return entry.tooltip(class_2561.method_43469("spacefactory.tooltip", pair.rightFloat()).method_27692(class_124.field_1054));
            } else {
                return entry;
            }
        })).toList();
    }
}
