/*
 * A static helper that removes a recipe's counted ingredients from a slot range of an inventory,
 * after matching has passed.
 */
package io.github.solmerex.spacefactory.recipe;

import java.util.List;

import net.minecraft.*;

public final class RecipeHelper {
    private RecipeHelper() {
    }

    public static void consumeInputs(class_1263 inv, int start, int end, List<class_1856> ingredients, int[] counts) {
        for (int i = 0; i < ingredients.size(); i++) {
            int left = counts[i];
            // Slots start to end-1 are drained in order until count i is met. A shortfall just
            // ends the loop, with no error.
            for (int slot = start; slot < end && left > 0; slot++) {
                class_1799 stack = inv.method_5438(slot);
                if (!stack.method_7960() && ingredients.get(i).test(stack)) {
                    int taken = Math.min(left, stack.method_7947());
                    stack.method_7934(taken);
                    left -= taken;
                }
            }
        }
        // method_5431 runs once, after every removal.
        inv.method_5431();
    }
}
