package me.velrivia.pvpoptimizer.mixin;

import me.velrivia.pvpoptimizer.PvPOptimizer;
import me.velrivia.pvpoptimizer.combat.UkuTotemResetHandler;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1934;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Detects when the local player's game mode is set to spectator
 * and clears the uku TotemCounter in that case too.
 */
@Mixin(class_636.class)
public class MixinSpectatorReset {

    /**
     * Runs at TAIL, after the target method has applied the new mode.
     */
    @Inject(method = "method_2907", at = @At("TAIL"))
    private void onGameModeChange(class_1934 gameMode, CallbackInfo ci) {
        // Any mode other than field_9219 leaves the counts alone.
        if (gameMode != class_1934.field_9219) {
            return;
        }
        if (!PvPOptimizer.config.resetUkuOnDeath) {
            return;
        }
        // Must come before resetAll, since UkuTotemResetHandler references TotemCounter and needs
        // the mod present.
        if (!FabricLoader.getInstance().isModLoaded("totemcounter")) {
            return;
        }
        UkuTotemResetHandler.resetAll();
    }
}
