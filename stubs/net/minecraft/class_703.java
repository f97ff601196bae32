// Stand-in for Minecraft's Particle.
package net.minecraft;

public class class_703 {
    public final class_2394 parameters;

    public class_703(class_2394 parameters) {
        this.parameters = parameters;
    }
}
