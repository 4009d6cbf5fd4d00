// Stand-in for Minecraft's ItemPredicate (class_2073): the items a stack may be, from the "items" ids of its JSON.
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.HashSet;
import java.util.Set;

public class class_2073 {
    public static final class_2073 field_9640 = new class_2073(null);

    private final Set<class_1792> items;

    private class_2073(Set<class_1792> items) {
        this.items = items;
    }

    public boolean method_8970(class_1799 stack) {
        return this.items == null || this.items.contains(stack.method_7909());
    }

    public static class_2073 method_8969(JsonElement json) {
        if (json == null || json.isJsonNull() || !json.getAsJsonObject().has("items")) {
            return field_9640;
        }
        Set<class_1792> items = new HashSet<>();
        json.getAsJsonObject().getAsJsonArray("items").forEach(id -> items.add(class_2378.field_11142.method_10223(new class_2960(id.getAsString()))));
        return new class_2073(items);
    }
}
