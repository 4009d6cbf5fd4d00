// Stand-in for Minecraft's AbstractCriterionConditions (class_195).
package net.minecraft;

public abstract class class_195 {
    /**
     * Both arguments are dropped; Minecraft keeps the id and player predicate.
     */
    public class_195(class_2960 id, class_2048.class_5258 player) {
    }
}
