// Stand-in for Minecraft's RecipeMatcher (class_1662).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1662 {
    public final List<class_1799> inputs = new ArrayList<>();

    public void method_7404(class_1799 stack) {
        // Any stack with nbt is skipped, while Minecraft skips only damaged, enchanted or named
        // stacks.
        if (!stack.method_7960() && !stack.method_7985()) {
            this.inputs.add(stack);
        }
    }
}
