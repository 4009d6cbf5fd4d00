/*
 * REI layout for assembly recipes: a 3 by 3 input grid from grid and the output at 140, 36.
 */
package io.github.solmerex.spacefactory.compat.rei;

import io.github.solmerex.spacefactory.SpaceFactory;

public class AssemblyCategory extends MachineCategory {
    public AssemblyCategory() {
        super(SpaceFactoryRei.ASSEMBLY, SpaceFactory.Blocks.ASSEMBLER, 140, 36, grid(3, 3));
    }
}
