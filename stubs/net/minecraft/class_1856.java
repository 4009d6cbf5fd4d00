// Stand-in for Minecraft's Ingredient (class_1856).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856();

    private final class_1799[] matchingStacks;

    private class_1856(class_1799... matchingStacks) {
        this.matchingStacks = matchingStacks;
    }

    public class_1799[] method_8105() {
        return this.matchingStacks;
    }

    public boolean method_8103() {
        return this.matchingStacks.length == 0;
    }

    public boolean test(class_1799 stack) {
        if (this.method_8103()) {
            return stack.method_7960();
        }
        return Arrays.stream(this.matchingStacks).anyMatch(s -> s.method_31574(stack.method_7909()));
    }

    public JsonElement method_8089() {
        JsonArray array = new JsonArray();
        for (class_1799 stack : this.matchingStacks) {
            JsonObject entry = new JsonObject();
            entry.addProperty("item", stack.method_7909().toString());
            array.add(entry);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    public static class_1856 method_8102(JsonElement json) {
        // Tags are not read here, and an empty array or a non-object gives an empty ingredient,
        // where Minecraft's Ingredient throws.
        JsonArray array = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (json.isJsonObject()) {
            array.add(json);
        }
        return new class_1856(array.asList().stream().map(e -> new class_1799(class_3518.method_15288(e.getAsJsonObject(), "item"))).toArray(class_1799[]::new));
    }
}
