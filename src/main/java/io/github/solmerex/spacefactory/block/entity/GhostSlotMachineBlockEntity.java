/*
 * Machine base that remembers, for each input slot, a one-item copy of the last non-empty stack
 * put there. Once a slot has such a copy, automated insertion into it accepts only matching items.
 * The copies live in their own class_1277 and are saved under "Ghosts", next to the regular slots.
 */
package io.github.solmerex.spacefactory.block.entity;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

public abstract class GhostSlotMachineBlockEntity<R extends class_1860<?>> extends MachineBlockEntity<R> {
    /**
     * Sized by calling getInputsCount() while the constructor chain is still running, before
     * subclass fields are set, so implementations must not depend on their own fields.
     */
    public final class_1277 ghostSlots = new class_1277(this.getInputsCount());

    protected GhostSlotMachineBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Emptying a slot leaves its ghost in place, so the slot stays locked to the last item.
        if (slot < this.getInputsCount() && !stack.method_7960()) {
            class_1799 ghost = stack.method_7972();
            ghost.method_7939(1);
            this.ghostSlots.method_5447(slot, ghost);
        }
        super.method_5447(slot, stack);
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 side) {
        class_1799 ghost = slot < this.getInputsCount() ? this.ghostSlots.method_5438(slot) : class_1799.field_8037;
        return (ghost.method_7960() || class_1799.method_31577(ghost, stack)) && super.method_5492(slot, stack, side);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.ghostSlots.method_5448();
        class_1262.method_5429(nbt.method_10562("Ghosts"), this.ghostSlots.field_5828);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10566("Ghosts", class_1262.method_5426(new class_2487(), this.ghostSlots.field_5828));
    }
}
