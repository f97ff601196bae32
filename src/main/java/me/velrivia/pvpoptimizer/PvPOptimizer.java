package me.velrivia.pvpoptimizer;

import me.velrivia.pvpoptimizer.config.ModConfig;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PvPOptimizer implements ModInitializer {
   /**
    * Also used as the logger name.
    */
   public static final String MOD_ID = "rivenwood-pvp-tweaks";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    // Store the config so other classes can instantly read your toggles
    public static ModConfig config;

    /**
     * Until this runs, config is null. Only the particle and tab list mixins check for that.
     */
    @Override
    public void onInitialize() {
        // Fire up GSON and load the JSON file into memory
        config = ModConfig.load();
        
        LOGGER.info("PvP Optimizer initialized!");
    }
}
