// Stand-in for Minecraft's Identifier (class_2960).
package net.minecraft;

public class class_2960 {
    private final String namespace;
    private final String path;

    /**
     * No character check, unlike Minecraft, which throws InvalidIdentifierException for invalid
     * namespace or path characters.
     */
    public class_2960(String id) {
        int colon = id.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        this.path = id.substring(colon + 1);
    }

    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String method_12836() {
        return this.namespace;
    }

    public String method_12832() {
        return this.path;
    }

    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.toString().equals(this.toString());
    }

    public int hashCode() {
        return this.toString().hashCode();
    }

    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
