// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    private int screenHandlerSyncId;

    protected class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return this.inventory;
    }

    public OptionalInt method_17355(class_3908 factory) {
        // Sync ids only grow here, while Minecraft's server player wraps them below 100.
        this.screenHandlerSyncId++;
        class_1703 handler = factory.createMenu(this.screenHandlerSyncId, this.inventory, this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        this.field_7512 = handler;
        return OptionalInt.of(this.screenHandlerSyncId);
    }
}
