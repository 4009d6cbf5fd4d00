/*
 * Base block entity that keeps its items in a fixed-size class_2371 made by the subclass. It
 * implements the inventory methods on top of that list and marks the entity dirty on each write.
 * canFullyAddStack and addStack let machines merge results into an output slot. Slots are saved
 * and loaded through class_1262.
 */
package io.github.solmerex.spacefactory.block.entity;

import net.minecraft.*;

public abstract class InventoryBlockEntity extends class_2624 {
    protected final class_2371<class_1799> slots;

    protected InventoryBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
        // Called from the constructor, before subclass fields are set, so implementations must not
        // read their own fields.
        this.slots = this.createSlotsList();
    }

    protected abstract class_2371<class_1799> createSlotsList();

    @Override
    public int method_5439() {
        return this.slots.size();
    }

    @Override
    public boolean method_5442() {
        return this.slots.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.slots.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        if (this.method_5438(slot).method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        // Splits a copy and writes the rest back through method_5447, so overrides that react to
        // writes also see removals. Example: 10 in the slot and amount 3 returns 3 and leaves 7.
        class_1799 rest = this.method_5438(slot).method_7972();
        class_1799 taken = rest.method_7971(amount);
        this.method_5447(slot, rest.method_7960() ? class_1799.field_8037 : rest);
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = this.method_5438(slot);
        this.method_5447(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.slots.set(slot, stack);
        this.method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return this.field_11863 != null && this.field_11863.method_8321(this.field_11867) == this;
    }

    @Override
    public void method_5448() {
        this.slots.clear();
    }

    public boolean canFullyAddStack(int slot, class_1799 stack) {
        class_1799 present = this.method_5438(slot);
        // && binds tighter than ||, so an empty slot always passes. Otherwise the stacks must
        // match under method_31577, and their sum must fit both the stack's max and method_5444().
        // Example: 60 present plus 8 with a max of 64 fails.
        return present.method_7960() || class_1799.method_31577(present, stack)
                && present.method_7947() + stack.method_7947() <= Math.min(present.method_7914(), this.method_5444());
    }

    public void addStack(int slot, class_1799 stack) {
        class_1799 present = this.method_5438(slot);
        if (present.method_7960()) {
            this.method_5447(slot, stack);
        } else {
            // Grows the present stack in place and only marks the entity dirty, without going
            // through method_5447. The electric furnace checks canFullyAddStack in canCraft before
            // calling this.
            present.method_7933(stack.method_7947());
            this.method_5431();
        }
    }

    @Override
    protected class_2561 method_17823() {
        return this.method_11010().method_26204().method_9518();
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.slots.clear();
        class_1262.method_5429(nbt, this.slots);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        class_1262.method_5426(nbt, this.slots);
    }
}
