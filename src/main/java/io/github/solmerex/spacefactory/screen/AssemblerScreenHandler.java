/*
 * Lays out the assembler screen. It has a 3x3 grid of ghostable inputs at inventory 0-8, an output
 * at 9 that credits the player's assemble criterion, and an energy slot at 10. After those come
 * the player inventory and one ghost slot per entry of AssemblerBlockEntity.INPUT_SLOTS. Opening
 * with the block entity binds the slots to its inventory; the other public constructor uses an
 * empty SimpleInventory of INVENTORY_SIZE so the indices still line up.
 */
package io.github.solmerex.spacefactory.screen;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.block.entity.AssemblerBlockEntity;
import io.github.solmerex.spacefactory.screen.slot.EnergyStorageSlot;
import io.github.solmerex.spacefactory.screen.slot.SimpleOutputSlot;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class AssemblerScreenHandler extends GhostSlotMachineScreenHandler {
    public AssemblerScreenHandler(int syncId, AssemblerBlockEntity be, class_1661 playerInv) {
        this(syncId, (class_1263) be, playerInv);
    }

    public AssemblerScreenHandler(int syncId, class_1661 playerInv) {
        this(syncId, new class_1277(AssemblerBlockEntity.INVENTORY_SIZE), playerInv);
    }

    private AssemblerScreenHandler(int syncId, class_1263 inventory, class_1661 playerInv) {
        super(SpaceFactory.ScreenHandlerTypes.ASSEMBLER, syncId, inventory, playerInv);

        for (int y = 0; y < 3; ++y) {
            // The index y*3+x fills row by row: y=1, x=2 gives inventory index 5, drawn at (80,
            // 36).
            for (int x = 0; x < 3; ++x) {
                this.method_7621(new GhostableSlot(inventory, y * 3 + x, 44 + x * 18, 18 + y * 18, this.ghostSlots));
            }
        }

        // The output slot keeps the player who opened the screen, so items taken from it can be
        // credited to that player.
        this.method_7621(new AssemblerOutputSlot(inventory, playerInv.field_7546, 9, 140, 36));

        this.method_7621(new EnergyStorageSlot(inventory, 10, 8, 54));

        // This screen is taller than the armory one, so the main player rows sit at y 84-120 and
        // the hotbar at 142.
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.method_7621(new class_1735(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }
        for (int x = 0; x < 9; ++x) {
            this.method_7621(new class_1735(playerInv, x, 8 + x * 18, 142));
        }

        for (int i = 0; i < this.getInputsCount(); i++) {
            this.method_7621(new GhostSlot(this.ghostSlots, i));
        }
    }

    @Override
    public int getInputsCount() {
        return AssemblerBlockEntity.INPUT_SLOTS.length;
    }

    @Override
    public int getInventorySize() {
        return AssemblerBlockEntity.INVENTORY_SIZE;
    }

    /**
     * An output slot that fires SpaceFactory.Criterions.ASSEMBLE_ITEM for the stored player
     * whenever items are taken or reported as crafted.
     */
    private static class AssemblerOutputSlot extends SimpleOutputSlot {
        private final class_1657 player;

        public AssemblerOutputSlot(class_1263 inventory, class_1657 player, int index, int x, int y) {
            super(inventory, index, x, y);
            this.player = player;
        }

        @Override
        public void method_7667(class_1657 player, class_1799 stack) {
            // The criterion fires before the parent slot's normal take handling runs.
            this.method_7669(stack);
            super.method_7667(player, stack);
        }

        @Override
        protected void method_7678(class_1799 stack, int amount) {
            // The count of taken items is ignored, so the criterion fires once per call whatever
            // the amount.
            this.method_7669(stack);
        }

        // triggers the assemble criterion for the player who opened the screen
        protected void method_7669(class_1799 stack) {
            // Only a server player can advance criteria; on the client the check fails and nothing
            // happens.
            if (this.player instanceof class_3222 serverPlayer) {
                SpaceFactory.Criterions.ASSEMBLE_ITEM.trigger(serverPlayer, stack);
            }
        }
    }
}
