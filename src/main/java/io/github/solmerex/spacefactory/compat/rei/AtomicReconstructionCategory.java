/*
 * REI layout for atomic reconstruction: a 3 by 2 input grid and the output at 140, 27.
 */
package io.github.solmerex.spacefactory.compat.rei;

import io.github.solmerex.spacefactory.SpaceFactory;

public class AtomicReconstructionCategory extends MachineCategory {
    public AtomicReconstructionCategory() {
        super(SpaceFactoryRei.ATOMIC_RECONSTRUCTION, SpaceFactory.Blocks.ATOMIC_MANIPULATOR, 140, 27, grid(3, 2));
    }
}
