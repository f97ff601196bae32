/*
 * Cancels method_52752 of class_437 at its head whenever removesInvDarken is on, so none of that
 * method's drawing happens. The setting is read on every call, so toggling it takes effect
 * immediately.
 */
package me.velrivia.pvpoptimizer.mixin;

import me.velrivia.pvpoptimizer.PvPOptimizer;

import net.minecraft.class_332;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public class ScreenMixin {
    @Inject(method = "method_52752", at = @At("HEAD"), cancellable = true)
    private void renderInGameBackground(class_332 context, CallbackInfo ci) {
        if (PvPOptimizer.config.removesInvDarken) {
            ci.cancel(); 
        }
    }
}
