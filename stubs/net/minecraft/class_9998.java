// Stand-in for Minecraft's ArmorStandEntityRenderState.
package net.minecraft;

public class class_9998 {
    public boolean field_53333;
}
