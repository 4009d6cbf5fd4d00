/*
 * Runs an energy-powered machine that matches five input slots (0-4) against armory upgrade
 * recipes first and field_25388 recipes second, putting results in slot 6 and holding a battery in
 * slot 5. It fills in the hooks of GhostSlotMachineBlockEntity: the slot layout, the recipe
 * lookup, the energy cost, the craft check and the craft step. tickServer only forwards to the
 * instance's tick(). craftRecipe clears the cached recipe so the next lookup sees the reduced
 * inputs. method_5494 decides which slots each side exposes, and the top side gets the inputs
 * ordered least-filled first.
 */
package io.github.solmerex.spacefactory.block.entity;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.recipe.ArmoryUpgradeRecipe;
import io.github.solmerex.spacefactory.screen.ArmoryScreenHandler;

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
import net.minecraft.class_3956;
import net.minecraft.class_5357;

import org.jetbrains.annotations.NotNull;

public class ArmoryBlockEntity
        extends GhostSlotMachineBlockEntity<class_5357> {
    /**
     * Order matters: findRecipeInternal returns the first type that matches, so an armory recipe
     * wins over a field_25388 recipe for the same inputs.
     */
    public static final class_3956<? extends class_5357>[] RECIPE_TYPES = new class_3956[]{SpaceFactory.RecipeTypes.ARMORY, class_3956.field_25388};

    public static final int SMITHING_ENERGY = 400;
    public static final int DEFAULT_RECIPE_ENERGY = 1000;

    /**
     * Slots 0-4 are inputs, so INPUTS is both the input count and the index of the first non-input
     * slot; BATTERY shares that value 5, and OUTPUT 6 is the last of the seven slots.
     */
    public static final int INPUTS = 5;
    public static final int BATTERY = 5;
    public static final int OUTPUT = 6;
    public static final int INVENTORY_SIZE = 7;

    public static final int ENERGY_CONSUMPTION = 2;
    public static final int ENERGY_CAPACITY = 2;

    public ArmoryBlockEntity(class_2338 pos, class_2680 state) {
        super(SpaceFactory.BlockEntityTypes.ARMORY, pos, state);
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
        return INPUTS;
    }

    @Override
    protected Optional<class_5357> findRecipeInternal(@NotNull class_1937 world) {
        for (var type : RECIPE_TYPES) {
            var recipe = world.method_8433().method_8132(type, this, world);
            if (recipe.isPresent()) {
                // The raw cast widens the match to Optional of class_5357, which holds because
                // every entry of RECIPE_TYPES is declared as producing a subtype of it.
                return (Optional) recipe;
            }
        }
        return Optional.empty();
    }

    @Override
    protected int getRecipeEnergyCost(class_5357 recipe) {
        // Upgrade recipes carry their own energy value; any other match costs SMITHING_ENERGY
        // (400).
        return recipe instanceof ArmoryUpgradeRecipe upgrade
                ? upgrade.energy : SMITHING_ENERGY;
    }

    @Override
    protected boolean canCraft(class_5357 recipe) {
        if (super.canCraft(recipe)
                && canFullyAddStack(OUTPUT, recipe.method_8116(this))) {

            // while smithing recipes have a target and addition slot, upgrade has multiple 'addition' slots
            if (!(recipe instanceof ArmoryUpgradeRecipe)) {
                // Slots 2-4 are only consumed by upgrade recipes, so a non-upgrade match is
                // refused while any of slots 2, 3 and 4 is not method_7960.
                for (int i = 2; i < INPUTS; i++) {
                    if (!method_5438(i).method_7960()) {
                        return false;
                    }
                }
            }

            return true;
        }
        return false;
    }

    @Override
    protected void craftRecipe(class_5357 recipe) {
        // The result is computed before any input is reduced, so it is built from the same slots
        // canCraft checked.
        addStack(OUTPUT, recipe.method_8116(this));

        if (recipe instanceof ArmoryUpgradeRecipe upgrade) {
            // Both recipe kinds take one from each of slots 0 and 1.
            for (int i = 0; i < 2; i++) {
                this.method_5438(i).method_7934(1);
            }
            // Extra i is taken from slot 2+i, so extras line up with slots 2-4 in order; e.g.
            // extrasCounts {3, 1} takes 3 from slot 2 and 1 from slot 3 and leaves slot 4 alone.
            for (int i = 0; i < upgrade.extras.size(); i++) {
                this.method_5438(i + 2).method_7934(upgrade.extrasCounts[i]);
            }
        } else {
            for (int i = 0; i < 2; i++) {
                this.method_5438(i).method_7934(1);
            }
        }

        // Cleared so the next lookup matches against the reduced inputs, not the recipe found
        // before this craft.
        this.resetCachedRecipe();
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new ArmoryScreenHandler(syncId, this, playerInventory);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        // Bottom exposes only OUTPUT, top the five inputs, every other side only BATTERY.
        return switch (side) {
            case field_11033 -> new int[]{OUTPUT};
            case field_11036 -> {
                int[] slots = new int[]{0, 1, 2, 3, 4};
                // The stable merge sort orders inputs by current count; e.g. counts {5, 0, 2, 0,
                // 1} for slots 0-4 give {1, 3, 4, 2, 0}, so a caller filling slots in returned
                // order reaches the emptiest slot first.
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
    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, ArmoryBlockEntity be) {
        be.tick();
    }
}
