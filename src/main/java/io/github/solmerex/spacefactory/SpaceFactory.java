/*
 * Sets up every block, block item, block entity type, recipe type and serializer, screen handler
 * type and criterion of the mod. Each is a static final field of a nested holder class, and the
 * field's initializer registers it under a key built by id. onInitialize makes the holders load in
 * a fixed order; Java initializes a class the first time one of its static methods runs, so each
 * init() can stay empty. Items and BlockEntityTypes read fields of Blocks, while machine blocks
 * read BlockEntityTypes only later, through suppliers.
 */
package io.github.solmerex.spacefactory;

import io.github.solmerex.spacefactory.block.BrickFurnaceBlock;
import io.github.solmerex.spacefactory.block.MachineBlock;
import io.github.solmerex.spacefactory.block.entity.ArmoryBlockEntity;
import io.github.solmerex.spacefactory.block.entity.AssemblerBlockEntity;
import io.github.solmerex.spacefactory.block.entity.AtomicManipulatorBlockEntity;
import io.github.solmerex.spacefactory.block.entity.BrickFurnaceBlockEntity;
import io.github.solmerex.spacefactory.block.entity.ElectricFurnaceBlockEntity;
import io.github.solmerex.spacefactory.block.entity.GeneratorBlockEntity;
import io.github.solmerex.spacefactory.criterion.AssembleItemCriterion;
import io.github.solmerex.spacefactory.recipe.ArmoryUpgradeRecipe;
import io.github.solmerex.spacefactory.recipe.AssemblyRecipe;
import io.github.solmerex.spacefactory.recipe.AtomicReconstructionRecipe;
import io.github.solmerex.spacefactory.recipe.ElectricSmeltingRecipe;
import io.github.solmerex.spacefactory.recipe.GrindingRecipe;
import io.github.solmerex.spacefactory.recipe.MachineRecipe;
import io.github.solmerex.spacefactory.recipe.MetalExtractionRecipe;
import io.github.solmerex.spacefactory.screen.ArmoryScreenHandler;
import io.github.solmerex.spacefactory.screen.AssemblerScreenHandler;
import io.github.solmerex.spacefactory.screen.AtomicManipulatorScreenHandler;
import io.github.solmerex.spacefactory.screen.BrickFurnaceScreenHandler;
import io.github.solmerex.spacefactory.screen.ElectricFurnaceScreenHandler;
import io.github.solmerex.spacefactory.screen.GeneratorScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class SpaceFactory implements ModInitializer {
    /**
     * Namespace paired with every path in id. All registrations below go through id, so changing
     * it changes the key of every one of them at once.
     */
    public static final String MOD_ID = "spacefactory";

    /**
     * Builds the key that every holder registers under. The same path, such as "armory", appears
     * in several holders, each registering into a different target.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // touching each holder runs its static registrations
        Blocks.init();
        // Items and BlockEntityTypes read fields of Blocks; Java would load Blocks on that first
        // read in any case.
        Items.init();
        BlockEntityTypes.init();
        RecipeTypes.init();
        ScreenHandlerTypes.init();
        Criterions.init();
    }

    /**
     * Six blocks share MachineBlock, each given a supplier of its block entity type and its
     * entity's static tickServer. The brick furnace has its own subclass. The grinder and metal
     * extractor are plain class_2248 with no block entity.
     */
    public static final class Blocks {
        /**
         * The supplier delays the read of BlockEntityTypes.ARMORY. A direct read here would start
         * loading BlockEntityTypes, whose initializer reads Blocks.ARMORY while Blocks is still
         * initializing, so it would get null.
         */
        public static final class_2248 ARMORY = register("armory", new MachineBlock<>(settings(), () -> BlockEntityTypes.ARMORY, ArmoryBlockEntity::tickServer));
        public static final class_2248 ASSEMBLER = register("assembler", new MachineBlock<>(settings(), () -> BlockEntityTypes.ASSEMBLER, AssemblerBlockEntity::tickServer));
        public static final class_2248 ATOMIC_MANIPULATOR = register("atomic_manipulator", new MachineBlock<>(settings(), () -> BlockEntityTypes.ATOMIC_MANIPULATOR, AtomicManipulatorBlockEntity::tickServer));
        /**
         * The brick furnace builds its own settings with class_3614.field_15914 instead of calling
         * settings().
         */
        public static final class_2248 BRICK_FURNACE = register("brick_furnace", new BrickFurnaceBlock(class_4970.class_2251.method_9637(class_3614.field_15914)));
        public static final class_2248 ELECTRIC_FURNACE = register("electric_furnace", new MachineBlock<>(settings(), () -> BlockEntityTypes.ELECTRIC_FURNACE, ElectricFurnaceBlockEntity::tickServer));
        public static final class_2248 GENERATOR = register("generator", new MachineBlock<>(settings(), () -> BlockEntityTypes.GENERATOR, GeneratorBlockEntity::tickServer));
        /**
         * No block entity, ticker or screen: these two are registered only as a block and its
         * item.
         */
        public static final class_2248 GRINDER = register("grinder", new class_2248(settings()));
        public static final class_2248 METAL_EXTRACTOR = register("metal_extractor", new class_2248(settings()));

        static void init() {
        }

        /**
         * Settings shared by every block here except the brick furnace.
         */
        private static class_4970.class_2251 settings() {
            return class_4970.class_2251.method_9637(class_3614.field_15953);
        }

        // every block gets its item, which shows it in REI
        private static class_2248 register(String path, class_2248 block) {
            // The class_1747 is built around the block before the block is registered, and it is
            // registered first. Both go under the same id. The field keeps the value returned by
            // the block's registration.
            class_2378.method_10230(class_2378.field_11142, id(path), new class_1747(block, new class_1792.class_1793()));
            return class_2378.method_10230(class_2378.field_11146, id(path), block);
        }
    }

    /**
     * Only the grinder and the metal extractor get item fields. They read their items back from
     * the blocks through method_8389 rather than keeping the class_1747 that Blocks.register
     * built.
     */
    public static final class Items {
        public static final class_1792 GRINDER = Blocks.GRINDER.method_8389();
        public static final class_1792 METAL_EXTRACTOR = Blocks.METAL_EXTRACTOR.method_8389();

        static void init() {
        }
    }

    /**
     * Each type pairs an entity constructor with the one block it is built for. Reading
     * Blocks.ARMORY and the others here makes sure Blocks has finished initializing before any
     * type is built.
     */
    public static final class BlockEntityTypes {
        public static final class_2591<ArmoryBlockEntity> ARMORY = register("armory", ArmoryBlockEntity::new, Blocks.ARMORY);
        public static final class_2591<AssemblerBlockEntity> ASSEMBLER = register("assembler", AssemblerBlockEntity::new, Blocks.ASSEMBLER);
        public static final class_2591<AtomicManipulatorBlockEntity> ATOMIC_MANIPULATOR = register("atomic_manipulator", AtomicManipulatorBlockEntity::new, Blocks.ATOMIC_MANIPULATOR);
        public static final class_2591<BrickFurnaceBlockEntity> BRICK_FURNACE = register("brick_furnace", BrickFurnaceBlockEntity::new, Blocks.BRICK_FURNACE);
        public static final class_2591<ElectricFurnaceBlockEntity> ELECTRIC_FURNACE = register("electric_furnace", ElectricFurnaceBlockEntity::new, Blocks.ELECTRIC_FURNACE);
        public static final class_2591<GeneratorBlockEntity> GENERATOR = register("generator", GeneratorBlockEntity::new, Blocks.GENERATOR);

        static void init() {
        }

        private static <T extends class_2586> class_2591<T> register(String path, class_2591.class_5559<T> factory, class_2248 block) {
            // The builder is finished with method_11034(null), and the resulting type is
            // registered under field_11137. The field holds the value returned by the
            // registration.
            return class_2378.method_10230(class_2378.field_11137, id(path), class_2591.class_2592.method_20528(factory, block).method_11034(null));
        }
    }

    public static final class RecipeTypes {
        public static final class_3956<ArmoryUpgradeRecipe> ARMORY = register("armory", new ArmoryUpgradeRecipe.Serializer());
        public static final class_3956<AssemblyRecipe> ASSEMBLY = register("assembly", new AssemblyRecipe.Serializer());
        /**
         * Reconstruction passes AtomicManipulatorBlockEntity.DEFAULT_RECIPE_ENERGY to its
         * serializer; grinding and metal extraction pass null in that place.
         */
        public static final class_3956<AtomicReconstructionRecipe> ATOMIC_RECONSTRUCTION = register("atomic_reconstruction",
                new MachineRecipe.Serializer<>(AtomicReconstructionRecipe::new, AtomicManipulatorBlockEntity.DEFAULT_RECIPE_ENERGY));
        public static final class_3956<GrindingRecipe> GRINDING = register("grinding", new MachineRecipe.Serializer<>(GrindingRecipe::new, null));
        public static final class_3956<MetalExtractionRecipe> METAL_EXTRACTION = register("metal_extraction", new MachineRecipe.Serializer<>(MetalExtractionRecipe::new, null));
        /**
         * Uses class_3957 instead of MachineRecipe.Serializer. ElectricFurnaceBlockEntity looks up
         * this type first and then field_17546, and treats both as class_1874.
         */
        public static final class_3956<ElectricSmeltingRecipe> ELECTRIC_SMELTING = register("electric_smelting", new class_3957<>(ElectricSmeltingRecipe::new, 200));

        static void init() {
        }

        private static <T extends class_1860<?>> class_3956<T> register(String path, class_1865<T> serializer) {
            // Both calls use id(path).toString(), so the serializer and the returned type share
            // one key. The serializer is registered before the type.
            class_1865.method_17724(id(path).toString(), serializer);
            return class_3956.method_17726(id(path).toString());
        }
    }

    /**
     * Each entry wraps a handler constructor in class_3917 and registers it under field_17429.
     */
    public static final class ScreenHandlerTypes {
        public static final class_3917<ArmoryScreenHandler> ARMORY = register("armory", ArmoryScreenHandler::new);
        public static final class_3917<AssemblerScreenHandler> ASSEMBLER = register("assembler", AssemblerScreenHandler::new);
        public static final class_3917<AtomicManipulatorScreenHandler> ATOMIC_MANIPULATOR = register("atomic_manipulator", AtomicManipulatorScreenHandler::new);
        public static final class_3917<BrickFurnaceScreenHandler> BRICK_FURNACE = register("brick_furnace", BrickFurnaceScreenHandler::new);
        public static final class_3917<ElectricFurnaceScreenHandler> ELECTRIC_FURNACE = register("electric_furnace", ElectricFurnaceScreenHandler::new);
        public static final class_3917<GeneratorScreenHandler> GENERATOR = register("generator", GeneratorScreenHandler::new);

        static void init() {
        }

        private static <T extends class_1703> class_3917<T> register(String path, class_3917.class_3918<T> factory) {
            return class_2378.method_10230(class_2378.field_17429, id(path), new class_3917<>(factory));
        }
    }

    public static final class Criterions {
        /**
         * class_174.method_767 receives the new criterion, and its result is kept as
         * ASSEMBLE_ITEM, the instance whose trigger callers use.
         */
        public static final AssembleItemCriterion ASSEMBLE_ITEM = class_174.method_767(new AssembleItemCriterion());

        static void init() {
        }
    }
}
