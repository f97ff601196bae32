package me.velrivia.pvpoptimizer.mixin;

import me.velrivia.pvpoptimizer.PvPOptimizer;

import net.minecraft.class_2772;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class TabListMixin {
    @Inject(method = "method_11105", at = @At("HEAD"), cancellable = true)
    private void onTabUpdate(class_2772 packet, CallbackInfo ci) {
        // If toggled on, header/footer updates from the server are ignored so animated headers stay static
        if (PvPOptimizer.config != null && PvPOptimizer.config.staticTabList) {
            ci.cancel();
        }
    }
}
