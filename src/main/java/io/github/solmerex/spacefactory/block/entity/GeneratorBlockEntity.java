/*
 * Generator with a single fuel slot. It turns one fuel item at a time into a pool of energy and
 * pushes that energy into adjacent machines every server tick. fuelEnergyLeft is what remains of
 * the current item and fuelEnergyTotal is what it started with; both are exposed through getters
 * and saved in NBT. A new item is burned only once the pool is back to zero.
 */
package io.github.solmerex.spacefactory.block.entity;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.screen.GeneratorScreenHandler;

import net.minecraft.*;

public class GeneratorBlockEntity extends InventoryBlockEntity {
    protected int fuelEnergyLeft;
    protected int fuelEnergyTotal;

    public GeneratorBlockEntity(class_2338 pos, class_2680 state) {
        super(SpaceFactory.BlockEntityTypes.GENERATOR, pos, state);
    }

    @Override
    protected class_2371<class_1799> createSlotsList() {
        return class_2371.method_10213(1, class_1799.field_8037);
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new GeneratorScreenHandler(syncId, this, playerInventory);
    }

    public int getFuelEnergyLeft() {
        return this.fuelEnergyLeft;
    }

    public int getFuelEnergyTotal() {
        return this.fuelEnergyTotal;
    }

    public static void tickServer(class_1937 world, class_2338 pos, class_2680 state, GeneratorBlockEntity be) {
        class_1799 fuel = be.method_5438(0);
        // the fuel table is built anew on each call, so an empty slot skips it
        if (be.fuelEnergyLeft == 0 && !fuel.method_7960()) {
            // Items missing from the table give 0 and are left in the slot untouched.
            int energy = class_2609.method_11196().getOrDefault(fuel.method_7909(), 0);
            if (energy > 0) {
                // The container is read before the stack shrinks, because an emptied stack no
                // longer names the fuel item.
                class_1792 container = fuel.method_7909().method_7858();
                fuel.method_7934(1);
                // a container, such as a lava bucket's bucket, stays in the slot
                if (fuel.method_7960() && container != null) {
                    be.method_5447(0, new class_1799(container));
                }
                be.fuelEnergyLeft = energy;
                be.fuelEnergyTotal = energy;
            }
        }
        for (class_2350 side : class_2350.values()) {
            // Energy is offered to the six neighbours in enum order, and each takes up to its free
            // buffer space, so earlier sides are fed first. Example: with 10 left and three empty
            // machine neighbours of capacity 4, the first two take 4 each and the third gets the
            // last 2.
            if (be.fuelEnergyLeft > 0 && world.method_8321(pos.method_10093(side)) instanceof MachineBlockEntity<?> machine) {
                be.fuelEnergyLeft -= machine.receiveEnergy(be.fuelEnergyLeft);
            }
        }
        // Runs every tick, even when no fuel burned and no energy moved.
        be.method_5431();
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.fuelEnergyLeft = nbt.method_10550("FuelEnergyLeft");
        this.fuelEnergyTotal = nbt.method_10550("FuelEnergyTotal");
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10569("FuelEnergyLeft", this.fuelEnergyLeft);
        nbt.method_10569("FuelEnergyTotal", this.fuelEnergyTotal);
    }
}
