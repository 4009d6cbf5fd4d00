// Stand-in for Minecraft's ShapedRecipe (class_1869); patterns are not mirrored here.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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

    public boolean method_8115(class_1715 inventory, class_1937 world) {
        for (int i = 0; i <= inventory.method_17398() - this.width; i++) {
            for (int j = 0; j <= inventory.method_17397() - this.height; j++) {
                if (this.matchesPattern(inventory, i, j)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesPattern(class_1715 inventory, int offsetX, int offsetY) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            int x = slot % inventory.method_17398() - offsetX;
            int y = slot / inventory.method_17398() - offsetY;
            boolean inside = x >= 0 && y >= 0 && x < this.width && y < this.height;
            class_1856 ingredient = inside ? this.input.get(x + y * this.width) : class_1856.field_9017;
            if (!ingredient.test(inventory.method_5438(slot))) {
                return false;
            }
        }
        return true;
    }

    public class_1799 method_8116(class_1715 inventory) {
        return this.output.method_7972();
    }

    public class_1799 method_8110() {
        return this.output;
    }

    public class_2960 method_8114() {
        return this.id;
    }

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
        // A count below one or a "data" key passes here, whereas Minecraft rejects both with a
        // JSON exception.
        return new class_1799(class_3518.method_15288(json, "item"), class_3518.method_15282(json, "count", 1));
    }

    public static class class_1870 implements class_1865<class_1869> {
        public class_1869 method_8121(class_2960 id, JsonObject json) {
            JsonObject key = json.getAsJsonObject("key");
            JsonArray pattern = json.getAsJsonArray("pattern");
            // The pattern is used as written, with no trimming of blank rows or columns and no
            // check of key symbols, row lengths or a limit of three rows and columns, all of which
            // Minecraft's serializer performs.
            int width = pattern.get(0).getAsString().length();
            class_2371<class_1856> input = class_2371.method_10213(width * pattern.size(), class_1856.field_9017);
            for (int i = 0; i < input.size(); i++) {
                String symbol = pattern.get(i / width).getAsString().substring(i % width, i % width + 1);
                if (!symbol.equals(" ")) {
                    input.set(i, class_1856.method_8102(key.get(symbol)));
                }
            }
            return new class_1869(id, class_3518.method_15253(json, "group", ""), width, pattern.size(), input, method_35228(json.getAsJsonObject("result")));
        }
    }
}
