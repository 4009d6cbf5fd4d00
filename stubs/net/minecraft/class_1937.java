// Stand-in for Minecraft's World (class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private static final class_2248 AIR = new class_2248(new class_4970.class_2251());

    public final boolean field_9236;
    private final class_1863 recipeManager = new class_1863();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    // the stacks that the real host spawns as item entities
    public final List<class_1799> droppedStacks = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_1863 method_8433() {
        return this.recipeManager;
    }

    public class_2680 method_8320(class_2338 pos) {
        // Unset positions give the default state of this private air block, not of the air block
        // Minecraft registers.
        return this.states.getOrDefault(pos, AIR.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = this.states.put(pos, state);
        class_2586 be = this.blockEntities.get(pos);
        if (old != null && old.method_26204() == state.method_26204() && be != null) {
            be.method_31664(state);
        } else if (state.method_26204() instanceof class_2343 provider && (be = provider.method_10123(pos, state)) != null) {
            be.method_31662(this);
            this.blockEntities.put(pos, be);
        } else {
            this.blockEntities.remove(pos);
        }
        // Always true here; Minecraft returns false when the position is out of bounds or the
        // state did not change.
        return true;
    }

    public class_2586 method_8321(class_2338 pos) {
        return this.blockEntities.get(pos);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_18471() {
        for (class_2586 be : List.copyOf(this.blockEntities.values())) {
            class_2680 state = this.method_8320(be.method_11016());
            class_5558 ticker = ((class_2343) state.method_26204()).method_31645(this, state, (class_2591) be.method_11017());
            if (ticker != null) {
                ticker.tick(this, be.method_11016(), state, be);
            }
        }
    }
}
