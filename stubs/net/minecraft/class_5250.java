// Stand-in for Minecraft's MutableText (class_5250).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    public final String string;
    public final Object[] args;
    public final List<class_124> formatting = new ArrayList<>();

    class_5250(String string, Object[] args) {
        this.string = string;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    /**
     * Returns the stored string as is, ignoring args and formatting, unlike Minecraft, which
     * builds it from the text's content.
     */
    public String getString() {
        return this.string;
    }
}
