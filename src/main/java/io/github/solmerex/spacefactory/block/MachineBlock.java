/*
 * Block for machines that own a block entity. It creates the entity from a lazily supplied type,
 * hands a ticker to the game on the server only, and opens the entity's screen when a player uses
 * the block. Subclasses pass only settings, the type supplier and a static tick method.
 */
package io.github.solmerex.spacefactory.block;

import java.util.function.Supplier;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

public class MachineBlock<T extends class_2586> extends class_2237 {
    // A supplier, since the block entity types are built after the blocks they name.
    protected final Supplier<class_2591<T>> type;
    protected final class_5558<T> ticker;

    public MachineBlock(class_2251 settings, Supplier<class_2591<T>> type, class_5558<T> ticker) {
        super(settings);
        this.type = type;
        this.ticker = ticker;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return this.type.get().method_11032(pos, state);
    }

    @Nullable
    @Override
    public <E extends class_2586> class_5558<E> method_31645(class_1937 world, class_2680 state, class_2591<E> type) {
        // The client gets null, so machines tick only on the server. method_31618 compares the
        // requested type with this block's type before handing over the ticker.
        return world.field_9236 ? null : method_31618(type, this.type.get(), this.ticker);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        // The client returns field_5812 at once and never opens a screen itself. The server opens
        // one only when the entity at pos is a class_3908, and returns field_21466 either way.
        if (world.method_8321(pos) instanceof class_3908 factory) {
            player.method_17355(factory);
        }
        return class_1269.field_21466;
    }
}
