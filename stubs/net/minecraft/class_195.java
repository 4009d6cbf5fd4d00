// Stand-in for Minecraft's AbstractCriterionConditions (class_195).
package net.minecraft;

public abstract class class_195 {
    private final class_2960 id;

    public class_195(class_2960 id, class_2048.class_5258 player) {
        this.id = id;
    }

    public class_2960 method_806() {
        return this.id;
    }
}
