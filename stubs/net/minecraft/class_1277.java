// Stand-in for Minecraft's SimpleInventory (class_1277).
package net.minecraft;

public class class_1277 implements class_1263 {
    public final class_2371<class_1799> field_5828;

    public class_1277(int size) {
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    public class_1277(class_1799... items) {
        this.field_5828 = class_2371.method_10213(items.length, class_1799.field_8037);
        for (int i = 0; i < items.length; i++) {
            this.field_5828.set(i, items[i]);
        }
    }

    public int method_5439() {
        return this.field_5828.size();
    }

    public boolean method_5442() {
        return this.field_5828.stream().allMatch(class_1799::method_7960);
    }

    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < this.field_5828.size() ? this.field_5828.get(slot) : class_1799.field_8037;
    }

    public class_1799 method_5434(int slot, int amount) {
        if (slot < 0 || slot >= this.field_5828.size() || amount <= 0) {
            return class_1799.field_8037;
        }
        class_1799 split = this.field_5828.get(slot).method_7971(amount);
        this.method_5431();
        return split;
    }

    public class_1799 method_5441(int slot) {
        return this.field_5828.set(slot, class_1799.field_8037);
    }

    /**
     * This neither caps the count at method_5444 nor calls method_5431, unlike Minecraft's
     * SimpleInventory.
     */
    public void method_5447(int slot, class_1799 stack) {
        this.field_5828.set(slot, stack);
    }

    public void method_5431() {
    }

    public boolean method_5443(class_1657 player) {
        return true;
    }

    public void method_5448() {
        this.field_5828.clear();
    }
}
