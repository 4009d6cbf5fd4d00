// Stand-in for Minecraft's JsonHelper (class_3518).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class class_3518 {
    public static class_1792 method_15288(JsonObject json, String key) {
        if (!json.has(key)) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find an item");
        }
        class_1792 item = class_2378.field_11142.method_10223(new class_2960(json.get(key).getAsString()));
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + json.get(key).getAsString() + "'");
        }
        return item;
    }

    public static int method_15260(JsonObject json, String key) {
        if (!json.has(key)) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find a Int");
        }
        // Here and below, a value of the wrong kind fails with Gson's own exception instead of
        // Minecraft's JsonSyntaxException.
        return json.get(key).getAsInt();
    }

    public static int method_15282(JsonObject json, String key, int defaultValue) {
        return json.has(key) ? json.get(key).getAsInt() : defaultValue;
    }

    public static float method_15277(JsonObject json, String key, float defaultValue) {
        return json.has(key) ? json.get(key).getAsFloat() : defaultValue;
    }

    public static String method_15253(JsonObject json, String key, String defaultValue) {
        return json.has(key) ? json.get(key).getAsString() : defaultValue;
    }
}
