// Stand-in for Minecraft's Criteria (class_174).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_174 {
    private static final Map<class_2960, class_4558<?>> VALUES = new HashMap<>();

    public static <T extends class_4558<?>> T method_767(T criterion) {
        // A repeated id overwrites the earlier criterion here, while Minecraft's Criteria throws.
        VALUES.put(criterion.method_794(), criterion);
        return criterion;
    }
}
