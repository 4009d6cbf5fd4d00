// Stand-in for Minecraft's ShapedRecipe (class_1869): a pattern of ingredients matched anywhere in the grid, mirrored or not.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class class_1869 implements class_3955 {
    private final class_2960 id;
    private final String group;
    private final int width;
    private final int height;
    private final class_2371<class_1856> input;
    private final class_1799 output;

    public class_1869(class_2960 id, String group, int width, int height, class_2371<class_1856> input, class_1799 output) {
        this.id = id;
        this.group = group;
        this.width = width;
        this.height = height;
        this.input = input;
        this.output = output;
    }

    @Override
    public boolean method_8115(class_1715 inventory, class_1937 world) {
        for (int x = 0; x <= inventory.method_17398() - this.width; x++) {
            for (int y = 0; y <= inventory.method_17397() - this.height; y++) {
                if (this.matchesPattern(inventory, x, y, true) || this.matchesPattern(inventory, x, y, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesPattern(class_1715 inventory, int offsetX, int offsetY, boolean flipped) {
        for (int x = 0; x < inventory.method_17398(); x++) {
            for (int y = 0; y < inventory.method_17397(); y++) {
                int m = x - offsetX;
                int n = y - offsetY;
                class_1856 ingredient = class_1856.field_9017;
                if (m >= 0 && n >= 0 && m < this.width && n < this.height) {
                    ingredient = this.input.get((flipped ? this.width - m - 1 : m) + n * this.width);
                }
                if (!ingredient.test(inventory.method_5438(x + y * inventory.method_17398()))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public class_1799 method_8116(class_1715 inventory) {
        return this.output.method_7972();
    }

    @Override
    public class_1799 method_8110() {
        return this.output;
    }

    @Override
    public class_2960 method_8114() {
        return this.id;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return this.input;
    }

    public String method_8112() {
        return this.group;
    }

    public int method_8150() {
        return this.width;
    }

    public int method_8158() {
        return this.height;
    }

    public static class_1799 method_35228(JsonObject json) {
        class_1792 item = class_3518.method_15288(json, "item");
        return new class_1799(item, class_3518.method_15282(json, "count", 1));
    }

    public static class class_1870 implements class_1865<class_1869> {
        @Override
        public class_1869 method_8121(class_2960 id, JsonObject json) {
            Map<Character, class_1856> key = new HashMap<>();
            key.put(' ', class_1856.field_9017);
            json.getAsJsonObject("key").entrySet().forEach(e -> key.put(e.getKey().charAt(0), class_1856.method_8102(e.getValue())));
            JsonArray pattern = json.getAsJsonArray("pattern");
            int height = pattern.size();
            int width = pattern.get(0).getAsString().length();
            class_2371<class_1856> input = class_2371.method_10213(width * height, class_1856.field_9017);
            for (int y = 0; y < height; y++) {
                String row = pattern.get(y).getAsString();
                for (int x = 0; x < width; x++) {
                    class_1856 ingredient = key.get(row.charAt(x));
                    if (ingredient == null) {
                        throw new JsonSyntaxException("Pattern references symbol '" + row.charAt(x) + "' but it's not defined in the key");
                    }
                    input.set(x + y * width, ingredient);
                }
            }
            return new class_1869(id, class_3518.method_15253(json, "group", ""), width, height, input, method_35228(json.getAsJsonObject("result")));
        }
    }
}
