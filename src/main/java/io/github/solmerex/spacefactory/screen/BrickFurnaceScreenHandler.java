/*
 * Screen handler for the fuel-burning brick furnace. It holds one input, one fuel slot, one
 * output, the player inventory and four synced integers for fuel and recipe progress. On the
 * server those integers are read live from the block entity; on the client an
 * ArrayPropertyDelegate of the same size receives them, and the client-only getters turn them into
 * meter widths. Shift-clicks are routed by a recipe lookup against the world's recipe manager and
 * by the vanilla furnace fuel check.
 */
package io.github.solmerex.spacefactory.screen;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.block.entity.BrickFurnaceBlockEntity;
import io.github.solmerex.spacefactory.screen.slot.FuelSlot;
import io.github.solmerex.spacefactory.screen.slot.SimpleOutputSlot;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1874;
import net.minecraft.class_1937;
import net.minecraft.class_2609;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_3956;

public class BrickFurnaceScreenHandler extends class_1703 {
    /**
     * This is the number of synced values. The four constants below are their indices, shared by
     * the server delegate and the client getters.
     */
    public static final int PROPERTIES_SIZE = 4;

    public static final int FUEL_LEFT = 0;
    public static final int FUEL_DURATION = 1;
    public static final int RECIPE_PROGRESS = 2;
    public static final int RECIPE_DURATION = 3;

    /**
     * The opening player's world, kept so isSmeltable can query its recipe manager.
     */
    protected final class_1937 world;
    protected final class_1263 inventory;
    protected final class_3913 properties;

    public BrickFurnaceScreenHandler(int syncId, BrickFurnaceBlockEntity be, class_1661 playerInv) {
        this(syncId, be, createProperties(be), playerInv);
    }

    /**
     * Returns a read-only view that pulls fresh values from the block entity on every read. Any
     * index outside 0-3 throws, and writes throw, so incoming property updates are refused.
     */
    protected static class_3913 createProperties(BrickFurnaceBlockEntity be) {
        return new class_3913() {
            @Override
            public int method_17389() {
                return PROPERTIES_SIZE;
            }

            @Override
            public int method_17390(int index) {
                return switch (index) {
                    case FUEL_LEFT -> be.getFuelLeft();
                    case FUEL_DURATION -> be.getFuelDuration();
                    case RECIPE_PROGRESS -> be.getRecipeProgress();
                    case RECIPE_DURATION -> be.getRecipeDuration();
                    default -> throw new IndexOutOfBoundsException(index);
                };
            }

            @Override
            public void method_17391(int index, int value) {
                throw new UnsupportedOperationException();
            }
        };
    }

    public BrickFurnaceScreenHandler(int syncId, class_1661 playerInv) {
        // With no block entity available, an empty SimpleInventory and a zeroed
        // ArrayPropertyDelegate of matching sizes are used instead.
        this(syncId, new class_1277(BrickFurnaceBlockEntity.INVENTORY_SIZE), new class_3919(PROPERTIES_SIZE), playerInv);
    }

    private BrickFurnaceScreenHandler(int syncId, class_1263 inventory, class_3913 properties, class_1661 playerInv) {
        super(SpaceFactory.ScreenHandlerTypes.BRICK_FURNACE, syncId);
        this.world = playerInv.field_7546.method_37908();
        this.inventory = inventory;
        this.properties = properties;

        // Registers the four properties for syncing before any slot is added.
        this.method_17360(properties);

        this.method_7621(new class_1735(this.inventory, 0, 53, 27));

        this.method_7621(new FuelSlot(this.inventory, 1, 8, 36));

        this.method_7621(new SimpleOutputSlot(this.inventory, 2, 113, 27));

        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.method_7621(new class_1735(playerInv, x + y * 9 + 9, 8 + x * 18, 66 + y * 18));
            }
        }
        for (int x = 0; x < 9; ++x) {
            this.method_7621(new class_1735(playerInv, x, 8 + x * 18, 124));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    // slots 0-2 belong to the furnace, 3-38 to the player inventory
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Returning EMPTY signals that nothing moved; returning the copy tells the caller part or
        // all of the stack was transferred.
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();

        if (index == 2) {
            // Output goes to player slots 3-38, trying from the end first. onQuickTransfer then
            // receives the before and after stacks.
            if (!this.method_7616(stack, 3, 39, true)) {
                return class_1799.field_8037;
            }
            slot.method_7670(stack, copy);
        } else if (index != 0 && index != 1) {
            // A stack from the player goes to the input if it is smeltable, otherwise to fuel if
            // it burns, otherwise between the main rows (3-29) and the hotbar (30-38). A stack
            // that is both smeltable and fuel only tries the input, so a full input ends the move.
            if (this.isSmeltable(stack)) {
                if (!this.method_7616(stack, 0, 1, false)) {
                    return class_1799.field_8037;
                }
            } else if (this.isFuel(stack)) {
                if (!this.method_7616(stack, 1, 2, false)) {
                    return class_1799.field_8037;
                }
            } else if (index >= 3 && index < 30) {
                if (!this.method_7616(stack, 30, 39, false)) {
                    return class_1799.field_8037;
                }
            } else if (index >= 30 && index < 39) {
                if (!this.method_7616(stack, 3, 30, false)) {
                    return class_1799.field_8037;
                }
            }
        } else if (!this.method_7616(stack, 3, 39, false)) {
            return class_1799.field_8037;
        }
        // An emptied source slot is cleared; otherwise it is marked dirty so the partial change is
        // saved and synced.
        if (stack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        // An unchanged count means nothing moved, and returning EMPTY ends the repeated
        // shift-click.
        if (stack.method_7947() == copy.method_7947()) {
            return class_1799.field_8037;
        }
        slot.method_7667(player, stack);
        return copy;
    }

    protected boolean isSmeltable(class_1799 stack) {
        // Wraps the stack in a one-slot inventory and tries each recipe type in turn, returning
        // true on the first match.
        for (class_3956<? extends class_1874> type : BrickFurnaceBlockEntity.RECIPE_TYPES) {
            if (this.world.method_8433().method_8132(type, new class_1277(stack), this.world).isPresent()) {
                return true;
            }
        }
        return false;
    }

    protected boolean isFuel(class_1799 stack) {
        return class_2609.method_11195(stack);
    }

    @Environment(EnvType.CLIENT)
    public int getFuelLeft() {
        return this.properties.method_17390(FUEL_LEFT);
    }

    @Environment(EnvType.CLIENT)
    public int getFuelMeter() {
        int duration = this.properties.method_17390(FUEL_DURATION);
        // A zero FUEL_DURATION falls back to 200 to avoid dividing by zero. For example, 100 left
        // of 200 gives 100*13/200 = 6 pixels of the 13-pixel flame.
        if (duration == 0) {
            duration = 200;
        }
        return this.properties.method_17390(FUEL_LEFT) * 13 / duration;
    }

    @Environment(EnvType.CLIENT)
    public int getRecipeProgress() {
        return this.properties.method_17390(RECIPE_PROGRESS);
    }

    @Environment(EnvType.CLIENT)
    public int getProgressMeter() {
        int duration = this.properties.method_17390(RECIPE_DURATION);
        // A zero duration falls back to 1000. For example, a progress of 500 of 1000 gives
        // 500*24/1000 = 12 pixels of the 24-pixel arrow.
        if (duration == 0) {
            duration = 1000;
        }
        return this.properties.method_17390(RECIPE_PROGRESS) * 24 / duration;
    }
}
