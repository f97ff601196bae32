/*
 * Calls PvPOptimizer.onInitialize() directly against config/pvp-optimizer.json in the working
 * directory. Before each call the file is made missing, partial, empty or malformed; afterwards
 * the tests check PvPOptimizer.config and the file's contents.
 */
package me.velrivia.pvpoptimizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The loader's "main" entrypoint loads the settings. */
class PvPOptimizerTest {
    /**
     * ModMenuIntegrationTest reads this path as well, to check what a save wrote.
     */
    static final Path FILE = Path.of("config", "pvp-optimizer.json");

    @Test
    void noFileGivesTheDefaultsAndWritesThem() throws IOException {
        Files.deleteIfExists(FILE);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // System.err goes to a buffer so the init message can be checked; the finally block
        // restores it even if onInitialize throws.
        System.setErr(new PrintStream(log, true));
        try {
            new PvPOptimizer().onInitialize();
        } finally {
            System.setErr(err);
        }
        assertEquals(50, PvPOptimizer.config.particleReductionLevel);
        assertTrue(Files.readString(FILE).contains("\"particleReductionLevel\": 50"));
        assertTrue(log.toString().contains("PvP Optimizer initialized!"));
    }

    @Test
    void aFileGivesItsValuesAndMissingKeysKeepTheirDefaults() throws IOException {
        Files.writeString(FILE, "{\"particleReductionLevel\": 80, \"staticTabList\": true}");
        new PvPOptimizer().onInitialize();
        assertEquals(80, PvPOptimizer.config.particleReductionLevel);
        assertTrue(PvPOptimizer.config.staticTabList);
        // Keys the file leaves out keep ModConfig's defaults: cullPlayers stays true and the spin
        // speed stays 1.0.
        assertTrue(PvPOptimizer.config.cullPlayers);
        assertEquals(1.0f, PvPOptimizer.config.endCrystalSpinSpeed);
    }

    @Test
    void anEmptyFileGivesTheDefaultsAndIsNotWrittenBack() throws IOException {
        Files.writeString(FILE, "");
        new PvPOptimizer().onInitialize();
        assertEquals(50, PvPOptimizer.config.particleReductionLevel);
        // Unlike a missing file, an empty file is left unwritten after the defaults load.
        assertEquals("", Files.readString(FILE));
    }

    @Test
    void malformedJsonGivesTheDefaults() throws IOException {
        // JSON cut off after a comma must fall back to the defaults rather than throw.
        Files.writeString(FILE, "{\"particleReductionLevel\": 80,");
        new PvPOptimizer().onInitialize();
        assertEquals(50, PvPOptimizer.config.particleReductionLevel);
    }
}
