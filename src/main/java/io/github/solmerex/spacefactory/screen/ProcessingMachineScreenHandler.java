/*
 * A base screen handler that joins a machine inventory with the player's and routes shift-clicks.
 * Subclasses supply isProcessable and call transferMachineSlot with their slot layout. That method
 * moves the clicked stack with method_7616 and returns a copy of what the slot held before, or
 * field_8037 when nothing moved. The handler stays open only while the machine inventory's
 * method_5443 accepts the player.
 */
package io.github.solmerex.spacefactory.screen;

import io.github.solmerex.spacefactory.screen.slot.EnergyStorageSlot;

import net.minecraft.*;

/**
 * A machine's slots (inputs, one battery and outputs, in any order) followed by the player's 36.
 */
public abstract class ProcessingMachineScreenHandler extends class_1703 {
    protected final class_1263 inventory;
    protected final class_1937 world;

    protected ProcessingMachineScreenHandler(class_3917<?> type, int syncId, class_1263 inventory, class_1661 playerInv) {
        super(type, syncId);
        this.inventory = inventory;
        // The world is taken from the player inventory's field_7546, so it is the viewing player's
        // world.
        this.world = playerInv.field_7546.method_37908();
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    protected abstract boolean isProcessable(class_1799 stack);

    // shift-click: a machine slot to the player; a player stack to the battery slot when it holds
    // energy, to the inputs when processable, else between main inventory and hotbar
    protected class_1799 transferMachineSlot(class_1657 player, int index, int inputs, int batterySlot, int outputSlot, int outputs) {
        // The player's slots start right after the inputs, one battery slot and the outputs. For
        // example, 9 inputs and 1 output put the player's slots at 11, the hotbar at 38, and the
        // end at 47.
        int playerStart = inputs + 1 + outputs;
        int hotbarStart = playerStart + 27;
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();
        boolean moved;
        // This is checked before the general machine-slot case because outputs are also machine
        // slots. Only outputs fill the player's slots in reverse and get method_7670 with the copy
        // taken before the move.
        if (index >= outputSlot && index < outputSlot + outputs) {
            moved = this.method_7616(stack, playerStart, hotbarStart + 9, true);
            slot.method_7670(stack, copy);
        } else if (index < playerStart) {
            // Inputs and the battery go back to the player's slots, front first.
            moved = this.method_7616(stack, playerStart, hotbarStart + 9, false);
        } else if (EnergyStorageSlot.holdsEnergy(stack)) {
            moved = this.method_7616(stack, batterySlot, batterySlot + 1, false);
        } else if (this.isProcessable(stack)) {
            moved = this.method_7616(stack, 0, inputs, false);
        } else if (index < hotbarStart) {
            moved = this.method_7616(stack, hotbarStart, hotbarStart + 9, false);
        } else {
            moved = this.method_7616(stack, playerStart, hotbarStart, false);
        }
        // When nothing fits, field_8037 is returned and the slot updates below are skipped.
        if (!moved) {
            return class_1799.field_8037;
        }
        // An emptied stack is replaced with field_8037. A partly moved one only gets method_7668.
        if (stack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        slot.method_7667(player, stack);
        return copy;
    }
}
