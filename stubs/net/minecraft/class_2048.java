// Stand-in for Minecraft's EntityPredicate (class_2048).
package net.minecraft;

public class class_2048 {
    public static class class_5258 {
        public static final class_5258 field_24388 = new class_5258();
    }
}
