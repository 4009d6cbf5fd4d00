// Stand-in for Minecraft's SmithingRecipe (class_5357).
package net.minecraft;

import com.google.gson.JsonObject;

public class class_5357 implements class_1860<class_1263> {
    public final class_1856 field_25389;
    public final class_1856 field_25390;
    public final class_1799 field_25391;
    private final class_2960 field_25392;

    public class_5357(class_2960 id, class_1856 base, class_1856 addition, class_1799 result) {
        this.field_25392 = id;
        this.field_25389 = base;
        this.field_25390 = addition;
        this.field_25391 = result;
    }

    public boolean method_8115(class_1263 inventory, class_1937 world) {
        return this.field_25389.test(inventory.method_5438(0)) && this.field_25390.test(inventory.method_5438(1));
    }

    public class_1799 method_8116(class_1263 inventory) {
        class_1799 result = this.field_25391.method_7972();
        class_2487 nbt = inventory.method_5438(0).method_7969();
        if (nbt != null) {
            result.method_7980(nbt.method_10553());
        }
        return result;
    }

    public class_1799 method_8110() {
        return this.field_25391;
    }

    public class_2960 method_8114() {
        return this.field_25392;
    }

    public class_3956<?> method_17716() {
        return class_3956.field_25388;
    }

    public static class class_5358 implements class_1865<class_5357> {
        public class_5357 method_8121(class_2960 id, JsonObject json) {
            // Reads each field with plain get, without Minecraft's check that base, addition and
            // result are JSON objects.
            return new class_5357(id, class_1856.method_8102(json.get("base")), class_1856.method_8102(json.get("addition")),
                    class_1869.method_35228(json.getAsJsonObject("result")));
        }
    }
}
