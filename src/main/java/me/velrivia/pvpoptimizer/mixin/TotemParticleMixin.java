/*
 * Hooks the head of method_3113 in the nested class_734.class_735 with a cancellable callback.
 * When the config is loaded and cullingEnabled is set it returns early. The callback is never
 * cancelled, so creation continues as usual.
 */
package me.velrivia.pvpoptimizer.mixin;

import me.velrivia.pvpoptimizer.PvPOptimizer;

import net.minecraft.class_2400;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_734;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_734.class_735.class) // Hooking into the Totem factory specifically
public class TotemParticleMixin {
    @Inject(method = "method_3113", at = @At("HEAD"), cancellable = true)
    private void onCreate(class_2400 simpleParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_5819 random, CallbackInfoReturnable<class_703> cir) {
        
        // The null check covers calls made before onInitialize has loaded the config.
        if (PvPOptimizer.config != null && PvPOptimizer.config.cullingEnabled) {
            return;
        }
    }
}
