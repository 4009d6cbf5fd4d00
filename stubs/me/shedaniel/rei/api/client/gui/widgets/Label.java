// Stand-in for REI's Label.
package me.shedaniel.rei.api.client.gui.widgets;

import net.minecraft.class_2561;

public class Label extends Widget {
    private final class_2561 text;

    Label(class_2561 text) {
        this.text = text;
    }

    /**
     * The alignment, color and shadow calls change nothing here, unlike REI's Label, which applies
     * them when drawing.
     */
    public Label leftAligned() {
        return this;
    }

    public Label color(int color) {
        return this;
    }

    public Label noShadow() {
        return this;
    }

    public class_2561 getMessage() {
        return this.text;
    }
}
