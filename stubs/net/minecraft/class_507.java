// Stand-in for Minecraft's RecipeBookWidget.
package net.minecraft;

public class class_507 {
    public boolean open;

    /** isOpen */
    public boolean method_2605() {
        return open;
    }
}
