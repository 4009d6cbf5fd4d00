// Stand-in for Minecraft's ScreenHandler (class_1703).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    /**
     * The type and sync id are ignored here, while Minecraft's ScreenHandler keeps them.
     */
    protected class_1703(@Nullable class_3917<?> type, int syncId) {
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = this.field_7761.size();
        this.field_7761.add(slot);
        return slot;
    }

    // the real host sends these to the client, which this one does not have
    protected void method_17360(class_3913 properties) {
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int index);

    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        int step = fromLast ? -1 : 1;
        int first = fromLast ? endIndex - 1 : startIndex;
        // first into stacks of the same item, then into the first empty slot that takes it
        for (int i = first; !stack.method_7960() && i >= startIndex && i < endIndex; i += step) {
            class_1799 present = this.field_7761.get(i).method_7677();
            int room = stack.method_7914() - present.method_7947();
            if (!present.method_7960() && class_1799.method_31577(stack, present) && room > 0) {
                int amount = Math.min(room, stack.method_7947());
                present.method_7933(amount);
                stack.method_7934(amount);
                this.field_7761.get(i).method_7668();
                moved = true;
            }
        }
        for (int i = first; !stack.method_7960() && i >= startIndex && i < endIndex; i += step) {
            class_1735 slot = this.field_7761.get(i);
            if (!slot.method_7681() && slot.method_7680(stack)) {
                slot.method_7673(stack.method_7971(slot.method_7676(stack)));
                moved = true;
                break;
            }
        }
        return moved;
    }
}
