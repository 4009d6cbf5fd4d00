/*
 * REI layout for armory recipes: the output at 152, 27, then six input x, y pairs starting at 35,
 * 27.
 */
package io.github.solmerex.spacefactory.compat.rei;

import io.github.solmerex.spacefactory.SpaceFactory;

public class ArmoryCategory extends MachineCategory {
    public ArmoryCategory() {
        super(SpaceFactoryRei.ARMORY, SpaceFactory.Blocks.ARMORY, 152, 27, 35, 27, 80, 18, 98, 18, 80, 36, 98, 36);
    }
}
