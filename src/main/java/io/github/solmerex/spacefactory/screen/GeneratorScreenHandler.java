/*
 * Generator screen with a single fuel slot, the player inventory and two synced integers: the fuel
 * energy left and the total energy of the current fuel. On the server these are read live from the
 * block entity; on the client a two-value ArrayPropertyDelegate is filled by sync, and isBurning,
 * getFuelMeter and getFuelLeft read it for display. Shift-click moves burnable items into the fuel
 * slot and otherwise moves stacks between the main rows and the hotbar.
 */
package io.github.solmerex.spacefactory.screen;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.block.entity.GeneratorBlockEntity;
import io.github.solmerex.spacefactory.screen.slot.FuelSlot;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2609;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class GeneratorScreenHandler extends class_1703 {
    public static final int PROPERTIES_SIZE = 2;

    public static final int FUEL_LEFT = 0;
    public static final int FUEL_DURATION = 1;

    protected final class_1263 inventory;
    protected final class_3913 properties;

    /**
     * Slots are added first and the properties are registered last. Either way, the player slots
     * occupy handler indices 1-36.
     */
    private GeneratorScreenHandler(int syncId, class_1263 inventory, class_3913 properties, class_1661 playerInv) {
        super(SpaceFactory.ScreenHandlerTypes.GENERATOR, syncId);
        this.inventory = inventory;

        this.method_7621(new FuelSlot(this.inventory, 0, 80, 36));

        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.method_7621(new class_1735(playerInv, x + y * 9 + 9, 8 + x * 18, 66 + y * 18));
            }
        }
        for (int x = 0; x < 9; ++x) {
            this.method_7621(new class_1735(playerInv, x, 8 + x * 18, 124));
        }

        this.properties = properties;
        this.method_17360(properties);
    }

    public GeneratorScreenHandler(int syncId, GeneratorBlockEntity be, class_1661 playerInv) {
        this(syncId, be, createProperties(be), playerInv);
    }

    protected static class_3913 createProperties(GeneratorBlockEntity be) {
        return new class_3913() {
            @Override
            public int method_17389() {
                return PROPERTIES_SIZE;
            }

            @Override
            public int method_17390(int index) {
                // Any index other than FUEL_LEFT returns the total, so there is no out-of-range
                // error as in the brick furnace delegate.
                return index == FUEL_LEFT ? be.getFuelEnergyLeft() : be.getFuelEnergyTotal();
            }

            @Override
            public void method_17391(int index, int value) {
                throw new UnsupportedOperationException();
            }
        };
    }

    public GeneratorScreenHandler(int syncId, class_1661 playerInv) {
        // Without a block entity, a one-slot SimpleInventory and a zeroed two-value delegate give
        // the same layout, with the values arriving by sync.
        this(syncId, new class_1277(1), new class_3919(PROPERTIES_SIZE), playerInv);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    // slot 0 is the fuel slot, 1-36 the player inventory
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        // Emptiness is checked on the stack itself rather than through the slot, and EMPTY means
        // nothing was moved.
        class_1799 stack = slot.method_7677();
        if (stack.method_7960()) {
            return class_1799.field_8037;
        }
        class_1799 previous = stack.method_7972();
        // The fuel slot empties into player slots 1-36, trying from the end first.
        if (index < 1) {
            if (!this.method_7616(stack, 1, 37, true)) {
                return class_1799.field_8037;
            }
            slot.method_7670(stack, previous);
        } else if (class_2609.method_11195(stack)) {
            if (!this.method_7616(stack, 0, 1, false)) {
                return class_1799.field_8037;
            }
        } else if (index < 28) {
            if (!this.method_7616(stack, 28, 37, false)) {
                return class_1799.field_8037;
            }
        } else if (!this.method_7616(stack, 1, 28, false)) {
            return class_1799.field_8037;
        }
        if (stack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        // An unchanged count means nothing moved; returning EMPTY stops the repeated shift-click.
        if (stack.method_7947() == previous.method_7947()) {
            return class_1799.field_8037;
        }
        slot.method_7667(player, stack);
        return previous;
    }

    @Environment(EnvType.CLIENT)
    public boolean isBurning() {
        // True while any fuel energy remains.
        return this.properties.method_17390(FUEL_LEFT) > 0;
    }

    @Environment(EnvType.CLIENT)
    public int getFuelMeter() {
        // A zero total falls back to 200 to avoid dividing by zero. For example, 50 left of 200
        // gives 50*13/200 = 3 pixels.
        int duration = this.properties.method_17390(FUEL_DURATION);
        if (duration == 0) {
            duration = 200;
        }
        return this.properties.method_17390(FUEL_LEFT) * 13 / duration;
    }

    /**
     * Unlike the other getters this is not client-only, so it returns whatever the delegate holds
     * on either side.
     */
    public int getFuelLeft() {
        return this.properties.method_17390(FUEL_LEFT);
    }
}
