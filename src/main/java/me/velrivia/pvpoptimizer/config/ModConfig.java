package me.velrivia.pvpoptimizer.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Field initializers are the defaults. Gson builds through the no-arg constructor, so keys missing
 * from an older file keep these values.
 */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved when the class loads, so FabricLoader must already be available by then.
     */
    private static final File FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "pvp-optimizer.json");

    public boolean cullingEnabled = true;
    public int particleReductionLevel = 50; 
    public boolean extremeCulling = false;
    public boolean removesInvDarken = true;
    public boolean disableRecipeBook = true;
    public boolean persistSprint = true; // Toggle Sprint persistence Toggle (Default is True)
    public boolean cullHolograms = true;
    public boolean staticTabList = false;
    public boolean cullPlayers = true;
    
    // End Crystal Modifiers
    public boolean endCrystalSpinEnabled = false; 
    /**
     * Multiplier where 1.0 is unchanged. The menu edits it as 0 to 300 percent.
     */
    public float endCrystalSpinSpeed = 1.0f;

    // Uku TotemCounter addon — only relevant when totem-counter is loaded
    // Clears the counter on death/spectator; uses resetAll vs resetPlayer based on whose death occurs
    public boolean resetUkuOnDeath = true;

    public static ModConfig load() {
        if (FILE.exists()) {
            try (FileReader reader = new FileReader(FILE)) {
                ModConfig config = GSON.fromJson(reader, ModConfig.class);
                // An empty file makes fromJson return null, which gives fresh defaults that are
                // not written back.
                return config != null ? config : new ModConfig();
            } catch (IOException | JsonParseException e) { e.printStackTrace(); }
        }
        // Reached when no file exists, reading threw an IOException or the JSON was malformed.
        // Saving here creates or overwrites the file with defaults.
        ModConfig config = new ModConfig();
        config.save();
        return config;
    }

    /**
     * Rewrites the whole file. A failed write only prints the stack trace, and the in-memory
     * values stay as set.
     */
    public void save() {
        try (FileWriter writer = new FileWriter(FILE)) { GSON.toJson(this, writer); } 
        catch (IOException e) { e.printStackTrace(); }
    }
}
