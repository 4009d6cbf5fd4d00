// Stand-in for REI's Slot widget: an input or output slot holding its entries.
package me.shedaniel.rei.api.client.gui.widgets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.shedaniel.rei.api.common.entry.EntryStack;

public class Slot extends Widget {
    private final List<EntryStack<?>> entries = new ArrayList<>();

    /**
     * The input and output marks are not recorded here, unlike REI's Slot.
     */
    public Slot markInput() {
        return this;
    }

    public Slot markOutput() {
        return this;
    }

    public Slot entries(Collection<? extends EntryStack<?>> stacks) {
        this.entries.addAll(stacks);
        return this;
    }

    public List<EntryStack<?>> getEntries() {
        return this.entries;
    }
}
