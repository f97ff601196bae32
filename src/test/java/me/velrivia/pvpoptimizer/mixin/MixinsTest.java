/*
 * Each test calls a stub game method that the Launcher agent weaves a mixin into, and checks the
 * outcome with the matching ModConfig toggle on and then off. setUp points PvPOptimizer.config at
 * this instance's ModConfig and makes localPlayer the client's player. It also registers the three
 * entities in the world by id, so that status packets can find them, and marks totemcounter as
 * loaded. The stub bodies are plain, so any departure from them in the assertions comes from the
 * woven code.
 */
package me.velrivia.pvpoptimizer.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.IntStream;

import me.velrivia.pvpoptimizer.PvPOptimizer;
import me.velrivia.pvpoptimizer.config.ModConfig;

import net.minecraft.*;
import net.uku3lig.totemcounter.TotemCounter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stub.launcher.Launcher;

/** Each test calls the game method the mixin is woven into, as the game does, with the toggle on and off. */
class MixinsTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from ModConfig's defaults.
     */
    private final ModConfig config = new ModConfig();
    private final class_638 world = new class_638();
    private final class_746 localPlayer = new class_746();
    private final class_745 otherPlayer = new class_745();
    private final class_1511 crystal = new class_1511();

    @BeforeEach
    void setUp() {
        PvPOptimizer.config = config;
        // The client singleton outlives each test and the respawn test replaces its player, so the
        // player is reset here every time.
        class_310.method_1551().field_1724 = localPlayer;
        for (class_1297 entity : List.of(localPlayer, otherPlayer, crystal)) {
            world.entities.put(entity.method_5628(), entity);
        }
        Launcher.MODS.add("totemcounter");
    }

    @AfterEach
    void unloadTotemCounter() {
        Launcher.MODS.remove("totemcounter");
    }

    @Test
    void inventoryDarkening() {
        class_332 context = new class_332();
        new class_437().method_52752(context);
        // The stub always fills once, so 0 fills means the mixin skipped the fill while
        // removesInvDarken is on by default.
        assertEquals(0, context.fills);
        config.removesInvDarken = false;
        new class_437().method_52752(context);
        assertEquals(1, context.fills);
    }

    @Test
    void recipeBook() {
        class_507 recipeBook = new class_507();
        recipeBook.open = true;
        // open is true, so false can only come from the mixin while disableRecipeBook is on.
        assertFalse(recipeBook.method_2605());
        config.disableRecipeBook = false;
        assertTrue(recipeBook.method_2605());
    }

    @Test
    void onlyArmorStandsWithField53333AreCulled() {
        List<Object> rendered = new ArrayList<>();
        class_9998 hologram = new class_9998();
        hologram.field_53333 = true;
        class_9998 stand = new class_9998();
        for (boolean cull : new boolean[] {true, false}) {
            config.cullHolograms = cull;
            for (class_9998 state : List.of(hologram, stand)) {
                new class_877().method_62376(state, new class_4587(), rendered::add, new class_12075());
            }
        }
        // With cull on, the hologram is dropped and the plain stand is submitted; with cull off
        // both are submitted, giving stand, hologram, stand.
        assertEquals(List.of(stand, hologram, stand), rendered);
    }

    @Test
    void staticTabList() {
        class_634 handler = new class_634(world);
        class_2772 packet = new class_2772(class_2561.method_43470("header"), class_2561.method_43470("footer"));
        config.staticTabList = true;
        handler.method_11105(packet);
        // With the toggle on, the header packet is ignored and header stays null; with it off, the
        // stub stores both texts.
        assertNull(handler.header);
        config.staticTabList = false;
        handler.method_11105(packet);
        assertEquals("header footer", handler.header.method_1852() + " " + handler.footer.method_1852());
    }

    @Test
    void playersBeyond64BlocksAreCulled() {
        class_897 renderer = new class_897();
        otherPlayer.x = 64.01;
        crystal.x = 1000;
        // Another player at 64.01 is culled while one at exactly 64 renders; the crystal at 1000
        // still renders, so the distance cut here applies to players.
        assertFalse(renderer.method_3933(otherPlayer, new class_4604(), 0, 0, 0));
        assertTrue(renderer.method_3933(crystal, new class_4604(), 0, 0, 0));
        otherPlayer.x = 64;
        assertTrue(renderer.method_3933(otherPlayer, new class_4604(), 0, 0, 0));
        otherPlayer.x = 1000;
        config.cullPlayers = false;
        assertTrue(renderer.method_3933(otherPlayer, new class_4604(), 0, 0, 0));
    }

    @Test
    void sprintingResumesAfterRespawn() {
        class_634 handler = new class_634(world);
        handler.method_11117(new class_2724());
        // Each respawn makes a fresh player that starts out not sprinting, so true comes from the
        // mixin; with persistSprint off, the next player stays false.
        assertTrue(class_310.method_1551().field_1724.method_5624());
        config.persistSprint = false;
        handler.method_11117(new class_2724());
        assertFalse(class_310.method_1551().field_1724.method_5624());
    }

    private static class_703 addParticle(String type) {
        // The stub manager always returns a particle, so null means the mixin dropped it.
        return new class_702().method_3056(new class_2400(type), 0, 0, 0, 0, 0, 0);
    }

    @Test
    void particleReduction() {
        // Level 50 must keep about half of 1000 crit particles; any count from 401 to 599 passes.
        long kept = IntStream.range(0, 1000).filter(i -> addParticle("minecraft:crit") != null).count();
        assertTrue(kept > 400 && kept < 600, "kept " + kept + " of 1000 at 50%");
        config.particleReductionLevel = 100;
        assertNull(addParticle("minecraft:crit"));
        config.particleReductionLevel = 0;
        assertNotNull(addParticle("minecraft:smoke"));
        config.extremeCulling = true;
        // extremeCulling drops smoke even at level 0 but keeps crit, so it goes by particle type
        // rather than by the level.
        assertNull(addParticle("minecraft:smoke"));
        assertNotNull(addParticle("minecraft:crit"));
        config.particleReductionLevel = 100;
        config.cullingEnabled = false;
        // With cullingEnabled off, smoke is kept despite level 100 and extremeCulling.
        assertNotNull(addParticle("minecraft:smoke"));
        // The totem factory is a separate path from addParticle and must still return a particle.
        assertNotNull(new class_734.class_735().method_3113(new class_2400("minecraft:totem_of_undying"), world, 0, 0, 0, 0, 0, 0, new class_5819() { }));
    }

    @Test
    void endCrystalSpin() {
        class_10014 state = new class_10014();
        crystal.field_7034 = 10;
        new class_892().method_62417(crystal, state, 0.5f);
        // The stub sets age to 10 + 0.5 = 10.5; with spin on at speed 2, the result doubles to 21.
        assertEquals(10.5f, state.field_53328);
        config.endCrystalSpinEnabled = true;
        config.endCrystalSpinSpeed = 2f;
        new class_892().method_62417(crystal, state, 0.5f);
        assertEquals(21f, state.field_53328);
    }

    /**
     * Clears TotemCounter's static map and gives each of the three entities 2 pops; it returns
     * that same map, so callers see later removals.
     */
    private Map<UUID, Integer> pops() {
        Map<UUID, Integer> pops = TotemCounter.getPops();
        pops.clear();
        for (class_1297 entity : List.of(localPlayer, otherPlayer, crystal)) {
            pops.put(entity.method_5667(), 2);
        }
        return pops;
    }

    private void status(class_1297 entity, int status) {
        new class_634(world).method_11148(new class_2663(entity, (byte) status));
    }

    @Test
    void totemCountsResetOnDeath() {
        Map<UUID, Integer> pops = pops();
        // Status 2 on the local player and status 3 on the crystal leave all 3 entries in place.
        status(localPlayer, 2);
        status(crystal, 3);
        assertEquals(3, pops.size());
        // Status 3 on the other player removes only its own entry; status 3 on the local player
        // then clears the rest.
        status(otherPlayer, 3);
        assertEquals(2, pops.size());
        assertFalse(pops.containsKey(otherPlayer.method_5667()));
        status(localPlayer, 3);
        assertTrue(pops.isEmpty());
        config.resetUkuOnDeath = false;
        // With resetUkuOnDeath off, or later with totemcounter unloaded, status 3 on the local
        // player leaves all 3 refilled entries.
        pops();
        status(localPlayer, 3);
        assertEquals(3, pops.size());
        config.resetUkuOnDeath = true;
        Launcher.MODS.remove("totemcounter");
        status(localPlayer, 3);
        assertEquals(3, pops.size());
    }

    @Test
    void totemCountsResetOnSpectator() {
        Map<UUID, Integer> pops = pops();
        class_636 interactionManager = new class_636();
        // field_9215 leaves the map alone while field_9219 clears it; as above, the toggle off or
        // totemcounter unloaded keeps all 3 entries.
        interactionManager.method_2907(class_1934.field_9215);
        assertEquals(3, pops.size());
        interactionManager.method_2907(class_1934.field_9219);
        assertTrue(pops.isEmpty());
        config.resetUkuOnDeath = false;
        pops();
        interactionManager.method_2907(class_1934.field_9219);
        assertEquals(3, pops.size());
        config.resetUkuOnDeath = true;
        Launcher.MODS.remove("totemcounter");
        interactionManager.method_2907(class_1934.field_9219);
        assertEquals(3, pops.size());
    }
}
