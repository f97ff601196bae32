// Stand-in for the totem-counter mod: the totem pops it counts, by player UUID.
package net.uku3lig.totemcounter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TotemCounter {
    private static final Map<UUID, Integer> POPS = new HashMap<>();

    public static Map<UUID, Integer> getPops() {
        return POPS;
    }
}
