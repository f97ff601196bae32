// Stand-in for Minecraft's World: its entities by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1937 {
    public final Map<Integer, class_1297> entities = new HashMap<>();

    /** getEntityById */
    public class_1297 method_8469(int id) {
        return entities.get(id);
    }
}
