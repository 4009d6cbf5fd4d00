/*
 * Lays out a 112 by 64 REI panel for machine recipes with one input and up to four outputs,
 * reading the duration, the energy figures and the entries from a MachineDisplay. setupDisplay
 * stacks a recipe base, time and energy labels, an energy widget, an animated arrow, the input
 * slot and a 2 by 2 grid of output slots.
 */
package io.github.solmerex.spacefactory.compat.rei;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.math.Point;
import me.shedaniel.math.Rectangle;
import me.shedaniel.rei.api.client.gui.Renderer;
import me.shedaniel.rei.api.client.gui.widgets.Widget;
import me.shedaniel.rei.api.client.gui.widgets.Widgets;
import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.entry.EntryIngredient;

import net.minecraft.class_2561;

public class OneToFourCategory implements DisplayCategory<MachineDisplay> {
    protected final CategoryIdentifier<MachineDisplay> category;
    protected final class_2561 title;
    protected final Renderer icon;

    public OneToFourCategory(CategoryIdentifier<MachineDisplay> category, class_2561 title, Renderer icon) {
        this.category = category;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public CategoryIdentifier<? extends MachineDisplay> getCategoryIdentifier() {
        return this.category;
    }

    @Override
    public class_2561 getTitle() {
        return this.title;
    }

    @Override
    public Renderer getIcon() {
        return this.icon;
    }

    @Override
    public int getDisplayHeight() {
        return 64;
    }

    @Override
    public int getDisplayWidth(MachineDisplay display) {
        return 112;
    }

    @Override
    public List<Widget> setupDisplay(MachineDisplay display, Rectangle bounds) {
        List<Widget> widgets = new ArrayList<>();
        widgets.add(Widgets.createRecipeBase(bounds));

        // The bounds are inset by 4 on every side, and every widget below is placed relative to
        // this inner rectangle.
        bounds = new Rectangle(bounds.x + 4, bounds.y + 4, bounds.width - 8, bounds.height - 8);
        // Ticks divided by 20 give seconds, so 150 ticks shows 7.5.
        widgets.add(Widgets.createLabel(new Point(bounds.x + 4, bounds.y + 36),
                class_2561.method_43469("spacefactory.seconds", display.recipeDuration / 20f))
                .leftAligned().color(0).noShadow());

        widgets.add(Widgets.createLabel(new Point(bounds.x + 4, bounds.y + 46),
                class_2561.method_43469("spacefactory.energy.amount_and_amount_per_tick", display.getEnergyCost(), display.energyPerTick))
                .leftAligned().color(0).noShadow());

        widgets.add(new EnergyReiWidget(bounds.x, bounds.y + 10).animationDurationMS(10000d));
        // The identity comparison works because SpaceFactoryRei passes its own GRINDING constant
        // to the constructor; the arrow's second argument is 32 only for grinding and 56 for every
        // other category.
        widgets.add(new MachineArrowReiWidget(new Point(bounds.x + 38, bounds.y + 9), this.category == SpaceFactoryRei.GRINDING ? 32 : 56)
                .animationDurationTicks(display.recipeDuration));

        // Only the first input entry is shown, and get(0) requires the display to have at least
        // one input.
        widgets.add(Widgets.createSlot(new Point(bounds.x + 14, bounds.y + 8)).markInput().entries(display.getInputEntries().get(0)));

        for (int i = 0; i < 4; i++) {
            // Missing outputs become empty slots, so four slots are always drawn and any output
            // past the fourth is not shown.
            EntryIngredient ingredient = i < display.getOutputEntries().size() ? display.getOutputEntries().get(i) : EntryIngredient.empty();
            // i % 2 picks the column and i / 2 picks the row, so outputs 0 to 3 land at offsets
            // (68,0), (86,0), (68,18) and (86,18).
            widgets.add(Widgets.createSlot(new Point(bounds.x + 68 + (i % 2) * 18, bounds.y + (i / 2) * 18)).markOutput().entries(ingredient));
        }

        return widgets;
    }
}
