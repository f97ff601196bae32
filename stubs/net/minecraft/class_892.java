// Stand-in for Minecraft's EndCrystalEntityRenderer.
package net.minecraft;

public class class_892 {
    /** updateRenderState */
    public void method_62417(class_1511 entity, class_10014 state, float tickDelta) {
        // Sets only the age, unlike the game, which also fills in the crystal's beam and base
        // fields.
        state.field_53328 = entity.field_7034 + tickDelta;
    }
}
