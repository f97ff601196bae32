// Stand-in for Minecraft's ArmorStandEntityRenderer.
package net.minecraft;

public class class_877 {
    /** render: hands the stand to the render queue. */
    public void method_62376(class_9998 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
        queue.submit(state);
    }
}
