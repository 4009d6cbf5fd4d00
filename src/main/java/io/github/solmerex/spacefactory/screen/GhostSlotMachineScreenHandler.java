/*
 * A screen handler base for machines that keep a second inventory of ghost entries next to their
 * real slots. The ghost inventory comes from the GhostSlotMachineBlockEntity when the handler is
 * built on one. Otherwise it is a fresh class_1277 sized to the input count. Shift-clicks go
 * through transferMachineSlot with every stack counted as processable. GhostableSlot clears its
 * ghost entry each time method_7667 runs on it, which transferMachineSlot does after every
 * successful move.
 */
package io.github.solmerex.spacefactory.screen;

import io.github.solmerex.spacefactory.block.entity.GhostSlotMachineBlockEntity;
import io.github.solmerex.spacefactory.screen.slot.EnergyStorageSlot;

import net.minecraft.*;

public abstract class GhostSlotMachineScreenHandler extends ProcessingMachineScreenHandler {
    protected final class_1263 ghostSlots;

    protected GhostSlotMachineScreenHandler(class_3917<?> type, int syncId, class_1263 inventory, class_1661 playerInv) {
        super(type, syncId, inventory, playerInv);
        // Any other inventory gets its own class_1277 with one entry per input, shared with
        // nothing.
        this.ghostSlots = inventory instanceof GhostSlotMachineBlockEntity<?> be ? be.ghostSlots : new class_1277(this.getInputsCount());
    }

    public abstract int getInputsCount();

    public abstract int getInventorySize();

    @Override
    protected boolean isProcessable(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Indices beyond the machine slots plus the player's 36 move nothing.
        if (index >= this.getInventorySize() + 36) {
            return class_1799.field_8037;
        }
        int first = this.getInputsCount();
        // The slot right after the inputs is either an EnergyStorageSlot or not, and that decides
        // which of the two indices after the inputs is passed as the battery and which as the
        // output start. For example, with 9 inputs and size 11, a battery at 9 puts the one output
        // at 10.
        boolean batteryFirst = this.field_7761.get(first) instanceof EnergyStorageSlot;
        return this.transferMachineSlot(player, index, first, batteryFirst ? first : first + 1, batteryFirst ? first + 1 : first,
                this.getInventorySize() - first - 1);
    }

    public static class GhostableSlot extends class_1735 {
        protected final class_1263 ghostSlots;

        public GhostableSlot(class_1263 inventory, int index, int x, int y, class_1263 ghostSlots) {
            super(inventory, index, x, y);
            this.ghostSlots = ghostSlots;
        }

        @Override
        public void method_7667(class_1657 player, class_1799 stack) {
            // The ghost entry at this slot's index is cleared before the normal handling runs.
            this.ghostSlots.method_5447(this.method_34266(), class_1799.field_8037);
            super.method_7667(player, stack);
        }
    }

    public static class GhostSlot extends class_1735 {
        /**
         * A display-only slot placed at (0, 0) over the ghost inventory: method_7680 and
         * method_7674 refuse every stack and every player.
         */
        public GhostSlot(class_1263 ghostSlots, int index) {
            super(ghostSlots, index, 0, 0);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return false;
        }

        @Override
        public boolean method_7674(class_1657 player) {
            return false;
        }
    }
}
