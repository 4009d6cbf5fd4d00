/*
 * A slot whose method_7680 accepts only stacks that class_2609.method_11195 approves, with all
 * else inherited.
 */
package io.github.solmerex.spacefactory.screen.slot;

import net.minecraft.*;

public class FuelSlot extends class_1735 {
    public FuelSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return class_2609.method_11195(stack);
    }
}
