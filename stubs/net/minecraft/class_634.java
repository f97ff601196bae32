// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
    private class_638 field_3699;
    public class_2561 header;
    public class_2561 footer;

    public class_634(class_638 world) {
        this.field_3699 = world;
    }

    /** onPlayerListHeader */
    public void method_11105(class_2772 packet) {
        header = packet.header();
        footer = packet.footer();
    }

    /** onPlayerRespawn: puts a new local player in place. */
    public void method_11117(class_2724 packet) {
        class_310.method_1551().field_1724 = new class_746();
    }

    /** onEntityStatus: the entity's own reaction to its status is not part of this stand-in. */
    public void method_11148(class_2663 packet) {
    }
}
