// Stand-in for Minecraft's Items (class_1802).
package net.minecraft;

/**
 * Only these eight items are registered, unlike Minecraft's full Items list.
 */
public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792.class_1793());
    public static final class_1792 field_8713 = register("coal", new class_1792.class_1793());
    public static final class_1792 field_8550 = register("bucket", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8187 = register("lava_bucket", new class_1792.class_1793().method_7889(1).method_7896(field_8550));
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792.class_1793());
    public static final class_1792 field_33400 = register("raw_iron", new class_1792.class_1793());
    public static final class_1792 field_8477 = register("diamond", new class_1792.class_1793());
    public static final class_1792 field_8600 = register("stick", new class_1792.class_1793());

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960(id), new class_1792(settings));
    }
}
