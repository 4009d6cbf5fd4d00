// Stand-in for Minecraft's AbstractFurnaceBlockEntity (class_2609).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2609 {
    public static Map<class_1792, Integer> method_11196() {
        // Only three fuels here; Minecraft's map lists many more items.
        Map<class_1792, Integer> map = new LinkedHashMap<>();
        map.put(class_1802.field_8187, 20000);
        map.put(class_1802.field_8713, 1600);
        map.put(class_1802.field_8600, 100);
        return map;
    }

    public static boolean method_11195(class_1799 stack) {
        return method_11196().containsKey(stack.method_7909());
    }
}
