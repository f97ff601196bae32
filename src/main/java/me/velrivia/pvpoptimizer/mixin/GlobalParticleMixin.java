package me.velrivia.pvpoptimizer.mixin;

import me.velrivia.pvpoptimizer.PvPOptimizer;

import net.minecraft.class_2394;
import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_702.class)
public class GlobalParticleMixin {
    /**
     * Nothing here runs unless cullingEnabled is on, so extremeCulling has no effect while that
     * toggle is off.
     */
    @Inject(method = "method_3056", at = @At("HEAD"), cancellable = true)
    private void onAddParticle(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ, CallbackInfoReturnable<class_703> cir) {
        
        // Config may not be loaded yet during startup
        if (PvPOptimizer.config == null || !PvPOptimizer.config.cullingEnabled) return;

        // Makes the dial (0-100) into a decimal (1.0 = 100% hidden)
        float chanceToHide = PvPOptimizer.config.particleReductionLevel / 100.0f;

        // Hide everything
        if (chanceToHide >= 1.0f) {
            // Returning null from a cancelled HEAD means no particle is created, and the caller
            // receives null.
            cir.setReturnValue(null);
            return;
        }

        // hide particles randomly 
        if (Math.random() < chanceToHide) {
            cir.setReturnValue(null);
            return;
        }

        // Extreme culling also drops smoke, flame, note and heart particles that survived the random cut
        if (PvPOptimizer.config.extremeCulling) {
            // Matches by substring on the full id, so any id containing these words is dropped,
            // whatever its namespace.
            String type = parameters.method_10295().toString();
            if (type.contains("smoke") || type.contains("flame") || type.contains("note") || type.contains("heart")) {
                cir.setReturnValue(null);
            }
        }
    }
}
