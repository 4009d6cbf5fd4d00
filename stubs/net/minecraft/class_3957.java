// Stand-in for Minecraft's CookingRecipeSerializer (class_3957).
package net.minecraft;

import com.google.gson.JsonObject;

public class class_3957<T extends class_1874> implements class_1865<T> {
    private final int cookingTime;
    private final class_3958<T> recipeFactory;

    public class_3957(class_3958<T> recipeFactory, int cookingTime) {
        this.cookingTime = cookingTime;
        this.recipeFactory = recipeFactory;
    }

    public T method_8121(class_2960 id, JsonObject json) {
        class_1856 input = class_1856.method_8102(json.get("ingredient"));
        // An unknown result item gives JsonSyntaxException here; Minecraft throws
        // IllegalStateException.
        class_1799 output = new class_1799(class_3518.method_15288(json, "result"));
        return this.recipeFactory.create(id, class_3518.method_15253(json, "group", ""), input, output,
                class_3518.method_15277(json, "experience", 0.0F), class_3518.method_15282(json, "cookingtime", this.cookingTime));
    }

    public interface class_3958<T extends class_1874> {
        T create(class_2960 id, String group, class_1856 input, class_1799 output, float experience, int cookTime);
    }
}
