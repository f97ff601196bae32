// Stand-in for Minecraft's ParticleManager.
package net.minecraft;

public class class_702 {
    /** addParticle */
    public class_703 method_3056(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Never returns null and never queues the particle, unlike Minecraft's addParticle.
        return new class_703(parameters);
    }
}
