// Stand-in for Minecraft's AdvancementEntityPredicateDeserializer (class_5257); nothing of it is read.
package net.minecraft;

public class class_5257 {
}
