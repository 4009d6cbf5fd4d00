// Stand-in for Minecraft's DefaultedList (class_2371).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
    private final E initialElement;

    protected class_2371(E initialElement) {
        this.initialElement = initialElement;
    }

    public static <E> class_2371<E> method_10211() {
        return new class_2371<>(null);
    }

    /**
     * Lists made here can grow or shrink; Minecraft's ofSize list has a fixed size.
     */
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        class_2371<E> list = new class_2371<>(defaultValue);
        list.addAll(Collections.nCopies(size, defaultValue));
        return list;
    }

    public void clear() {
        if (this.initialElement == null) {
            super.clear();
        } else {
            this.replaceAll(e -> this.initialElement);
        }
    }
}
