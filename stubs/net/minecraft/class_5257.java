// Stand-in for Minecraft's AdvancementEntityPredicateDeserializer (class_5257).
package net.minecraft;

/**
 * Empty here, unlike Minecraft's version, which carries state.
 */
public class class_5257 {
}
