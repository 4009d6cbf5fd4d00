// Stand-in for Minecraft's Item (class_1792).
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxCount;
    private final class_1792 recipeRemainder;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.recipeRemainder = settings.recipeRemainder;
    }

    public class_1792 method_7858() {
        return this.recipeRemainder;
    }

    public int method_7882() {
        return this.maxCount;
    }

    public class_1792 method_8389() {
        return this;
    }

    public String toString() {
        // Prints the full identifier; Minecraft's Item prints only its path.
        return String.valueOf(class_2378.field_11142.method_10221(this));
    }

    public static class class_1793 {
        int maxCount = 64;
        class_1792 recipeRemainder;

        public class_1793 method_7889(int maxCount) {
            // No check here; Minecraft throws if a max damage was set.
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7896(class_1792 recipeRemainder) {
            this.recipeRemainder = recipeRemainder;
            return this;
        }
    }
}
