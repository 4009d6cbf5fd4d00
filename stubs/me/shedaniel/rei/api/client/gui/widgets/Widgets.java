// Stand-in for REI's Widgets.
package me.shedaniel.rei.api.client.gui.widgets;

import me.shedaniel.math.Point;
import me.shedaniel.math.Rectangle;

import net.minecraft.class_2561;

public final class Widgets {
    /**
     * Bounds and points are ignored here, while REI's widgets keep their position.
     */
    public static Widget createRecipeBase(Rectangle bounds) {
        return new Widget() {
        };
    }

    public static Label createLabel(Point point, class_2561 text) {
        return new Label(text);
    }

    public static Slot createSlot(Point point) {
        return new Slot();
    }
}
