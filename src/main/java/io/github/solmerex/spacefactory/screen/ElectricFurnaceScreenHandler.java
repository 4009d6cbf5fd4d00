/*
 * Electric furnace screen with the input at slot 0, energy storage at 1 and output at 2, followed
 * by the player inventory. Shift-clicking is handed to the parent's shared transfer routine, and
 * isProcessable supplies the smelting check that routine uses.
 */
package io.github.solmerex.spacefactory.screen;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.block.entity.ElectricFurnaceBlockEntity;
import io.github.solmerex.spacefactory.screen.slot.EnergyStorageSlot;
import io.github.solmerex.spacefactory.screen.slot.SimpleOutputSlot;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1874;
import net.minecraft.class_3956;

public class ElectricFurnaceScreenHandler extends ProcessingMachineScreenHandler {
    public ElectricFurnaceScreenHandler(int syncId, ElectricFurnaceBlockEntity be, class_1661 playerInv) {
        this(syncId, (class_1263) be, playerInv);
    }

    public ElectricFurnaceScreenHandler(int syncId, class_1661 playerInv) {
        // Three matches the three machine slots added below, so the player slots start at index 3
        // on both sides.
        this(syncId, new class_1277(3), playerInv);
    }

    private ElectricFurnaceScreenHandler(int syncId, class_1263 inventory, class_1661 playerInv) {
        super(SpaceFactory.ScreenHandlerTypes.ELECTRIC_FURNACE, syncId, inventory, playerInv);

        this.method_7621(new class_1735(this.inventory, 0, 53, 27));

        this.method_7621(new EnergyStorageSlot(this.inventory, 1, 8, 36));

        this.method_7621(new SimpleOutputSlot(this.inventory, 2, 113, 27));

        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.method_7621(new class_1735(playerInv, x + y * 9 + 9, 8 + x * 18, 66 + y * 18));
            }
        }
        for (int x = 0; x < 9; ++x) {
            this.method_7621(new class_1735(playerInv, x, 8 + x * 18, 124));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Passes this layout's fixed slot numbers to the parent's transfer helper.
        return this.transferMachineSlot(player, index, 1, 1, 2, 1);
    }

    @Override
    protected boolean isProcessable(class_1799 stack) {
        // Wraps the stack in a one-slot inventory and tests it against each type in
        // ElectricFurnaceBlockEntity.RECIPE_TYPES. It returns true on the first match and false if
        // none match.
        for (class_3956<? extends class_1874> type : ElectricFurnaceBlockEntity.RECIPE_TYPES) {
            if (this.world.method_8433().method_8132(type, new class_1277(stack), this.world).isPresent()) {
                return true;
            }
        }
        return false;
    }
}
