/*
 * Tests of the REI plugin against a recipe manager loaded with the README blocks plus the
 * vanilla-type recipes from Example and MachineTest. The first test checks how many displays each
 * category gets and that each display's widgets show its first input, first output and energy
 * cost. The second calls MachineDisplay's builders directly on single recipes to check energy
 * figures, grid padding and chance tooltips.
 */
package io.github.solmerex.spacefactory;

import static org.junit.jupiter.api.Assertions.*;

import io.github.solmerex.spacefactory.compat.rei.MachineDisplay;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import me.shedaniel.math.Rectangle;
import me.shedaniel.rei.api.client.gui.widgets.Label;
import me.shedaniel.rei.api.client.gui.widgets.Slot;
import me.shedaniel.rei.api.client.gui.widgets.Widget;
import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.display.Display;

import net.minecraft.class_5250;

import org.junit.jupiter.api.Test;

class ReiTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void pluginShowsEachRecipeInItsCategory() throws Exception {
        String[] recipes = Stream.concat(Stream.of(RecipeTest.readme()), Stream.of(Example.SMELTING, MachineTest.CRAFTING, MachineTest.SMITHING)).toArray(String[]::new);
        DisplayRegistry displays = new DisplayRegistry(Example.world(recipes).method_8433());
        Example.rei.registerDisplays(displays);
        Map<String, Long> counts = displays.getAll().stream().collect(Collectors.groupingBy(d -> d.getCategoryIdentifier().getIdentifier().method_12832(), Collectors.counting()));
        // CRAFTING and SMITHING each add a second display, to assembly and armory.
        assertEquals(Map.of("electric_smelting", 1L, "assembly", 2L, "armory", 2L, "grinding", 1L, "metal_extraction", 1L, "atomic_reconstruction", 1L), counts);

        for (Display display : displays.getAll()) {
            DisplayCategory category = Example.CATEGORIES.getCategories().get(display.getCategoryIdentifier());
            // Every category used by a display has exactly one workstation.
            assertEquals(1, Example.CATEGORIES.getWorkstations(display.getCategoryIdentifier()).size());
            List<Widget> widgets = category.setupDisplay(display, new Rectangle(0, 0, 150, 100));
            var slots = widgets.stream().filter(w -> w instanceof Slot).map(w -> ((Slot) w).getEntries()).toList();
            // The first input entry and the first output entry must each appear as the entries of
            // some slot widget.
            assertTrue(slots.contains(display.getInputEntries().get(0)) && slots.contains(display.getOutputEntries().get(0)));
            var labels = widgets.stream().filter(w -> w instanceof Label).map(w -> (class_5250) ((Label) w).getMessage()).toList();
            // The second label carries the energy, and its first format argument must equal
            // getEnergyCost.
            assertEquals(((MachineDisplay) display).getEnergyCost(), labels.get(1).args[0]);
        }
    }

    @Test
    void displaysShortenVanillaSmeltingPadTheGridAndMarkChances() throws Exception {
        var manager = Example.world(Example.SMELTING, RecipeTest.readme()[1], RecipeTest.readme()[2], RecipeTest.readme()[4]).method_8433();
        assertEquals(600, MachineDisplay.ofArmoryUpgrade(manager.method_30027(SpaceFactory.RecipeTypes.ARMORY).get(0)).getEnergyCost());
        // A vanilla smelting recipe is shown at 150 ticks times 4 energy, the same rate as the
        // battery drain in MachineTest.
        assertEquals(150 * 4, MachineDisplay.ofElectricSmelting(manager.method_30027(net.minecraft.class_3956.field_17546).get(0)).getEnergyCost());
        var grid = MachineDisplay.ofAssembly(manager.method_30027(SpaceFactory.RecipeTypes.ASSEMBLY).get(0)).getInputEntries();
        assertEquals(6, grid.size());
        // The README assembly grid becomes 6 entries, with positions 1 and 5 empty and position 3
        // filled.
        assertTrue(grid.get(1).isEmpty() && grid.get(5).isEmpty() && !grid.get(3).isEmpty());
        var outputs = MachineDisplay.ofGrinding(manager.method_30027(SpaceFactory.RecipeTypes.GRINDING).get(0)).getOutputEntries();
        // A chance of 1 gets no tooltip, while the 0.25 second output shows its chance as the
        // first tooltip's argument.
        assertTrue(outputs.get(0).get(0).getTooltips().isEmpty());
        assertEquals(0.25F, ((class_5250) outputs.get(1).get(0).getTooltips().get(0)).args[0]);
    }
}
