// Stand-in for Minecraft's CraftingInventory (class_1715).
package net.minecraft;

public class class_1715 extends class_1277 {
    private final int width;
    private final int height;

    /**
     * The handler is ignored, while Minecraft's CraftingInventory tells it of each change.
     */
    public class_1715(class_1703 handler, int width, int height) {
        super(width * height);
        this.width = width;
        this.height = height;
    }

    public int method_17397() {
        return this.height;
    }

    public int method_17398() {
        return this.width;
    }

    public void method_7683(class_1662 finder) {
        this.field_5828.forEach(finder::method_7404);
    }
}
