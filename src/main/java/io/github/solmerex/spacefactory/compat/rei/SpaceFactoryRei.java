/*
 * REI client plugin that registers six machine categories, each tied to the block that works it,
 * and fills them with MachineDisplay entries built from the recipe manager. The category constants
 * are the keys shared between the two steps: the factories in MachineDisplay tag each display with
 * one, and the categories registered here claim displays by the same key. Grinding and metal
 * extraction share the generic OneToFourCategory layout, while the other four use their own
 * category classes.
 */
package io.github.solmerex.spacefactory.compat.rei;

import com.google.gson.JsonElement;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.block.entity.ArmoryBlockEntity;
import io.github.solmerex.spacefactory.block.entity.AssemblerBlockEntity;
import io.github.solmerex.spacefactory.block.entity.ElectricFurnaceBlockEntity;
import io.github.solmerex.spacefactory.recipe.ArmoryUpgradeRecipe;
import io.github.solmerex.spacefactory.recipe.AssemblyRecipe;

import java.util.LinkedHashMap;
import java.util.Map;

import me.shedaniel.rei.api.client.plugins.REIClientPlugin;
import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.util.EntryStacks;

import net.minecraft.class_1874;
import net.minecraft.class_2561;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_5357;

public class SpaceFactoryRei implements REIClientPlugin {
    /**
     * Keys are namespaced strings, and MachineDisplay and OneToFourCategory refer to these exact
     * instances.
     */
    public static final CategoryIdentifier<MachineDisplay> ELECTRIC_SMELTING = CategoryIdentifier.of("spacefactory:electric_smelting");
    public static final CategoryIdentifier<MachineDisplay> ASSEMBLY = CategoryIdentifier.of("spacefactory:assembly");
    public static final CategoryIdentifier<MachineDisplay> ARMORY = CategoryIdentifier.of("spacefactory:armory");
    public static final CategoryIdentifier<MachineDisplay> GRINDING = CategoryIdentifier.of("spacefactory:grinding");
    public static final CategoryIdentifier<MachineDisplay> METAL_EXTRACTION = CategoryIdentifier.of("spacefactory:metal_extraction");
    public static final CategoryIdentifier<MachineDisplay> ATOMIC_RECONSTRUCTION = CategoryIdentifier.of("spacefactory:atomic_reconstruction");

    @Override
    public void registerCategories(CategoryRegistry registry) {
        registry.add(new ElectricSmeltingCategory());
        registry.addWorkstations(ELECTRIC_SMELTING, EntryStacks.of(SpaceFactory.Blocks.ELECTRIC_FURNACE));

        registry.add(new AssemblyCategory());
        registry.addWorkstations(ASSEMBLY, EntryStacks.of(SpaceFactory.Blocks.ASSEMBLER));

        registry.add(new ArmoryCategory());
        registry.addWorkstations(ARMORY, EntryStacks.of(SpaceFactory.Blocks.ARMORY));

        // The title is a translation key and the icon is the item form, while the workstation
        // registered below uses the block.
        registry.add(new OneToFourCategory(GRINDING, class_2561.method_43471("emi.category.spacefactory.grinding"),
                EntryStacks.of(SpaceFactory.Items.GRINDER)));
        registry.addWorkstations(GRINDING, EntryStacks.of(SpaceFactory.Blocks.GRINDER));

        registry.add(new OneToFourCategory(METAL_EXTRACTION, class_2561.method_43471("emi.category.spacefactory.metal_extraction"),
                EntryStacks.of(SpaceFactory.Items.METAL_EXTRACTOR)));
        registry.addWorkstations(METAL_EXTRACTION, EntryStacks.of(SpaceFactory.Blocks.METAL_EXTRACTOR));

        registry.add(new AtomicReconstructionCategory());
        registry.addWorkstations(ATOMIC_RECONSTRUCTION, EntryStacks.of(SpaceFactory.Blocks.ATOMIC_MANIPULATOR));
    }

    @Override
    public void registerDisplays(DisplayRegistry registry) {
        // one smelting display per input, the first recipe type listed wins
        Map<JsonElement, class_1874> map = new LinkedHashMap<>();
        for (class_3956<? extends class_1874> type : ElectricFurnaceBlockEntity.RECIPE_TYPES) {
            registry.getRecipeManager().method_30027(type).forEach(e -> {
                // Keys are the JSON form of each recipe's first ingredient, compared by content,
                // so two recipes merge only when those ingredients serialize alike. Every recipe
                // must have at least one ingredient for get(0). The LinkedHashMap keeps first-seen
                // order for the displays.
                map.putIfAbsent(
                        e.method_8117().get(0).method_8089(),
                        e);
            });
        }
        // Displays are built only after every type has been scanned, so a later type never
        // replaces an entry from an earlier one.
        map.values().forEach(e -> {
            registry.add(MachineDisplay.ofElectricSmelting(e));
        });

        for (class_3956<? extends class_3955> type : AssemblerBlockEntity.RECIPE_TYPES) {
            registry.getRecipeManager().method_30027(type).forEach(e -> {
                // AssemblyRecipe instances are always shown; other recipes are shown only when
                // method_8118 returns false.
                if (e instanceof AssemblyRecipe || !e.method_8118()) {
                    registry.add(MachineDisplay.ofAssembly(e));
                }
            });
        }

        for (class_3956<? extends class_5357> type : ArmoryBlockEntity.RECIPE_TYPES) {
            registry.getRecipeManager().method_30027(type).forEach(e -> {
                // The same filter as assembly applies: ArmoryUpgradeRecipe instances are always
                // shown, and other recipes only when method_8118 is false.
                if (e instanceof ArmoryUpgradeRecipe || !e.method_8118()) {
                    registry.add(MachineDisplay.ofArmoryUpgrade(e));
                }
            });
        }

        // The three mod-only recipe types need no filtering or merging, so every recipe gets
        // exactly one display.
        registry.getRecipeManager().method_30027(SpaceFactory.RecipeTypes.GRINDING).forEach(e -> {
            registry.add(MachineDisplay.ofGrinding(e));
        });

        registry.getRecipeManager().method_30027(SpaceFactory.RecipeTypes.METAL_EXTRACTION).forEach(e -> {
            registry.add(MachineDisplay.ofMetalExtraction(e));
        });

        registry.getRecipeManager().method_30027(SpaceFactory.RecipeTypes.ATOMIC_RECONSTRUCTION).forEach(e -> {
            registry.add(MachineDisplay.ofAtomicReconstruction(e));
        });
    }
}
