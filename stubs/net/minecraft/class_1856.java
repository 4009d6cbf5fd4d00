// Stand-in for Minecraft's Ingredient (class_1856): the items a recipe slot accepts, read from and written to JSON.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.Arrays;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(new class_1799[0]);

    private final class_1799[] matchingStacks;

    private class_1856(class_1799[] matchingStacks) {
        this.matchingStacks = matchingStacks;
    }

    public static class_1856 method_8091(class_1935... items) {
        return method_8101(Arrays.stream(items).map(class_1799::new).toArray(class_1799[]::new));
    }

    public static class_1856 method_8101(class_1799... stacks) {
        class_1799[] kept = Arrays.stream(stacks).filter(s -> !s.method_7960()).toArray(class_1799[]::new);
        return kept.length == 0 ? field_9017 : new class_1856(kept);
    }

    public class_1799[] method_8105() {
        return this.matchingStacks;
    }

    public boolean method_8103() {
        return this.matchingStacks.length == 0;
    }

    @Override
    public boolean test(class_1799 stack) {
        if (stack == null) {
            return false;
        }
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
        if (json == null || json.isJsonNull()) {
            throw new JsonParseException("Item cannot be null");
        }
        if (json.isJsonObject()) {
            return method_8101(itemFromJson(json.getAsJsonObject()));
        }
        JsonArray array = json.getAsJsonArray();
        if (array.isEmpty()) {
            throw new JsonParseException("Item array cannot be empty, at least one item must be defined");
        }
        class_1799[] stacks = new class_1799[array.size()];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = itemFromJson(array.get(i).getAsJsonObject());
        }
        return method_8101(stacks);
    }

    private static class_1799 itemFromJson(JsonObject json) {
        return new class_1799(class_3518.method_15288(json, "item"));
    }
}
