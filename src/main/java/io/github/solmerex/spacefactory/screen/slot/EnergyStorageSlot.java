/*
 * A slot that accepts only stacks carrying energy data. holdsEnergy is also the test that
 * shift-clicks use to pick the battery slot.
 */
package io.github.solmerex.spacefactory.screen.slot;

import net.minecraft.*;

public class EnergyStorageSlot extends class_1735 {
    public EnergyStorageSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    public static boolean holdsEnergy(class_1799 stack) {
        // True only when the stack has NBT with an "Energy" key. The key's value is not read, so
        // even 0 qualifies.
        return stack.method_7985() && stack.method_7969().method_10545("Energy");
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return holdsEnergy(stack);
    }
}
