// Stand-in for Minecraft's SimpleInventory (class_1277): a plain list of slots.
package net.minecraft;

import java.util.List;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> stacks;

    public class_1277(int size) {
        this.stacks = class_2371.method_10213(size, class_1799.field_8037);
    }

    public class_1277(class_1799... items) {
        this.stacks = class_2371.method_10213(items.length, class_1799.field_8037);
        for (int i = 0; i < items.length; i++) {
            this.stacks.set(i, items[i]);
        }
    }

    @Override
    public int method_5439() {
        return this.stacks.size();
    }

    @Override
    public boolean method_5442() {
        return this.stacks.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < this.stacks.size() ? this.stacks.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return split(this.stacks, slot, amount, this);
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = this.stacks.get(slot);
        this.stacks.set(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.stacks.set(slot, stack);
    }

    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        this.stacks.clear();
    }

    static class_1799 split(List<class_1799> stacks, int slot, int amount, class_1263 owner) {
        if (slot < 0 || slot >= stacks.size() || stacks.get(slot).method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        class_1799 split = stacks.get(slot).method_7971(amount);
        owner.method_5431();
        return split;
    }
}
