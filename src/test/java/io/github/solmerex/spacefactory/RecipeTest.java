/*
 * Tests that load the json blocks shown in README.md through the real serializers, check the
 * parsed fields, and test counted matching against slot layouts. readme boots the mod first,
 * because parsing needs the registered recipe types. The indices into readme's array follow the
 * order of blocks in the README.
 */
package io.github.solmerex.spacefactory;

import static io.github.solmerex.spacefactory.MachineTest.stack;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.solmerex.spacefactory.SpaceFactory.RecipeTypes;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class RecipeTest {
    // the recipe JSON that README.md shows, one of each type
    static String[] readme() throws Exception {
        Example.start();
        // The match is non-greedy, between a json fence and a closing fence, each separated by a
        // single newline. Without DOTALL '.' stops at line breaks, so every block's JSON must fit
        // on one line. README.md is resolved against the working directory.
        return Pattern.compile("```json\n(.*?)\n```").matcher(Files.readString(Path.of("README.md"))).results().map(m -> m.group(1)).toArray(String[]::new);
    }

    @Test
    void readmeRecipesLoadIntoTheirFields() throws Exception {
        String[] json = readme();
        // Removing the energy key makes the atomic recipe fall back to its serializer default,
        // asserted as 10000.
        json[3] = json[3].replace(", \"energy\": 1000", "");
        class_1863 manager = Example.world(json).method_8433();
        assertEquals(100, manager.method_30027(RecipeTypes.ELECTRIC_SMELTING).get(0).method_8167());
        assertEquals(300, manager.method_30027(RecipeTypes.ASSEMBLY).get(0).energy);
        // The armory's extra inputs need 2 and 3 items.
        assertArrayEquals(new int[]{2, 3}, manager.method_30027(RecipeTypes.ARMORY).get(0).extrasCounts);
        var atomic = manager.method_30027(RecipeTypes.ATOMIC_RECONSTRUCTION).get(0);
        assertEquals(10000, atomic.energy);
        assertArrayEquals(new int[]{4, 2}, atomic.ingredientCounts);
        assertEquals(0.25F, manager.method_30027(RecipeTypes.GRINDING).get(0).outputs[1].rightFloat());
        assertEquals(4, manager.method_30027(RecipeTypes.METAL_EXTRACTION).get(0).outputs[0].key().method_7947());
    }

    @Test
    void recipesMatchOnlyFullCountsInTheirSlots() throws Exception {
        var world = Example.world(readme()[3], readme()[2]);
        var atomic = world.method_8433().method_30027(RecipeTypes.ATOMIC_RECONSTRUCTION).get(0);
        var inv = new class_1277(8);
        inv.method_5447(0, stack(field_8713, 3));
        inv.method_5447(1, stack(field_8620, 2));
        // Slot 7 is past the six input slots, so 3 in slot 0 stays short of 4 despite the 5 there.
        inv.method_5447(7, stack(field_8713, 5));
        assertFalse(atomic.method_8115(inv, world));
        inv.method_5447(0, stack(field_8713, 4));
        // Raising slot 0 alone to 4 is enough.
        assertTrue(atomic.method_8115(inv, world));

        var armory = world.method_8433().method_30027(RecipeTypes.ARMORY).get(0);
        var slots = new class_1277(stack(field_8550, 1), stack(field_8477, 1), stack(field_8600, 3), stack(field_8713, 2), class_1799.field_8037);
        // The armory matches by slot position: the 3-stack and 2-stack in swapped slots 2 and 3
        // fail, and swapping them back succeeds.
        assertFalse(armory.method_8115(slots, world));
        slots.method_5447(2, stack(field_8713, 2));
        slots.method_5447(3, stack(field_8600, 3));
        assertTrue(armory.method_8115(slots, world));
    }
}
