/*
 * JUnit tests that place real machines in a world from Example.world and drive them by ticking,
 * reading slot contents, tick counts, energy and NBT. Most machines sit at BESIDE next to a
 * generator at POS stocked with field_8713. open creates a server player and uses the block, so
 * field_7512 can be shift-clicked. Several tests load recipes from the README through
 * RecipeTest.readme, so they depend on that file's block order.
 */
package io.github.solmerex.spacefactory;

import static io.github.solmerex.spacefactory.Example.POS;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.solmerex.spacefactory.SpaceFactory.Blocks;
import io.github.solmerex.spacefactory.block.entity.*;
import io.github.solmerex.spacefactory.criterion.AssembleItemCriterion;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MachineTest {
    /**
     * The machine's position in the powered tests, next to the generator at POS.
     */
    static final class_2338 BESIDE = POS.method_10093(class_2350.field_11035);
    /**
     * A bucket base plus coal gives a lava bucket. The armory test uses this when its upgrade
     * recipe does not match.
     */
    static final String SMITHING = "{\"type\": \"minecraft:smithing\", \"base\": {\"item\": \"minecraft:bucket\"}, \"addition\": {\"item\": \"minecraft:coal\"}, \"result\": {\"item\": \"minecraft:lava_bucket\"}}";
    /**
     * Two diamonds in a column make 4 sticks, the assembler's second recipe.
     */
    static final String CRAFTING = "{\"type\": \"minecraft:crafting_shaped\", \"pattern\": [\"D\", \"D\"], \"key\": {\"D\": {\"item\": \"minecraft:diamond\"}}, \"result\": {\"item\": \"minecraft:stick\", \"count\": 4}}";
    /**
     * It has the same raw iron input as Example.SMELTING but a diamond result, so the brick
     * furnace output shows which recipe it picked.
     */
    static final String BLASTING = "{\"type\": \"minecraft:blasting\", \"ingredient\": {\"item\": \"minecraft:raw_iron\"}, \"result\": \"minecraft:diamond\"}";

    @BeforeAll
    static void start() throws Exception {
        Example.start();
    }

    static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    // ticks the world until the slot holds something, and returns how many ticks that took
    static int run(class_1937 world, class_1263 machine, int slot) {
        // The 1000-tick cap keeps a stuck machine from hanging the test, and a result of 1000
        // means the cap was reached.
        int ticks = 0;
        for (; machine.method_5438(slot).method_7960() && ticks < 1000; ticks++) {
            world.method_18471();
        }
        return ticks;
    }

    // the machine, placed beside a generator that holds coal
    static <T extends class_2586> T powered(class_1937 world, class_2248 machine) {
        // Generator slot 0 gets 64 field_8713, far more than any single test burns.
        Example.<GeneratorBlockEntity>place(world, POS, Blocks.GENERATOR).method_5447(0, stack(field_8713, 64));
        return Example.place(world, BESIDE, machine);
    }

    static class_3222 open(class_1937 world, class_2338 pos, class_1799 held) {
        // The held stack goes into player inventory slot 0, then the block at pos handles
        // method_9534. The tests shift-click through field_7512 afterwards, so the block must open
        // its handler here.
        class_3222 player = new class_3222(world);
        player.method_31548().method_5447(0, held);
        world.method_8320(pos).method_26204().method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, null);
        return player;
    }

    @Test
    void generatorPowersElectricFurnaceAndShiftClickFillsThem() {
        class_1937 world = Example.world(Example.SMELTING);
        ElectricFurnaceBlockEntity furnace = powered(world, Blocks.ELECTRIC_FURNACE);
        furnace.method_5447(0, stack(field_33400, 1));
        // Powered by the generator, one field_33400 smelts into slot 2 in 150 ticks.
        assertEquals(150, run(world, furnace, 2));
        GeneratorBlockEntity generator = (GeneratorBlockEntity) world.method_8321(POS);
        // After those 150 ticks the generator reports 1000 fuel energy left.
        assertEquals(1000, generator.getFuelEnergyLeft());

        // A shift-click at index 28 of the generator's screen, with a null player, leaves
        // generator slot 0 at its 64, so none of the 5 held items join it.
        open(world, POS, stack(field_8713, 5)).field_7512.method_7601(null, 28);
        assertEquals(64, generator.method_5438(0).method_7947());
        class_3222 player = open(world, BESIDE, stack(field_33400, 2));
        // The smelt emptied furnace slot 0, so a count of 2 after this shift-click means both held
        // items moved in.
        player.field_7512.method_7601(player, 30);
        assertEquals(2, furnace.method_5438(0).method_7947());
    }

    @Test
    void batteryAloneRunsElectricFurnaceAndLavaLeavesItsBucket() {
        class_1937 world = Example.world(Example.SMELTING);
        ElectricFurnaceBlockEntity furnace = Example.place(world, POS, Blocks.ELECTRIC_FURNACE);
        furnace.method_5447(0, stack(field_33400, 1));
        // Without power the output stays empty for the full 1000-tick cap, and the saved
        // RecipeProgress is 0.
        assertEquals(1000, run(world, furnace, 2));
        assertEquals(0, furnace.method_38244().method_10550("RecipeProgress"));
        class_1799 battery = stack(field_8600, 1);
        // Any stack with an "Energy" tag works as a battery. This one carries 1000 and goes into
        // slot 1.
        battery.method_7948().method_10569("Energy", 1000);
        furnace.method_5447(1, battery);
        assertEquals(150, run(world, furnace, 2));
        // The 150-tick smelt drained 600 of the 1000, which is 4 energy per tick, leaving 400.
        assertEquals(400, battery.method_7969().method_10550("Energy"));

        GeneratorBlockEntity generator = Example.place(world, BESIDE, Blocks.GENERATOR);
        // One tick turns the field_8187 in generator slot 0 into field_8550 and sets total fuel
        // energy to 20000.
        generator.method_5447(0, stack(field_8187, 1));
        world.method_18471();
        assertTrue(generator.method_5438(0).method_31574(field_8550));
        assertEquals(20000, generator.getFuelEnergyTotal());
    }

    @Test
    void armoryRunsUpgradeElseSmithing() throws Exception {
        // The README's third json block is the armory recipe, and SMITHING is the fallback.
        class_1937 world = Example.world(RecipeTest.readme()[2], SMITHING);
        ArmoryBlockEntity armory = powered(world, Blocks.ARMORY);
        List<class_1799> inputs = List.of(stack(field_8550, 1), stack(field_8477, 1), stack(field_8713, 2), stack(field_8600, 3));
        // The list index becomes the slot number: slots 0 to 3 get 1, 1, 2 and 3 items.
        inputs.forEach(s -> armory.method_5447(inputs.indexOf(s), s));
        // The upgrade fills slot 6 in 300 ticks and uses up slot 3 completely.
        assertEquals(300, run(world, armory, 6));
        assertTrue(armory.method_5438(6).method_31574(field_8187) && armory.method_5438(3).method_7960());
        armory.method_5447(6, class_1799.field_8037);
        armory.method_5447(0, stack(field_8550, 1));
        armory.method_5447(1, stack(field_8713, 1));
        // With only field_8550 and one field_8713 loaded, the armory finishes in 200 ticks instead
        // of the upgrade's 300.
        assertEquals(200, run(world, armory, 6));
    }

    @Test
    void assemblerRunsAssemblyElseCraftingAndRewardsTheOpener() throws Exception {
        class_1937 world = Example.world(RecipeTest.readme()[1], CRAFTING);
        AssemblerBlockEntity assembler = powered(world, Blocks.ASSEMBLER);
        // field_8620 in grid slot 1 and field_8713 in grid slot 4 match the README assembly
        // recipe. It fills output slot 9 in 150 ticks.
        assembler.method_5447(1, stack(field_8620, 1));
        assembler.method_5447(4, stack(field_8713, 1));
        assertEquals(150, run(world, assembler, 9));
        class_3222 player = open(world, BESIDE, class_1799.field_8037);
        // The conditions are registered for the player before the take, so the grant set can be
        // checked afterwards.
        var conditions = new AssembleItemCriterion.Conditions(class_2048.class_5258.field_24388, null);
        SpaceFactory.Criterions.ASSEMBLE_ITEM.method_792(player, conditions);
        // Shift-clicking output index 9 puts the result in player slot 8 and grants the criterion.
        player.field_7512.method_7601(player, 9);
        assertTrue(player.method_31548().method_5438(8).method_31574(Blocks.GENERATOR.method_8389()));
        assertTrue(SpaceFactory.Criterions.ASSEMBLE_ITEM.granted.contains(conditions));

        assembler.method_5447(0, stack(field_8477, 1));
        assembler.method_5447(3, stack(field_8477, 1));
        // Two field_8477 in grid slots 0 and 3 match CRAFTING instead, giving its 4 in 50 ticks.
        assertEquals(50, run(world, assembler, 9));
        assertEquals(4, assembler.method_5438(9).method_7947());
    }

    @Test
    void atomicManipulatorTakesInputsAtTheirCounts() throws Exception {
        class_1937 world = Example.world(RecipeTest.readme()[3]);
        AtomicManipulatorBlockEntity atomic = powered(world, Blocks.ATOMIC_MANIPULATOR);
        atomic.method_5447(0, stack(field_8713, 2));
        atomic.method_5447(1, stack(field_8620, 2));
        // field_8713 is split 2 and 3 across slots 0 and 2, adding up to the 5 that covers a count
        // of 4.
        atomic.method_5447(2, stack(field_8713, 3));
        assertEquals(100, run(world, atomic, 7));
        // Removal goes in slot order: slot 0's 2 first, then 2 of slot 2's 3, leaving 1. Both
        // field_8620 in slot 1 are used.
        assertTrue(atomic.method_5438(7).method_31574(field_8477) && atomic.method_5438(0).method_7960() && atomic.method_5438(1).method_7960());
        assertEquals(1, atomic.method_5438(2).method_7947());
    }

    @Test
    void ghostsFilterAutomationSurviveNbtAndClearWhenTaken() {
        class_1937 world = Example.world();
        AssemblerBlockEntity assembler = Example.place(world, POS, Blocks.ASSEMBLER);
        assembler.method_5447(0, stack(field_8713, 2));
        assembler.method_5447(2, stack(field_8713, 1));
        // The expected order puts the empty slots first in index order, then slot 2 holding 1,
        // then slot 0 holding 2.
        assertArrayEquals(new int[]{1, 3, 4, 5, 6, 7, 8, 2, 0}, assembler.method_5494(class_2350.field_11036));
        AssemblerBlockEntity copy = new AssemblerBlockEntity(POS, assembler.method_11010());
        // The copy loads the original's saved NBT, so the ghost filters must be part of that NBT.
        copy.method_11014(assembler.method_38244());
        // After reloading, slot 0 refuses field_8620 from field_11036, while it still takes
        // field_8713. Slot 1 takes field_8620 with a null side.
        assertFalse(copy.method_5492(0, stack(field_8620, 1), class_2350.field_11036));
        assertTrue(copy.method_5492(0, stack(field_8713, 1), class_2350.field_11036) && copy.method_5492(1, stack(field_8620, 1), null));
        class_3222 player = open(world, POS, class_1799.field_8037);
        // Shift-clicking machine slot 0 empties it and, through GhostableSlot, clears ghost entry
        // 0.
        player.field_7512.method_7601(player, 0);
        assertTrue(assembler.ghostSlots.method_5438(0).method_7960() && assembler.method_5438(0).method_7960());
    }

    @Test
    void brickFurnaceBurnsOnlyForARecipeAndPrefersBlasting() {
        class_1937 world = Example.world(Example.SMELTING, BLASTING);
        BrickFurnaceBlockEntity furnace = Example.place(world, POS, Blocks.BRICK_FURNACE);
        furnace.method_5447(1, stack(field_8713, 1));
        world.method_18471();
        // Fuel alone is not burned: with no input the single field_8713 is still there after a
        // tick.
        assertEquals(1, furnace.method_5438(1).method_7947());
        furnace.method_5447(1, class_1799.field_8037);
        furnace.method_5447(0, stack(field_33400, 1));
        world.method_18471();
        // An input with no fuel leaves recipe progress at 0.
        assertEquals(0, furnace.getRecipeProgress());
        furnace.method_5447(1, stack(field_8187, 1));
        world.method_18471();
        // field_8187 lights the block, turning its field_12548 property true, and leaves
        // field_8550 in the fuel slot.
        assertTrue(world.method_8320(POS).method_11654(class_2741.field_12548) && furnace.method_5438(1).method_31574(field_8550));
        // The result takes 99 ticks, and each tick cost one unit of the 20000 fuel.
        assertEquals(99, run(world, furnace, 2));
        assertEquals(20000 - 99, furnace.getFuelLeft());
        // The result is field_8477, the BLASTING output rather than the smelting one.
        assertTrue(furnace.method_5438(2).method_31574(field_8477));
    }
}
