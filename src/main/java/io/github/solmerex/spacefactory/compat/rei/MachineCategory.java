/*
 * Builds the REI page for one machine recipe type. It adds the background, the duration and energy
 * labels, an animated energy bar, a progress arrow between the last input and the output, the
 * input slots and one output slot. Positions are given in the machine screen's coordinates and
 * shifted by the offsets computed in setupDisplay.
 */
package io.github.solmerex.spacefactory.compat.rei;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.math.Point;
import me.shedaniel.math.Rectangle;
import me.shedaniel.rei.api.client.gui.widgets.Widget;
import me.shedaniel.rei.api.client.gui.widgets.Widgets;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.util.EntryStacks;

import net.minecraft.class_1935;
import net.minecraft.class_2561;

/**
 * Laid out like OneToFourCategory, with the input slots at their x and y on the machine's screen,
 * whose slots start at 8, 18, and one output.
 */
public class MachineCategory extends OneToFourCategory {
    /**
     * Flat x, y pairs, one pair per input slot; the last pair places the arrow and sets bottom.
     */
    protected final int[] inputs;
    protected final int outputX;
    protected final int outputY;
    /**
     * The y of the last input slot, used to place the two labels beneath the slots.
     */
    protected final int bottom;

    public MachineCategory(CategoryIdentifier<MachineDisplay> category, class_1935 machine, int outputX, int outputY, int... inputs) {
        super(category, class_2561.method_43471("emi.category.spacefactory." + category.getIdentifier().method_12832()), EntryStacks.of(machine));
        this.inputs = inputs;
        this.outputX = outputX;
        this.outputY = outputY;
        this.bottom = inputs[inputs.length - 1];
    }

    protected static int[] grid(int columns, int rows) {
        int[] slots = new int[columns * rows * 2];
        for (int i = 0; i < columns * rows; i++) {
            // Example for grid(3, 2): slot 4 is column 1, row 1, at x 62, y 36; the last pair is
            // 80, 36.
            slots[i * 2] = 44 + i % columns * 18;
            slots[i * 2 + 1] = 18 + i / columns * 18;
        }
        return slots;
    }

    @Override
    public List<Widget> setupDisplay(MachineDisplay display, Rectangle bounds) {
        List<Widget> widgets = new ArrayList<>();
        widgets.add(Widgets.createRecipeBase(bounds));

        // These offsets map screen coordinates into the bounds: a slot at screen 8, 18 lands at
        // bounds.x + 4, bounds.y + 4.
        int x = bounds.x - 4;
        int y = bounds.y - 14;
        widgets.add(Widgets.createLabel(new Point(bounds.x + 8, y + this.bottom + 22),
                class_2561.method_43469("spacefactory.seconds", display.recipeDuration / 20f))
                .leftAligned().color(0).noShadow());
        widgets.add(Widgets.createLabel(new Point(bounds.x + 8, y + this.bottom + 32),
                class_2561.method_43469("spacefactory.energy.amount_and_amount_per_tick", display.getEnergyCost(), display.energyPerTick))
                .leftAligned().color(0).noShadow());

        widgets.add(new EnergyReiWidget(bounds.x + 4, bounds.y + 14).animationDurationMS(10000d));
        int lastInputX = this.inputs[this.inputs.length - 2];
        // The arrow starts 20 pixels right of the last input and ends 2 pixels before the output.
        // For electric smelting its width is 113 - 53 - 22 = 38.
        widgets.add(new MachineArrowReiWidget(new Point(x + lastInputX + 20, y + this.outputY), this.outputX - lastInputX - 22)
                .animationDurationTicks(display.recipeDuration));

        for (int i = 0; i < this.inputs.length / 2; i++) {
            // Slots beyond the display's ingredients stay empty, and ingredients beyond the slot
            // count are not shown.
            EntryIngredient ingredient = i < display.getInputEntries().size() ? display.getInputEntries().get(i) : EntryIngredient.empty();
            widgets.add(Widgets.createSlot(new Point(x + this.inputs[i * 2], y + this.inputs[i * 2 + 1])).markInput().entries(ingredient));
        }
        // Only the first output entry is shown.
        widgets.add(Widgets.createSlot(new Point(x + this.outputX, y + this.outputY)).markOutput().entries(display.getOutputEntries().get(0)));
        return widgets;
    }
}
