/*
 * Arranges the atomic manipulator screen. Six ghostable inputs sit in a 2x3 grid at inventory 0-5,
 * the output at inventory 7 and energy at 6, followed by the player inventory and six ghost slots.
 * The block-entity constructor wires the real inventory; the plain one uses an empty
 * SimpleInventory of INVENTORY_SIZE.
 */
package io.github.solmerex.spacefactory.screen;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.block.entity.AtomicManipulatorBlockEntity;
import io.github.solmerex.spacefactory.screen.slot.EnergyStorageSlot;
import io.github.solmerex.spacefactory.screen.slot.SimpleOutputSlot;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1735;

public class AtomicManipulatorScreenHandler extends GhostSlotMachineScreenHandler {
    public AtomicManipulatorScreenHandler(int syncId, AtomicManipulatorBlockEntity inventory, class_1661 playerInventory) {
        this(syncId, (class_1263) inventory, playerInventory);
    }

    public AtomicManipulatorScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, new class_1277(AtomicManipulatorBlockEntity.INVENTORY_SIZE), playerInventory);
    }

    private AtomicManipulatorScreenHandler(int syncId, class_1263 inventory, class_1661 playerInv) {
        super(SpaceFactory.ScreenHandlerTypes.ATOMIC_MANIPULATOR, syncId, inventory, playerInv);

        for (int y = 0; y < 2; ++y) {
            for (int x = 0; x < 3; ++x) {
                // The index x + y*3 fills across each row: y=1, x=0 gives inventory index 3, drawn
                // at (44, 36).
                this.method_7621(new GhostableSlot(inventory, x + y * 3, 44 + 18 * x, 18 + 18 * y, this.ghostSlots));
            }
        }

        // The output (inventory 7) is added before the energy slot (inventory 6). As a result,
        // handler slot 6 holds inventory index 7 and handler slot 7 holds inventory index 6.
        this.method_7621(new SimpleOutputSlot(inventory, 7, 140, 27));

        this.method_7621(new EnergyStorageSlot(inventory, 6, 8, 36));

        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.method_7621(new class_1735(playerInv, x + y * 9 + 9, 8 + x * 18, 66 + y * 18));
            }
        }
        for (int x = 0; x < 9; ++x) {
            this.method_7621(new class_1735(playerInv, x, 8 + x * 18, 124));
        }

        for (int i = 0; i < this.getInputsCount(); i++) {
            this.method_7621(new GhostSlot(this.ghostSlots, i));
        }
    }

    @Override
    public int getInputsCount() {
        // The literal 6 matches the 2x3 input grid and sets how many ghost slots the constructor
        // adds.
        return 6;
    }

    @Override
    public int getInventorySize() {
        return AtomicManipulatorBlockEntity.INVENTORY_SIZE;
    }
}
