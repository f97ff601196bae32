// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int nextId;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private boolean sprinting;
    /**
     * Position is held in public fields here; Minecraft's Entity keeps it private behind getters.
     */
    public double x;
    public double y;
    public double z;

    /** getId */
    public int method_5628() {
        return id;
    }

    /** getUuid */
    public UUID method_5667() {
        return uuid;
    }

    /** squaredDistanceTo */
    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** setSprinting */
    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** isSprinting */
    public boolean method_5624() {
        return sprinting;
    }
}
