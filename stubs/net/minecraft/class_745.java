// Stand-in for Minecraft's OtherClientPlayerEntity.
package net.minecraft;

public class class_745 extends class_1657 {
}
