// Stand-in for Minecraft's PlayerInventory (class_1661).
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> field_7547 = this.field_5828;

    public class_1661(class_1657 player) {
        // This holds only the 36 main slots, while Minecraft's also holds armor and offhand slots.
        super(36);
        this.field_7546 = player;
    }

    public boolean method_5443(class_1657 player) {
        return player == this.field_7546;
    }
}
