// Stand-in for Minecraft's PlayerInventory (class_1661): the 36 main slots, hotbar first.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    @Override
    public int method_5439() {
        return this.field_7547.size();
    }

    @Override
    public boolean method_5442() {
        return this.field_7547.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.field_7547.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1277.split(this.field_7547, slot, amount, this);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return this.field_7547.set(slot, class_1799.field_8037);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.field_7547.set(slot, stack);
    }

    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return player == this.field_7546;
    }

    @Override
    public void method_5448() {
        this.field_7547.clear();
    }
}
