package me.velrivia.pvpoptimizer.combat;

import java.util.UUID;

import net.uku3lig.totemcounter.TotemCounter;

/**
 * Wraps the totem-counter mod so it can be safely called
 * without causing a ClassNotFoundException when the mod isn't installed.
 *
 * Only ever call this class' methods behind an explicit
 * FabricLoader.isModLoaded("totemcounter") guard at the call site.
 */
public class UkuTotemResetHandler {

    /**
     * Wipes the entire pops map — this resets everyone's totem counts.
     * Call this when the local player dies so their own uku counter is cleared.
     */
    public static void resetAll() {
        // Callers reach this for the local player's death or a spectator switch. Every entry is
        // dropped with no per-player check.
        TotemCounter.getPops().clear();
    }

    /**
     * Removes a single player's pops entry from the uku counter.
     * Call this when another player dies so their uku counter resets individually.
     *
     * @param playerUuid the UUID of the player whose count should be removed
     */
    public static void resetPlayer(UUID playerUuid) {
        // The map is keyed by UUID, the same value MixinTotemTracker reads from the dying entity,
        // so the removed entry matches that player.
        TotemCounter.getPops().remove(playerUuid);
    }
}
