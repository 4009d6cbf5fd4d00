/*
 * Electric furnace with one input, one battery and one output slot. It smelts with the mod's
 * electric smelting recipes first and falls back to the game's field_17546 recipes.
 * MachineBlockEntity drives it each tick. This class supplies the slot layout, the recipe search,
 * the energy cost of a recipe, and the crafting step that turns one input item into the recipe's
 * output.
 */
package io.github.solmerex.spacefactory.block.entity;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.recipe.ElectricSmeltingRecipe;
import io.github.solmerex.spacefactory.screen.ElectricFurnaceScreenHandler;

import java.util.Optional;

import net.minecraft.*;

import org.jetbrains.annotations.NotNull;

public class ElectricFurnaceBlockEntity extends MachineBlockEntity<class_1874> {
    /**
     * Order matters: findRecipeInternal returns the first match, so an electric smelting recipe
     * wins over a field_17546 recipe for the same input.
     */
    public static final class_3956<? extends class_1874>[] RECIPE_TYPES = new class_3956[]{SpaceFactory.RecipeTypes.ELECTRIC_SMELTING, class_3956.field_17546};

    public static final int INPUT = 0;
    public static final int BATTERY = 1;
    public static final int OUTPUT = 2;
    public static final int ENERGY_CONSUMPTION = 4;

    public ElectricFurnaceBlockEntity(class_2338 pos, class_2680 state) {
        super(SpaceFactory.BlockEntityTypes.ELECTRIC_FURNACE, pos, state);
    }

    @Override
    protected class_2371<class_1799> createSlotsList() {
        return class_2371.method_10213(3, class_1799.field_8037);
    }

    @Override
    protected int getEnergyCapacity() {
        return ENERGY_CONSUMPTION;
    }

    @Override
    protected int getBatterySlot() {
        return BATTERY;
    }

    @Override
    protected int getInputsCount() {
        return 1;
    }

    @Override
    protected Optional<class_1874> findRecipeInternal(@NotNull class_1937 world) {
        for (var type : RECIPE_TYPES) {
            var recipe = world.method_8433().method_8132(type, this, world);
            if (recipe.isPresent()) {
                // The raw cast drops the wildcard; the match is some subtype of class_1874, which
                // is what this method returns.
                return (Optional) recipe;
            }
        }
        return Optional.empty();
    }

    @Override
    protected int getRecipeEnergyCost(class_1874 recipe) {
        // With a capacity of 4, a recipe finishes in its adjusted duration in ticks when energy
        // keeps up. Example: an electric smelting recipe with method_8167() of 200 costs 800,
        // which is 200 ticks. A field_17546 recipe with 200 becomes 150 and costs 600. Multiplying
        // before dividing rounds only once; for example, 10 gives 7.
        int duration = recipe instanceof ElectricSmeltingRecipe ? recipe.method_8167() : recipe.method_8167() * 3 / 4;
        return duration * ENERGY_CONSUMPTION;
    }

    @Override
    protected boolean canCraft(class_1874 recipe) {
        // Also requires that the recipe's whole result stack fits into OUTPUT together with what
        // is already there.
        return super.canCraft(recipe) && this.canFullyAddStack(OUTPUT, recipe.method_8110());
    }

    @Override
    protected void craftRecipe(class_1874 recipe) {
        this.addStack(OUTPUT, recipe.method_8116(this));
        // One input item is removed per craft. The stack is shrunk in place, not through
        // method_5438's setter, so the cached recipe and its reset logic in method_5447 are not
        // triggered.
        this.method_5438(INPUT).method_7934(1);
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new ElectricFurnaceScreenHandler(syncId, this, playerInventory);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        // field_11036 reaches INPUT, field_11033 reaches OUTPUT, and every other side reaches
        // BATTERY. Extraction rules come from method_5493 in MachineBlockEntity.
        return switch (side) {
            case field_11036 -> new int[]{INPUT};
            case field_11033 -> new int[]{OUTPUT};
            default -> new int[]{BATTERY};
        };
    }

    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, ElectricFurnaceBlockEntity be) {
        be.tick();
    }
}
