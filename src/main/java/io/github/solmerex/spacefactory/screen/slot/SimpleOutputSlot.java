/*
 * A slot whose method_7680 refuses every stack. Everything else about the slot is inherited
 * unchanged.
 */
package io.github.solmerex.spacefactory.screen.slot;

import net.minecraft.*;

public class SimpleOutputSlot extends class_1735 {
    public SimpleOutputSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return false;
    }
}
