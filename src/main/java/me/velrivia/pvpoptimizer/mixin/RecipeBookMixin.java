/*
 * When disableRecipeBook is on, forces method_2605 of class_507 to return false at its head, so
 * the original body never runs. When the setting is off, the method behaves as before.
 */
package me.velrivia.pvpoptimizer.mixin;

import me.velrivia.pvpoptimizer.PvPOptimizer;

import net.minecraft.class_507;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_507.class)
public class RecipeBookMixin {
    @Inject(method = "method_2605", at = @At("HEAD"), cancellable = true)
    private void forceClosed(CallbackInfoReturnable<Boolean> cir) {
        if (PvPOptimizer.config.disableRecipeBook) {
            cir.setReturnValue(false);
        }
    }
}
