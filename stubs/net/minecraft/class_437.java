// Stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 {
    /** renderInGameBackground: darkens what lies behind the screen. */
    public void method_52752(class_332 context) {
        context.method_25294(0, 0, 854, 480, 0x80101010);
    }
}
