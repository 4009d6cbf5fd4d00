/*
 * Shared engine of the electric machines. It has a small energy buffer fed through receiveEnergy
 * and from a battery item, a recipe cached after a search by the subclass, and progress counted in
 * energy units. Subclasses define the slot layout, the search, the cost and the crafting step.
 * tick() ties these together and must be called each server tick by the subclass's static ticker.
 * Putting a different item into an input slot drops the cached recipe and its progress.
 */
package io.github.solmerex.spacefactory.block.entity;

import io.github.solmerex.spacefactory.screen.slot.EnergyStorageSlot;

import java.util.Optional;

import net.minecraft.*;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each tick the energy buffer, filled by generators and the battery slot, is spent on the cached
 * recipe, so a recipe of cost E takes E / getEnergyCapacity() ticks. Inputs come first.
 */
public abstract class MachineBlockEntity<R extends class_1860<?>> extends InventoryBlockEntity implements class_1278 {
    protected int energy;
    /**
     * Energy already spent on the cached recipe; zeroed when the recipe is reset or completed.
     */
    protected int recipeProgress;
    @Nullable
    protected R cachedRecipe;

    protected MachineBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    protected abstract int getEnergyCapacity();

    protected abstract int getBatterySlot();

    protected abstract int getInputsCount();

    protected abstract Optional<R> findRecipeInternal(@NotNull class_1937 world);

    protected abstract int getRecipeEnergyCost(R recipe);

    protected abstract void craftRecipe(R recipe);

    @SuppressWarnings("unchecked")
    protected boolean canCraft(R recipe) {
        // The cast lets the recipe's own match check run against this entity as an inventory.
        return ((class_1860<class_1263>) recipe).method_8115(this, this.field_11863);
    }

    protected void resetCachedRecipe() {
        this.cachedRecipe = null;
        this.recipeProgress = 0;
    }

    public int receiveEnergy(int amount) {
        // Capped at the free space, so energy never exceeds getEnergyCapacity(). The return value
        // tells callers how much was taken, so they keep the rest. Example: capacity 4, energy 1,
        // an offer of 10 takes 3.
        int taken = Math.min(amount, this.getEnergyCapacity() - this.energy);
        this.energy += taken;
        return taken;
    }

    protected void tick() {
        class_1799 battery = this.method_5438(this.getBatterySlot());
        if (EnergyStorageSlot.holdsEnergy(battery)) {
            // Moves the battery item's "Energy" NBT into the buffer and writes back what did not
            // fit.
            int stored = battery.method_7969().method_10550("Energy");
            battery.method_7969().method_10569("Energy", stored - this.receiveEnergy(stored));
        }

        // A search runs only when nothing is cached and the world is set; a failed search is
        // retried every tick.
        if (this.cachedRecipe == null && this.field_11863 != null) {
            this.cachedRecipe = this.findRecipeInternal(this.field_11863).orElse(null);
        }
        if (this.cachedRecipe != null && this.canCraft(this.cachedRecipe)) {
            // Spends at most what is still missing, so surplus energy stays in the buffer.
            // Progress is kept across ticks in which canCraft fails.
            int spent = Math.min(this.energy, this.getRecipeEnergyCost(this.cachedRecipe) - this.recipeProgress);
            this.energy -= spent;
            this.recipeProgress += spent;
            if (this.recipeProgress >= this.getRecipeEnergyCost(this.cachedRecipe)) {
                // Progress restarts before crafting, but the recipe stays cached, so further items
                // of the same input continue without a new search.
                this.recipeProgress = 0;
                this.craftRecipe(this.cachedRecipe);
            }
        }
        this.method_5431();
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // A write of a stack that method_31577 treats as the same item keeps the recipe and its
        // progress; any other stack resets both.
        if (slot < this.getInputsCount() && !class_1799.method_31577(stack, this.method_5438(slot))) {
            this.resetCachedRecipe();
        }
        super.method_5447(slot, stack);
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // Only inputs, and a battery slot holding a stack with energy, accept insertion; other
        // slots are extract-only.
        return slot < this.getInputsCount() || slot == this.getBatterySlot() && EnergyStorageSlot.holdsEnergy(stack);
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 side) {
        return this.method_5437(slot, stack);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 side) {
        // Extraction is allowed from every slot on every side, inputs and battery included.
        return true;
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.energy = nbt.method_10550("Energy");
        this.recipeProgress = nbt.method_10550("RecipeProgress");
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10569("Energy", this.energy);
        nbt.method_10569("RecipeProgress", this.recipeProgress);
    }
}
