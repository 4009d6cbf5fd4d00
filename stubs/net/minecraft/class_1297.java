// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

public abstract class class_1297 {
    public class_1937 field_6002;

    /**
     * Minecraft's Entity constructor also takes an EntityType.
     */
    protected class_1297(class_1937 world) {
        this.field_6002 = world;
    }

    public class_1937 method_37908() {
        return this.field_6002;
    }
}
