// Stand-in for Minecraft's DrawContext: counts what it fills.
package net.minecraft;

public class class_332 {
    public int fills;

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills++;
    }
}
