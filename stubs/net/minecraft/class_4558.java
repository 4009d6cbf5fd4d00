// Stand-in for Minecraft's AbstractCriterion (class_4558).
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_195> {
    /**
     * Conditions are kept here per player in a plain map, unlike Minecraft, which keeps them per
     * player advancement tracker.
     */
    private final Map<class_3222, List<T>> tracked = new HashMap<>();
    /** Conditions granted, where the real host records each player's advancement progress. */
    public final List<T> granted = new ArrayList<>();

    public abstract class_2960 method_794();

    protected abstract T method_27854(JsonObject obj, class_2048.class_5258 playerPredicate, class_5257 predicateDeserializer);

    /** The player's advancements start tracking the conditions, as the real beginTrackingCondition does. */
    public void method_792(class_3222 player, T conditions) {
        this.tracked.computeIfAbsent(player, p -> new ArrayList<>()).add(conditions);
    }

    protected void method_22510(class_3222 player, Predicate<T> predicate) {
        List<T> conditions = this.tracked.getOrDefault(player, new ArrayList<>());
        conditions.stream().filter(predicate).forEach(this.granted::add);
        conditions.removeIf(predicate);
    }
}
