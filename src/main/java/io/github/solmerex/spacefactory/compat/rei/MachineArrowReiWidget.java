/*
 * Draws a 17-pixel-tall progress arrow that fills from left to right over a recipe's duration and
 * then restarts, driven by the system clock.
 */
package io.github.solmerex.spacefactory.compat.rei;

import me.shedaniel.math.Point;
import me.shedaniel.rei.api.client.gui.widgets.Widget;

import net.minecraft.class_4587;

public class MachineArrowReiWidget extends Widget {
    protected final Point point;
    protected final int width;
    protected double animationDurationMS;

    public MachineArrowReiWidget(Point point, int width) {
        this.point = point;
        this.width = width;
    }

    public MachineArrowReiWidget animationDurationTicks(double ticks) {
        // At 50 ms per tick, 200 ticks gives a 10000 ms cycle.
        this.animationDurationMS = ticks * 50;
        return this;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Example: width 22, 2500 ms into a 10000 ms cycle gives 5.5, truncated to 5 pixels.
        int filled = (int) (System.currentTimeMillis() % this.animationDurationMS / this.animationDurationMS * this.width);
        this.method_25302(matrices, this.point.x, this.point.y, 0, 0, filled, 17);
    }
}
