// Stand-in for Minecraft's MatrixStack (class_4587); rendering is a no-op here.
package net.minecraft;

public class class_4587 {
}
