/*
 * Builds the Mod Menu settings screen with Cloth Config. Each time the factory runs it creates a
 * fresh ConfigBuilder and adds one category per feature group. Every entry is seeded from the
 * current values in the shared static PvPOptimizer.config. Each save consumer writes its field
 * back into that same object and calls save(), which rewrites the whole JSON file, so mixins
 * reading PvPOptimizer.config see the change on their next call. The totem-counter category is
 * added only when that mod is loaded.
 */
package me.velrivia.pvpoptimizer;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;

/**
 * Mod Menu calls getModConfigScreenFactory on this ModMenuApi implementation to get the factory
 * that opens the settings screen.
 */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The lambda receives the screen to return to and runs again on every opening, so initial
        // values reflect the config at that moment. PvPOptimizer.config must already be loaded,
        // because every entry dereferences it and a null config would throw a
        // NullPointerException.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("Rivenwood's PvP Optimizer"));

            ConfigEntryBuilder entryBuilder = builder.entryBuilder();
            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("Visuals, Performance, and PvP Essentials"));

            // Inventory Darkening
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Remove Inventory Darkening"), PvPOptimizer.config.removesInvDarken)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43470("Stops the screen from darkening when opening menus."))
                .setSaveConsumer(newValue -> { PvPOptimizer.config.removesInvDarken = newValue; PvPOptimizer.config.save(); })
                .build());

            // Recipe Book
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Disable Recipe Book"), PvPOptimizer.config.disableRecipeBook)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> { PvPOptimizer.config.disableRecipeBook = newValue; PvPOptimizer.config.save(); })
                .build());

            // Armor Stands
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Cull Invisible Armor Stands"), PvPOptimizer.config.cullHolograms)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43470("Huge FPS boost on Stray.gg by not rendering holograms."))
                .setSaveConsumer(newValue -> { PvPOptimizer.config.cullHolograms = newValue; PvPOptimizer.config.save(); })
                .build());

            // Tab List
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Static Tab List"), PvPOptimizer.config.staticTabList)
                .setDefaultValue(false)
                .setTooltip(class_2561.method_43470("Prevents animated Tab headers from causing lag."))
                .setSaveConsumer(newValue -> { PvPOptimizer.config.staticTabList = newValue; PvPOptimizer.config.save(); })
                .build());

            // Player Distance Culling
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Player Distance Culling"), PvPOptimizer.config.cullPlayers)
                .setTooltip(class_2561.method_43470("Stops rendering players very far away."))
                .setSaveConsumer(newValue -> { PvPOptimizer.config.cullPlayers = newValue; PvPOptimizer.config.save(); })
                .build());

            // Toggle Sprint Persist
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Persist Toggle Sprint"), PvPOptimizer.config.persistSprint)
                .setTooltip(class_2561.method_43470("Automatically starts sprinting again after you respawn."))
                .setSaveConsumer(newValue -> { PvPOptimizer.config.persistSprint = newValue; PvPOptimizer.config.save(); })
                .build());

            // Particle Category
            ConfigCategory particles = builder.getOrCreateCategory(class_2561.method_43470("Particles"));
            // Despite its label, cullingEnabled is the master switch GlobalParticleMixin checks
            // before any reduction, so turning it off makes the percentage slider and extreme
            // culling below have no effect there.
            particles.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Decrease Totem Particles"), PvPOptimizer.config.cullingEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> { PvPOptimizer.config.cullingEnabled = newValue; PvPOptimizer.config.save(); })
                .build());

            // The 0 to 100 range matches the divide by 100 in GlobalParticleMixin. For example, 50
            // gives each particle a 0.5 chance of being dropped, and 100 reaches the 1.0 branch
            // that drops every particle.
            particles.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Particle Reduction %"), PvPOptimizer.config.particleReductionLevel, 0, 100)
                .setDefaultValue(50)
                .setTooltip(class_2561.method_43470("0% = Vanilla, 100% = No particles at all."))
                .setSaveConsumer(newValue -> { PvPOptimizer.config.particleReductionLevel = newValue; PvPOptimizer.config.save(); })
                .build());

            // GlobalParticleMixin consults this only for particles that survive the random cut, so
            // at 100% it adds nothing.
            particles.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Extreme Particle Culling"), PvPOptimizer.config.extremeCulling)
                .setDefaultValue(false)
                .setTooltip(class_2561.method_43470("Hides smoke, flames, and hearts."))
                .setSaveConsumer(newValue -> { PvPOptimizer.config.extremeCulling = newValue; PvPOptimizer.config.save(); })
                .build());

            // End Crystals Category
            ConfigCategory crystals = builder.getOrCreateCategory(class_2561.method_43470("End Crystals"));
            
            // The toggle and the speed are stored separately; EndCrystalEntityRendererMixin
            // applies the speed only while this toggle is on.
            crystals.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable End Crystal Spin Modifier"), PvPOptimizer.config.endCrystalSpinEnabled)
                .setDefaultValue(false)
                .setSaveConsumer(newValue -> {
                    PvPOptimizer.config.endCrystalSpinEnabled = newValue;
                    PvPOptimizer.config.save();
                })
                .build());

            // The float multiplier is shown as an integer percent, so the slider's 0 to 300 covers
            // multipliers 0.0 to 3.0. For example, 1.0f displays as 100, and the int cast
            // truncates, so 1.255f displays as 125.
            crystals.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("End Crystal Spin Speed"), (int)(PvPOptimizer.config.endCrystalSpinSpeed * 100), 0, 300)
                .setDefaultValue(100)
                .setTooltip(class_2561.method_43470("0 = frozen, 100 = vanilla, 300 = 3x speed"))
                .setSaveConsumer(newValue -> {
                    // Dividing by 100f keeps the fraction: 150 saves 1.5f, whereas integer
                    // division would store 1.
                    PvPOptimizer.config.endCrystalSpinSpeed = newValue / 100f;
                    PvPOptimizer.config.save();
                })
                .build());

            // Totem Counter Addon Category — only shown when totem-counter is loaded
            if (FabricLoader.getInstance().isModLoaded("totemcounter")) {
                // Without totem-counter this category is absent, but resetUkuOnDeath stays in the
                // config file, and the death and spectator mixins still check that the mod is
                // loaded before acting.
                ConfigCategory uku = builder.getOrCreateCategory(class_2561.method_43470("Uku TotemCounter Addon"));
                uku.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Reset Counter on Death / Spectator"), PvPOptimizer.config.resetUkuOnDeath)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Clears the uku TotemCounter for all players when you die or enter spectator. Other players' counts reset individually when they die."))
                    .setSaveConsumer(newValue -> { PvPOptimizer.config.resetUkuOnDeath = newValue; PvPOptimizer.config.save(); })
                    .build());
            }

            // Each save consumer calls save() on its own, so when several consumers run the file
            // is rewritten once per consumer.
            return builder.build();
        };
    }
}
