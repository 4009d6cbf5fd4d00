// Stand-in for Minecraft's BlockHitResult (class_3965); nothing of it is read.
package net.minecraft;

public class class_3965 {
}
