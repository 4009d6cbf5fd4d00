// Stand-in for Minecraft's Slot (class_1735).
package net.minecraft;

public class class_1735 {
    private final int field_7875;
    public final class_1263 field_7871;
    public int field_7874;

    /**
     * The x and y positions are dropped here, while Minecraft's Slot keeps them for drawing.
     */
    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.field_7875 = index;
    }

    public void method_7670(class_1799 newStack, class_1799 original) {
        int amount = original.method_7947() - newStack.method_7947();
        if (amount > 0) {
            this.method_7678(original, amount);
        }
    }

    protected void method_7678(class_1799 stack, int amount) {
    }

    protected void method_7669(class_1799 stack) {
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        this.method_7668();
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public class_1799 method_7677() {
        return this.field_7871.method_5438(this.field_7875);
    }

    public boolean method_7681() {
        return !this.method_7677().method_7960();
    }

    public void method_7673(class_1799 stack) {
        this.field_7871.method_5447(this.field_7875, stack);
        this.method_7668();
    }

    public void method_7668() {
        this.field_7871.method_5431();
    }

    public int method_7676(class_1799 stack) {
        return Math.min(this.field_7871.method_5444(), stack.method_7914());
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public int method_34266() {
        return this.field_7875;
    }
}
