// Stand-in for Minecraft's Inventories (class_1262), keeping each non-empty slot under its number.
package net.minecraft;

public class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
        // Slots are keyed by their number here, while Minecraft writes a list whose entries carry
        // a Slot byte.
        class_2487 items = new class_2487();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).method_7960()) {
                items.method_10566(String.valueOf(i), stacks.get(i).method_7953(new class_2487()));
            }
        }
        nbt.method_10566("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
        class_2487 items = nbt.method_10562("Items");
        for (int i = 0; i < stacks.size(); i++) {
            if (items.method_10545(String.valueOf(i))) {
                stacks.set(i, class_1799.method_7915(items.method_10562(String.valueOf(i))));
            }
        }
    }
}
