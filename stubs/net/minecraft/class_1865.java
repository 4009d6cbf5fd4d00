// Stand-in for Minecraft's RecipeSerializer (class_1865).
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_1865<T extends class_1860<?>> {
    /**
     * Only these four serializers are registered, so other recipe types fail to parse.
     */
    class_1865<class_1869> field_9035 = method_17724("crafting_shaped", new class_1869.class_1870());
    class_3957<class_3861> field_9042 = method_17724("smelting", new class_3957<>(class_3861::new, 200));
    class_3957<class_3859> field_17084 = method_17724("blasting", new class_3957<>(class_3859::new, 100));
    class_1865<class_5357> field_25387 = method_17724("smithing", new class_5357.class_5358());

    T method_8121(class_2960 id, JsonObject json);

    static <S extends class_1865<T>, T extends class_1860<?>> S method_17724(String id, S serializer) {
        return class_2378.method_10230(class_2378.field_17598, new class_2960(id), serializer);
    }
}
