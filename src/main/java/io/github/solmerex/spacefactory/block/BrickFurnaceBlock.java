/*
 * Brick furnace block: a MachineBlock whose states also carry field_12481 and field_12548.
 */
package io.github.solmerex.spacefactory.block;

import io.github.solmerex.spacefactory.SpaceFactory;
import io.github.solmerex.spacefactory.block.entity.BrickFurnaceBlockEntity;

import net.minecraft.*;

public class BrickFurnaceBlock extends MachineBlock<BrickFurnaceBlockEntity> {
    public BrickFurnaceBlock(class_2251 settings) {
        super(settings, () -> SpaceFactory.BlockEntityTypes.BRICK_FURNACE, BrickFurnaceBlockEntity::tickServer);
        // The default state starts at field_11043 and false. Both properties are added to the
        // state builder by method_9515.
        this.method_9590(this.field_10647.method_11664().method_11657(class_2741.field_12481, class_2350.field_11043).method_11657(class_2741.field_12548, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481, class_2741.field_12548);
    }
}
