// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * No toString override, so printing gives Object's identity text, while Minecraft's NbtCompound
 * prints its contents as SNBT.
 */
public class class_2487 {
    private final Map<String, Object> entries = new HashMap<>();

    public boolean method_10545(String key) {
        return this.entries.containsKey(key);
    }

    public void method_10569(String key, int value) {
        this.entries.put(key, value);
    }

    public void method_10575(String key, short value) {
        this.entries.put(key, value);
    }

    public void method_10582(String key, String value) {
        this.entries.put(key, value);
    }

    public void method_10566(String key, class_2487 value) {
        this.entries.put(key, value);
    }

    public int method_10550(String key) {
        return this.entries.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public short method_10568(String key) {
        return this.entries.get(key) instanceof Number n ? n.shortValue() : 0;
    }

    public String method_10558(String key) {
        return this.entries.get(key) instanceof String s ? s : "";
    }

    public class_2487 method_10562(String key) {
        return this.entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        this.entries.forEach((k, v) -> copy.entries.put(k, v instanceof class_2487 c ? c.method_10553() : v));
        return copy;
    }

    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.entries.equals(this.entries);
    }

    public int hashCode() {
        return this.entries.hashCode();
    }
}
