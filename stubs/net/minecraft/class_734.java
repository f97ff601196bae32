// Stand-in for Minecraft's TotemParticle and its factory.
package net.minecraft;

public class class_734 extends class_703 {
    public class_734(class_2394 parameters) {
        super(parameters);
    }

    public static class class_735 {
        /** createParticle */
        public class_703 method_3113(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_5819 random) {
            // Ignores the world and position, which Minecraft's factory passes on.
            return new class_734(type);
        }
    }
}
