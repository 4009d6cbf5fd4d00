// Stand-in for REI's EntryStack.
package me.shedaniel.rei.api.common.entry;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.rei.api.client.gui.Renderer;

import net.minecraft.class_2561;

public final class EntryStack<T> implements Renderer {
    /**
     * No getter reads this value back; REI's EntryStack exposes it through getValue.
     */
    private final T value;
    private final List<class_2561> tooltips = new ArrayList<>();

    public EntryStack(T value) {
        this.value = value;
    }

    public EntryStack<T> tooltip(class_2561... lines) {
        this.tooltips.addAll(List.of(lines));
        return this;
    }

    public List<class_2561> getTooltips() {
        return this.tooltips;
    }
}
