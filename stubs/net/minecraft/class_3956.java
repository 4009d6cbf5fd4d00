// Stand-in for Minecraft's RecipeType (class_3956).
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    class_3956<class_3955> field_17545 = method_17726("crafting");
    class_3956<class_3861> field_17546 = method_17726("smelting");
    class_3956<class_3859> field_17547 = method_17726("blasting");
    class_3956<class_1874> field_17548 = method_17726("smoking");
    class_3956<class_5357> field_25388 = method_17726("smithing");

    static <T extends class_1860<?>> class_3956<T> method_17726(String id) {
        return class_2378.method_10230(class_2378.field_17597, new class_2960(id), new class_3956<T>() {
            public String toString() {
                return id;
            }
        });
    }
}
