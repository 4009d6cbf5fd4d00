/*
 * Draws a 14-pixel-wide energy bar, HEIGHT tall, that empties from the top over
 * animationDurationMS, refills at once, and loops on the system clock.
 */
package io.github.solmerex.spacefactory.compat.rei;

import me.shedaniel.rei.api.client.gui.widgets.Widget;

import net.minecraft.class_4587;

public class EnergyReiWidget extends Widget {
    public static final int HEIGHT = 42;

    protected final int x;
    protected final int y;
    protected double animationDurationMS;

    public EnergyReiWidget(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public EnergyReiWidget animationDurationMS(double animationDurationMS) {
        this.animationDurationMS = animationDurationMS;
        return this;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Example with the 10000 ms the category sets: 2500 ms into the cycle, 10.5 truncates to
        // 10, so 32 pixels remain. They are drawn bottom-aligned, with the texture offset by the
        // same amount.
        int filled = HEIGHT - (int) (System.currentTimeMillis() % this.animationDurationMS / this.animationDurationMS * HEIGHT);
        this.method_25302(matrices, this.x, this.y + HEIGHT - filled, 0, HEIGHT - filled, 14, filled);
    }
}
