/*
 * Builds the armory machine screen on top of the ghost-slot machine handler. It adds five
 * ghostable input slots, an energy storage slot, an output slot, the 36 player inventory slots,
 * and then one ghost slot per input. The constructor that takes the block entity wires the slots
 * straight to that block entity's inventory. The two-argument constructor backs them with an empty
 * SimpleInventory of ArmoryBlockEntity.INVENTORY_SIZE, so the same slot indices exist on both
 * sides.
 */
package io.github.solmerex.spacefactory.screen;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.block.entity.ArmoryBlockEntity;
import io.github.solmerex.spacefactory.screen.slot.EnergyStorageSlot;
import io.github.solmerex.spacefactory.screen.slot.SimpleOutputSlot;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1735;

public class ArmoryScreenHandler extends GhostSlotMachineScreenHandler {
    public ArmoryScreenHandler(int syncId, ArmoryBlockEntity be, class_1661 playerInv) {
        this(syncId, (class_1263) be, playerInv);
    }

    public ArmoryScreenHandler(int syncId, class_1661 playerInv) {
        this(syncId, new class_1277(ArmoryBlockEntity.INVENTORY_SIZE), playerInv);
    }

    private ArmoryScreenHandler(int syncId, class_1263 inventory, class_1661 playerInv) {
        super(SpaceFactory.ScreenHandlerTypes.ARMORY, syncId, inventory, playerInv);

        // Inventory indices 0-4 are the inputs, and each one receives the parent's shared
        // ghostSlots list.
        this.method_7621(new GhostableSlot(inventory, 0, 35, 27, this.ghostSlots));
        this.method_7621(new GhostableSlot(inventory, 1, 80, 18, this.ghostSlots));
        this.method_7621(new GhostableSlot(inventory, 2, 98, 18, this.ghostSlots));
        this.method_7621(new GhostableSlot(inventory, 3, 80, 36, this.ghostSlots));
        this.method_7621(new GhostableSlot(inventory, 4, 98, 36, this.ghostSlots));

        this.method_7621(new EnergyStorageSlot(inventory, 5, 8, 36));

        this.method_7621(new SimpleOutputSlot(inventory, 6, 152, 27));

        // Rows map to player inventory indices 9-35 with 18-pixel spacing: for example y=1, x=2
        // gives index 20, drawn at (44, 84). The hotbar (indices 0-8) sits below at y=124.
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.method_7621(new class_1735(playerInv, x + y * 9 + 9, 8 + x * 18, 66 + y * 18));
            }
        }
        for (int x = 0; x < 9; ++x) {
            this.method_7621(new class_1735(playerInv, x, 8 + x * 18, 124));
        }

        // Ghost slots are added last, so they take the highest handler indices. Their count comes
        // from getInputsCount, which returns the constant INPUTS.
        for (int i = 0; i < this.getInputsCount(); i++) {
            this.method_7621(new GhostSlot(this.ghostSlots, i));
        }
    }

    @Override
    public int getInputsCount() {
        return ArmoryBlockEntity.INPUTS;
    }

    @Override
    public int getInventorySize() {
        return ArmoryBlockEntity.INVENTORY_SIZE;
    }
}
