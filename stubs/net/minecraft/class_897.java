// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public class class_897 {
    /** shouldRender */
    public boolean method_3933(class_1297 entity, class_4604 frustum, double x, double y, double z) {
        return true;
    }
}
