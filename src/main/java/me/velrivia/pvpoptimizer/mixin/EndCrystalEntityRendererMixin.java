/*
 * After method_62417 in class_892 fills a class_10014 state from a class_1511 entity, this scales
 * the state's field_53328 by endCrystalSpinSpeed, but only when the spin modifier is enabled.
 */
package me.velrivia.pvpoptimizer.mixin;

import me.velrivia.pvpoptimizer.PvPOptimizer;

import net.minecraft.class_10014;
import net.minecraft.class_1511;
import net.minecraft.class_892;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_892.class)
public class EndCrystalEntityRendererMixin {

    /**
     * TAIL placement is required so the scaling applies to the value vanilla has just written
     * rather than being overwritten by it.
     */
    @Inject(
        method = "method_62417",
        at = @At("TAIL")
    )
    private void modifySpinViaAge(class_1511 entity, class_10014 state, float tickDelta, CallbackInfo ci) {
        if (!PvPOptimizer.config.endCrystalSpinEnabled) {
            return;
        }
        // With a speed of exactly 1.0 the multiply is skipped. Otherwise a value of 80 becomes 40
        // at 0.5f and 0 at 0.0f.
        if (PvPOptimizer.config.endCrystalSpinSpeed != 1.0f) {
            state.field_53328 *= PvPOptimizer.config.endCrystalSpinSpeed;
        }
    }
}
