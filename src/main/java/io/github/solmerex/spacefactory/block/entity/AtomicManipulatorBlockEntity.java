/*
 * Runs an energy-powered machine that matches six input slots (0-5) against
 * AtomicReconstructionRecipe entries, with the battery in slot 6 and the output in slot 7. The
 * overrides fill in the GhostSlotMachineBlockEntity hooks for slot layout, lookup, energy cost,
 * craft check and craft step. tickServer only forwards to tick(). craftRecipe takes the counted
 * ingredients through RecipeHelper, clears the cached recipe, and then adds the result to OUTPUT.
 */
package io.github.solmerex.spacefactory.block.entity;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.recipe.AtomicReconstructionRecipe;
import io.github.solmerex.spacefactory.recipe.RecipeHelper;
import io.github.solmerex.spacefactory.screen.AtomicManipulatorScreenHandler;

import it.unimi.dsi.fastutil.ints.IntArrays;

import java.util.Optional;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2680;

import org.jetbrains.annotations.NotNull;

public class AtomicManipulatorBlockEntity
        extends GhostSlotMachineBlockEntity<AtomicReconstructionRecipe> {
    public static final int INVENTORY_SIZE = 8;
    public static final int BATTERY = 6;
    public static final int OUTPUT = 7;

    public static final int ENERGY_CONSUMPTION = 10;
    public static final int ENERGY_CAPACITY = 10;
    public static final int DEFAULT_RECIPE_ENERGY = 10000;

    public AtomicManipulatorBlockEntity(class_2338 pos, class_2680 state) {
        super(SpaceFactory.BlockEntityTypes.ATOMIC_MANIPULATOR, pos, state);
    }

    @Override
    protected class_2371<class_1799> createSlotsList() {
        return class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);
    }

    @Override
    protected int getEnergyCapacity() {
        return ENERGY_CAPACITY;
    }

    @Override
    protected int getBatterySlot() {
        return BATTERY;
    }

    @Override
    protected int getInputsCount() {
        // BATTERY (6) doubles as the input count because slots 0-5 are the inputs.
        return BATTERY;
    }

    @Override
    protected Optional<AtomicReconstructionRecipe> findRecipeInternal(@NotNull class_1937 world) {
        return world.method_8433()
                .method_8132(SpaceFactory.RecipeTypes.ATOMIC_RECONSTRUCTION, this, world);
    }

    @Override
    protected int getRecipeEnergyCost(AtomicReconstructionRecipe recipe) {
        // Each recipe carries its own energy value.
        return recipe.energy;
    }

    @Override
    protected boolean canCraft(AtomicReconstructionRecipe recipe) {
        return super.canCraft(recipe)
                && canFullyAddStack(OUTPUT, recipe.method_8110());
    }

    @Override
    protected void craftRecipe(AtomicReconstructionRecipe recipe) {
        // Passes the slot bounds 0 and BATTERY (6), together with the recipe's ingredients and
        // their per-ingredient counts, to RecipeHelper.consumeInputs.
        RecipeHelper.consumeInputs(this, 0, BATTERY, recipe.ingredients, recipe.ingredientCounts);
        this.resetCachedRecipe();

        // The result is computed only after the inputs were consumed, so method_8116 is given the
        // reduced slots.
        this.addStack(OUTPUT, recipe.method_8116(this));
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new AtomicManipulatorScreenHandler(syncId, this, playerInventory);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        return switch (side) {
            case field_11033 -> new int[]{OUTPUT};
            case field_11036 -> {
                // A stable merge sort by count puts the emptiest of the six inputs first; equal
                // counts keep slot order.
                int[] slots = {0, 1, 2, 3, 4, 5};
                IntArrays.mergeSort(
                        slots,
                        (a, b) -> Integer.compare(this.method_5438(a).method_7947(), this.method_5438(b).method_7947())
                );
                yield slots;
            }
            default -> new int[]{BATTERY};
        };
    }

    /**
     * world, pos and state are not used; all work happens in the instance's tick().
     */
    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, AtomicManipulatorBlockEntity be) {
        be.tick();
    }
}
