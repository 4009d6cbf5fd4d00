package io.github.solmerex.spacefactory;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.solmerex.spacefactory.SpaceFactory.RecipeTypes;
import io.github.solmerex.spacefactory.recipe.RecipeHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RecipeTest {
    @BeforeAll
    static void start() throws Exception {
        Example.start();
    }

    /** The recipe JSON that README.md shows, one of each type. */
    static String[] readme() throws Exception {
        return Pattern.compile("```json\n(.*?)\n```").matcher(Files.readString(Path.of("README.md"))).results().map(m -> m.group(1)).toArray(String[]::new);
    }

    @Test
    void readmeRecipesLoadIntoTheirFields() throws Exception {
        String[] json = readme();
        class_1863 manager = Example.world(json[0], json[1], json[2], json[3].replace(", \"energy\": 1000", ""), json[4], json[5]).method_8433();
        assertEquals(100, manager.method_30027(RecipeTypes.ELECTRIC_SMELTING).get(0).method_8167());
        var assembly = manager.method_30027(RecipeTypes.ASSEMBLY).get(0);
        assertEquals(300, assembly.energy);
        assertEquals(2, assembly.method_8158());
        assertArrayEquals(new int[]{2, 3}, manager.method_30027(RecipeTypes.ARMORY).get(0).extrasCounts);
        var atomic = manager.method_30027(RecipeTypes.ATOMIC_RECONSTRUCTION).get(0);
        assertEquals(10000, atomic.energy);
        assertArrayEquals(new int[]{4, 2}, atomic.ingredientCounts);
        var grinding = manager.method_30027(RecipeTypes.GRINDING).get(0);
        assertEquals(2, grinding.outputs[0].key().method_7947());
        assertEquals(0.25F, grinding.outputs[1].rightFloat());
        assertEquals(500, manager.method_30027(RecipeTypes.METAL_EXTRACTION).get(0).energy);
    }

    @Test
    void machineRecipesMatchOnlyFullCountsInInputSlots() throws Exception {
        var world = Example.world(readme()[3], readme()[2]);
        var atomic = world.method_8433().method_30027(RecipeTypes.ATOMIC_RECONSTRUCTION).get(0);
        var inv = new class_1277(new class_1799(class_1802.field_8713, 3), new class_1799(class_1802.field_8620, 2), class_1799.field_8037,
                class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8713, 5));
        assertFalse(atomic.method_8115(inv, world));
        inv.method_5447(0, new class_1799(class_1802.field_8713, 4));
        assertTrue(atomic.method_8115(inv, world));

        var armory = world.method_8433().method_30027(RecipeTypes.ARMORY).get(0);
        var slots = new class_1277(new class_1799(class_1802.field_8550), new class_1799(class_1802.field_8477),
                new class_1799(class_1802.field_8600, 3), new class_1799(class_1802.field_8713, 2), class_1799.field_8037);
        assertFalse(armory.method_8115(slots, world));
        slots.method_5447(2, slots.method_5441(3));
        slots.method_5447(3, new class_1799(class_1802.field_8600, 3));
        assertTrue(armory.method_8115(slots, world));
    }

    @Test
    void consumeInputsTakesFromSeveralSlots() throws Exception {
        var atomic = Example.world(readme()[3]).method_8433().method_30027(RecipeTypes.ATOMIC_RECONSTRUCTION).get(0);
        var inv = new class_1277(new class_1799(class_1802.field_8713, 2), new class_1799(class_1802.field_8713, 3), new class_1799(class_1802.field_8620, 2));
        RecipeHelper.consumeInputs(inv, 0, 3, atomic.ingredients, atomic.ingredientCounts);
        assertTrue(inv.method_5438(0).method_7960());
        assertEquals(1, inv.method_5438(1).method_7947());
        assertTrue(inv.method_5438(2).method_7960());
    }
}
