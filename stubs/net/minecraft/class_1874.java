// Stand-in for Minecraft's AbstractCookingRecipe (class_1874).
package net.minecraft;

public abstract class class_1874 implements class_1860<class_1263> {
    private final class_3956<?> type;
    private final class_2960 id;
    private final class_1856 input;
    private final class_1799 output;
    private final int cookTime;

    /**
     * Group and experience are accepted but not kept, unlike Minecraft, which stores both and
     * returns them from getters.
     */
    public class_1874(class_3956<?> type, class_2960 id, String group, class_1856 input, class_1799 output, float experience, int cookTime) {
        this.type = type;
        this.id = id;
        this.input = input;
        this.output = output;
        this.cookTime = cookTime;
    }

    public boolean method_8115(class_1263 inventory, class_1937 world) {
        return this.input.test(inventory.method_5438(0));
    }

    public class_1799 method_8116(class_1263 inventory) {
        return this.output.method_7972();
    }

    public class_1799 method_8110() {
        return this.output;
    }

    public class_2960 method_8114() {
        return this.id;
    }

    public class_3956<?> method_17716() {
        return this.type;
    }

    public class_2371<class_1856> method_8117() {
        return class_2371.method_10213(1, this.input);
    }

    public int method_8167() {
        return this.cookTime;
    }
}
