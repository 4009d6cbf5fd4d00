// Stand-in for REI's Widget.
package me.shedaniel.rei.api.client.gui.widgets;

import net.minecraft.class_332;
import net.minecraft.class_4587;

public abstract class Widget extends class_332 {
    /**
     * Empty here, so nothing is drawn; REI leaves rendering to each widget subclass.
     */
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
    }
}
