// Stand-in for Minecraft's RecipeManager (class_1863).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1863 {
    private final Map<class_2960, class_1860<?>> recipes = new LinkedHashMap<>();

    public static class_1860<?> method_17720(class_2960 id, JsonObject json) {
        // A recipe without a "type" key fails here with a NullPointerException, whereas Minecraft
        // throws JsonSyntaxException for the missing key.
        String type = json.get("type").getAsString();
        class_1865<?> serializer = class_2378.field_17598.method_10223(new class_2960(type));
        if (serializer == null) {
            throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        }
        return serializer.method_8121(id, json);
    }

    public void method_20702(Iterable<class_1860<?>> recipes) {
        this.recipes.clear();
        recipes.forEach(recipe -> this.recipes.put(recipe.method_8114(), recipe));
    }

    @SuppressWarnings("unchecked")
    public <C extends class_1263, T extends class_1860<C>> List<T> method_30027(class_3956<T> type) {
        return this.recipes.values().stream().filter(r -> r.method_17716() == type).map(r -> (T) r).toList();
    }

    public <C extends class_1263, T extends class_1860<C>> Optional<T> method_8132(class_3956<T> type, C inventory, class_1937 world) {
        return this.method_30027(type).stream().filter(r -> r.method_8115(inventory, world)).findFirst();
    }
}
