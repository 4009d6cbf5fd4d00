// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

import java.util.Objects;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? class_1802.field_8162 : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return this.item == class_1802.field_8162 || this.count <= 0;
    }

    public class_1792 method_7909() {
        return this.method_7960() ? class_1802.field_8162 : this.item;
    }

    public boolean method_31574(class_1792 item) {
        return this.method_7909() == item;
    }

    public int method_7947() {
        return this.method_7960() ? 0 : this.count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        this.count += amount;
    }

    public void method_7934(int amount) {
        this.count -= amount;
    }

    public int method_7914() {
        return this.item.method_7882();
    }

    public class_1799 method_7972() {
        if (this.method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(this.item, this.count);
        copy.nbt = this.nbt == null ? null : this.nbt.method_10553();
        return copy;
    }

    public class_1799 method_7971(int amount) {
        class_1799 split = this.method_7972();
        split.method_7939(Math.min(amount, this.count));
        this.method_7934(split.method_7947());
        return split;
    }

    public boolean method_7962(class_1799 other) {
        return this.method_7909() == other.method_7909();
    }

    public static boolean method_7975(class_1799 a, class_1799 b) {
        return Objects.equals(a.nbt, b.nbt);
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_31574(b.method_7909()) && method_7975(a, b);
    }

    public boolean method_7985() {
        return this.nbt != null;
    }

    public class_2487 method_7969() {
        return this.nbt;
    }

    public class_2487 method_7948() {
        if (this.nbt == null) {
            this.nbt = new class_2487();
        }
        return this.nbt;
    }

    public void method_7980(class_2487 nbt) {
        this.nbt = nbt;
    }

    public class_2487 method_7953(class_2487 out) {
        out.method_10582("id", this.method_7909().toString());
        // Count is written as an int here, while Minecraft writes a byte.
        out.method_10569("Count", this.method_7947());
        if (this.nbt != null) {
            out.method_10566("tag", this.nbt.method_10553());
        }
        return out;
    }

    public static class_1799 method_7915(class_2487 in) {
        class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960(in.method_10558("id"))), in.method_10550("Count"));
        if (in.method_10545("tag")) {
            stack.nbt = in.method_10562("tag");
        }
        return stack;
    }

    public String toString() {
        return this.method_7947() + " " + this.method_7909();
    }
}
