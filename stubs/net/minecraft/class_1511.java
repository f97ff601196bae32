// Stand-in for Minecraft's EndCrystalEntity.
package net.minecraft;

public class class_1511 extends class_1297 {
    public int field_7034;
}
