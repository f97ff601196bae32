// Stand-in for Minecraft's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    public class_1934 gameMode;

    /** setGameMode */
    public void method_2907(class_1934 gameMode) {
        this.gameMode = gameMode;
    }
}
