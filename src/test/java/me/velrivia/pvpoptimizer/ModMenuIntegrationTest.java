/*
 * Tests the Mod Menu config screen through the stubs. open() builds the screen from the first
 * "modmenu" entrypoint that Launcher reads from fabric.mod.json, then casts it to the stub
 * ClothConfigScreen, which keeps categories and entries in insertion order. The tests compare
 * entry values, edit entries and call save() to check PvPOptimizer.config and the JSON file. They
 * also add "totemcounter" to Launcher.MODS to bring in the optional category.
 */
package me.velrivia.pvpoptimizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import me.shedaniel.clothconfig2.gui.entries.IntegerSliderEntry;
import me.velrivia.pvpoptimizer.config.ModConfig;

import net.minecraft.class_437;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import stub.launcher.Launcher;

/** Mod Menu opens the config screen through the "modmenu" entrypoint. */
class ModMenuIntegrationTest {
    /**
     * A plain Screen is enough as the parent; the first test only checks that the factory hands
     * this same object to the builder.
     */
    private final class_437 parent = new class_437();

    private ClothConfigScreen open() throws ReflectiveOperationException {
        ModMenuApi api = Launcher.entrypoints("modmenu", ModMenuApi.class).get(0);
        return (ClothConfigScreen) api.getModConfigScreenFactory().create(parent);
    }

    private static List<Object> values(ClothConfigScreen screen, String category) {
        // Each value is cast to Object so that Boolean and Integer entries fit in one list, which
        // is compared against List.of(...).
        return screen.categories.get(category).stream().map(entry -> (Object) entry.value).toList();
    }

    @AfterEach
    void unloadTotemCounter() {
        // Launcher.MODS is a static set shared by all tests, so the id must come out again or
        // later tests would see a fourth category.
        Launcher.MODS.remove("totemcounter");
    }

    @Test
    void theScreenShowsTheConfigsValues() throws ReflectiveOperationException {
        PvPOptimizer.config = new ModConfig();
        // 1.257 shows up as slider value 125, so the screen stores the speed times 100 with the
        // fraction dropped rather than rounded (125.7 becomes 125).
        PvPOptimizer.config.endCrystalSpinSpeed = 1.257f;
        ClothConfigScreen screen = open();
        assertEquals("Rivenwood's PvP Optimizer", screen.title.method_1852());
        assertSame(parent, screen.parent);
        assertEquals(List.of("Visuals, Performance, and PvP Essentials", "Particles", "End Crystals"), List.copyOf(screen.categories.keySet()));
        assertEquals(List.of(true, true, true, false, true, true), values(screen, "Visuals, Performance, and PvP Essentials"));
        assertEquals(List.of(true, 50, false), values(screen, "Particles"));
        assertEquals(List.of(false, 125), values(screen, "End Crystals"));
        IntegerSliderEntry speed = (IntegerSliderEntry) screen.categories.get("End Crystals").get(1);
        assertEquals(List.of(0, 300), List.of(speed.min, speed.max));
    }

    @Test
    void saveSetsTheFieldsAndRewritesTheFile() throws ReflectiveOperationException, IOException {
        PvPOptimizer.config = new ModConfig();
        ClothConfigScreen screen = open();
        ((BooleanListEntry) screen.categories.get("Visuals, Performance, and PvP Essentials").get(3)).value = true;
        ((IntegerSliderEntry) screen.categories.get("End Crystals").get(1)).value = 150;
        // Entry 3 of the first category writes staticTabList, and the slider writes
        // endCrystalSpinSpeed as 150 / 100 = 1.5f; save() also rewrites the file that is read
        // below.
        screen.save();
        assertTrue(PvPOptimizer.config.staticTabList);
        assertEquals(1.5f, PvPOptimizer.config.endCrystalSpinSpeed);
        String file = Files.readString(PvPOptimizerTest.FILE);
        assertTrue(file.contains("\"endCrystalSpinSpeed\": 1.5") && file.contains("\"staticTabList\": true"), file);
    }

    @Test
    void theTotemCounterCategoryIsThereOnlyWhileTotemCounterIsLoaded() throws ReflectiveOperationException {
        PvPOptimizer.config = new ModConfig();
        // Before totemcounter is added there are three categories; categories stay in
        // first-request order, so the addon's category comes fourth, at index 3.
        assertEquals(3, open().categories.size());
        Launcher.MODS.add("totemcounter");
        ClothConfigScreen screen = open();
        assertEquals("Uku TotemCounter Addon", List.copyOf(screen.categories.keySet()).get(3));
        assertEquals(List.of(true), values(screen, "Uku TotemCounter Addon"));
    }
}
