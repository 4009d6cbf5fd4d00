// Stand-in for Minecraft's AbstractCookingRecipe (class_1874): one input, one output, a cook time.
package net.minecraft;

public abstract class class_1874 implements class_1860<class_1263> {
    protected final class_3956<?> field_9061;
    protected final class_2960 field_9062;
    protected final String field_9060;
    protected final class_1856 field_9056;
    protected final class_1799 field_9059;
    protected final float field_9057;
    protected final int field_9058;

    public class_1874(class_3956<?> type, class_2960 id, String group, class_1856 input, class_1799 output, float experience, int cookTime) {
        this.field_9061 = type;
        this.field_9062 = id;
        this.field_9060 = group;
        this.field_9056 = input;
        this.field_9059 = output;
        this.field_9057 = experience;
        this.field_9058 = cookTime;
    }

    @Override
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        return this.field_9056.test(inventory.method_5438(0));
    }

    @Override
    public class_1799 method_8116(class_1263 inventory) {
        return this.field_9059.method_7972();
    }

    @Override
    public class_1799 method_8110() {
        return this.field_9059;
    }

    @Override
    public class_2960 method_8114() {
        return this.field_9062;
    }

    @Override
    public class_3956<?> method_17716() {
        return this.field_9061;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        class_2371<class_1856> list = class_2371.method_10211();
        list.add(this.field_9056);
        return list;
    }

    public float method_8171() {
        return this.field_9057;
    }

    public int method_8167() {
        return this.field_9058;
    }
}
