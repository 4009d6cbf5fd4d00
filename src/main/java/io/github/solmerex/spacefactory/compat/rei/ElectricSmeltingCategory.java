/*
 * REI layout for electric smelting: one input at 53, 27 and the output at 113, 27.
 */
package io.github.solmerex.spacefactory.compat.rei;

import io.github.solmerex.spacefactory.SpaceFactory;

public class ElectricSmeltingCategory extends MachineCategory {
    public ElectricSmeltingCategory() {
        super(SpaceFactoryRei.ELECTRIC_SMELTING, SpaceFactory.Blocks.ELECTRIC_FURNACE, 113, 27, 53, 27);
    }
}
