/*
 * A test harness and runnable demo that boots the mod from the entry points its fabric.mod.json
 * lists and builds worlds loaded with chosen recipe JSON. start must run before anything touches
 * SpaceFactory's registries or rei. world turns JSON strings into a recipe manager's contents, and
 * place sets a block and returns its block entity. main chains these, ticks until the furnace
 * output fills, then counts REI displays per registered category.
 */
package io.github.solmerex.spacefactory;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.solmerex.spacefactory.block.entity.ElectricFurnaceBlockEntity;
import io.github.solmerex.spacefactory.block.entity.GeneratorBlockEntity;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.rei.api.client.plugins.REIClientPlugin;
import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

// plays the host: runs the entry points of fabric.mod.json; a generator then powers an electric furnace
public class Example {
    /**
     * The fixed position where every test places its first block. MachineTest puts the second
     * block on a neighbour of it.
     */
    public static final class_2338 POS = new class_2338(0, 64, 0);
    /**
     * A raw iron to iron ingot recipe of type minecraft:smelting. It is loaded by main and by the
     * electric furnace tests.
     */
    public static final String SMELTING = "{\"type\": \"minecraft:smelting\", \"ingredient\": {\"item\": \"minecraft:raw_iron\"}, \"result\": \"minecraft:iron_ingot\"}";
    /**
     * Filled once by start through rei.registerCategories. ReiTest reads its categories and
     * workstations from it.
     */
    public static final CategoryRegistry CATEGORIES = new CategoryRegistry();
    /**
     * Stays null until start succeeds, and doubles as start's once-only guard.
     */
    public static REIClientPlugin rei;

    /**
     * The synchronized keyword plus the null check make concurrent callers boot the mod once. If
     * initialization throws, rei stays null and the next call tries again.
     */
    public static synchronized void start() throws Exception {
        if (rei == null) {
            JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
            ((ModInitializer) Class.forName(entrypoints.getAsJsonArray("main").get(0).getAsString()).getConstructor().newInstance()).onInitialize();
            rei = (REIClientPlugin) Class.forName(entrypoints.getAsJsonArray("rei_client").get(0).getAsString()).getConstructor().newInstance();
            rei.registerCategories(CATEGORIES);
        }
    }

    // a server world whose recipe manager holds these recipes
    public static class_1937 world(String... recipes) {
        class_1937 world = new class_1937(false);
        List<class_1860<?>> loaded = new ArrayList<>();
        for (String json : recipes) {
            // Ids run test:recipe_0, test:recipe_1 and so on in argument order, so two identical
            // strings still get distinct ids.
            loaded.add(class_1863.method_17720(new class_2960("test", "recipe_" + loaded.size()), JsonParser.parseString(json).getAsJsonObject()));
        }
        // The manager receives exactly the parsed list. Calling world() with no arguments gives it
        // no recipes.
        world.method_8433().method_20702(loaded);
        return world;
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_2586> T place(class_1937 world, class_2338 pos, class_2248 block) {
        // The cast is unchecked: asking for the wrong block entity type fails only where the
        // caller uses the result.
        world.method_8501(pos, block.method_9564());
        return (T) world.method_8321(pos);
    }

    public static void main(String[] args) throws Exception {
        start();
        class_1937 world = world(SMELTING);
        GeneratorBlockEntity generator = place(world, POS, SpaceFactory.Blocks.GENERATOR);
        ElectricFurnaceBlockEntity furnace = place(world, POS.method_10093(class_2350.field_11034), SpaceFactory.Blocks.ELECTRIC_FURNACE);
        generator.method_5447(0, new class_1799(class_1802.field_8713));
        furnace.method_5447(0, new class_1799(class_1802.field_33400));
        int ticks = 0;
        // The loop stops at the first non-empty item in furnace slot 2 or after 1000 ticks. A
        // stalled machine therefore prints 1000 and an empty stack.
        for (; furnace.method_5438(2).method_7960() && ticks < 1000; ticks++) {
            world.method_18471();
        }
        System.out.println("After " + ticks + " ticks the electric furnace holds " + furnace.method_5438(2));

        DisplayRegistry displays = new DisplayRegistry(world.method_8433());
        rei.registerDisplays(displays);
        for (var category : CATEGORIES.getCategories().keySet()) {
            // Displays are grouped by category id, so a registered category with no recipes prints
            // 0.
            long count = displays.getAll().stream().filter(d -> d.getCategoryIdentifier().equals(category)).count();
            System.out.println("REI category " + category.getIdentifier() + ": " + count + " display(s)");
        }
    }
}
