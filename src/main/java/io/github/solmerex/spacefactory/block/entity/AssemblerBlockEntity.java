/*
 * Runs an energy-powered crafter over a 3 by 3 grid in slots 0-8, with its output in slot 9 and a
 * battery in slot 10. Lookup tries assembly recipes first and then field_17545 recipes, matching
 * both against a CraftingInventoryAdapter view of the grid rather than the block entity itself.
 * canCraft matches the recipe again through a fresh view and requires room in OUTPUT. craftRecipe
 * then takes one item from each occupied grid slot and adds method_8110's result. method_5494
 * exposes the grid to the top side, sorted emptiest first.
 */
package io.github.solmerex.spacefactory.block.entity;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.recipe.AssemblyRecipe;
import io.github.solmerex.spacefactory.screen.AssemblerScreenHandler;

import it.unimi.dsi.fastutil.ints.IntArrays;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1662;
import net.minecraft.class_1703;
import net.minecraft.class_1715;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3955;
import net.minecraft.class_3956;

import org.jetbrains.annotations.NotNull;

public class AssemblerBlockEntity extends GhostSlotMachineBlockEntity<class_3955> {
    /**
     * Order matters: an assembly match is returned before any field_17545 match is tried.
     */
    public static final class_3956<? extends class_3955>[] RECIPE_TYPES = new class_3956[]{SpaceFactory.RecipeTypes.ASSEMBLY, class_3956.field_17545};

    public static final int INVENTORY_SIZE = 11;
    public static final int OUTPUT = 9;
    public static final int BATTERY = 10;
    public static final int[] INPUT_SLOTS = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};

    public static final int ENERGY_CONSUMPTION = 2;
    public static final int ENERGY_CAPACITY = 2;
    public static final int DEFAULT_RECIPE_ENERGY = 400;
    public static final int CRAFTING_RECIPE_ENERGY = 100;

    public AssemblerBlockEntity(class_2338 pos, class_2680 state) {
        super(SpaceFactory.BlockEntityTypes.ASSEMBLER, pos, state);
    }

    @Override
    protected class_2371<class_1799> createSlotsList() {
        return class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);
    }

    @Override
    public int getEnergyCapacity() {
        return ENERGY_CAPACITY;
    }

    @Override
    protected int getBatterySlot() {
        return BATTERY;
    }

    @Override
    protected int getInputsCount() {
        // OUTPUT is 9, the same as the number of grid slots, so this reports nine inputs.
        return OUTPUT;
    }

    @Override
    protected Optional<class_3955> findRecipeInternal(@NotNull class_1937 world) {
        for (var type : RECIPE_TYPES) {
            // A new adapter is built for each lookup; it keeps no items of its own and reads
            // straight from this entity, so it shows the current grid.
            var recipe = world.method_8433().method_8132(type, this.asCraftingInventory(), world);
            if (recipe.isPresent()) {
                return (Optional) recipe;
            }
        }
        return Optional.empty();
    }

    @Override
    protected int getRecipeEnergyCost(class_3955 recipe) {
        // Assembly recipes carry their own energy value; any other match costs
        // CRAFTING_RECIPE_ENERGY (100).
        if (recipe instanceof AssemblyRecipe assembly) {
            return assembly.energy;
        }
        return CRAFTING_RECIPE_ENERGY;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.spacefactory.assembler");
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new AssemblerScreenHandler(syncId, this, playerInventory);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        return switch (side) {
            case field_11033 -> new int[]{OUTPUT};
            case field_11036 -> {
                // Sorting a copy leaves the shared INPUT_SLOTS constant in its original order
                // between calls.
                int[] slots = IntArrays.copy(INPUT_SLOTS);
                IntArrays.mergeSort(
                        slots,
                        (a, b) -> Integer.compare(this.method_5438(a).method_7947(), this.method_5438(b).method_7947())
                );
                yield slots;
            }
            default -> new int[]{BATTERY};
        };
    }

    protected class_1715 asCraftingInventory() {
        return new CraftingInventoryAdapter(this);
    }

    /**
     * Presents slots 0-8 of the parent as a crafting grid; every read and write is forwarded to
     * the parent, while the reported size and the whole-grid loops stop at OUTPUT (9) and leave
     * slots 9 and 10 out.
     */
    private static class CraftingInventoryAdapter extends class_1715 {
        protected final class_1263 parent;

        public CraftingInventoryAdapter(class_1263 parent) {
            // The superclass is built with null and zero sizes; the overrides below supply size,
            // width, height and contents from the parent instead.
            super(null, 0, 0);
            this.parent = parent;
        }

        @Override
        public int method_5439() {
            return OUTPUT;
        }

        @Override
        public boolean method_5442() {
            // Reports empty only when all nine grid slots are empty; the output and battery
            // contents don't count.
            for (var i = 0; i < OUTPUT; i++) {
                if (!this.parent.method_5438(i).method_7960()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public class_1799 method_5438(int slot) {
            return this.parent.method_5438(slot);
        }

        @Override
        public class_1799 method_5441(int slot) {
            return this.parent.method_5441(slot);
        }

        @Override
        public class_1799 method_5434(int slot, int amount) {
            return this.parent.method_5434(slot, amount);
        }

        @Override
        public void method_5447(int slot, class_1799 stack) {
            this.parent.method_5447(slot, stack);
        }

        @Override
        public void method_5431() {
            this.parent.method_5431();
        }

        @Override
        public boolean method_5443(class_1657 player) {
            return this.parent.method_5443(player);
        }

        @Override
        public void method_5448() {
            // Clears only the grid and never touches the output or battery slots.
            for (var i = 0; i < OUTPUT; i++) {
                this.parent.method_5447(i, class_1799.field_8037);
            }
        }

        @Override
        public int method_17397() {
            // Width and height are both 3, giving nine cells that map onto slots 0-8.
            return 3;
        }

        @Override
        public int method_17398() {
            return 3;
        }

        @Override
        public void method_7683(class_1662 finder) {
            // Only grid slots are passed to the finder, so output and battery contents can't
            // satisfy a recipe.
            for (var i = 0; i < OUTPUT; i++) {
                finder.method_7404(this.parent.method_5438(i));
            }
        }

    }

    @Override
    protected boolean canCraft(class_3955 recipe) {
        // The recipe is matched again against the adapter built from the live slots, and the
        // result of method_8110 must fit fully in OUTPUT.
        return recipe.method_8115(this.asCraftingInventory(), this.field_11863)
                && canFullyAddStack(OUTPUT, recipe.method_8110());
    }

    @Override
    protected void craftRecipe(class_3955 recipe) {
        // Each occupied grid slot gives up one item whatever the recipe's pattern; e.g. a grid
        // with 4 items in slot 0 and 1 in slot 3 ends with 3 and 0.
        for (var i = 0; i < OUTPUT; ++i) {
            if (!this.method_5438(i).method_7960()) {
                this.method_5438(i).method_7934(1);
            }
        }
        this.addStack(OUTPUT, recipe.method_8110().method_7972());
    }

    /**
     * world, pos and state are not used; all work happens in the instance's tick().
     */
    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, AssemblerBlockEntity be) {
        be.tick();
    }
}
