/*
 * Injects at the head of method_62376 in class_877 and cancels that call when cullHolograms is on
 * and the render state's field_53333 flag is set. The whole render step is then skipped for that
 * state.
 */
package me.velrivia.pvpoptimizer.mixin;

import me.velrivia.pvpoptimizer.PvPOptimizer;

import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_4587;
import net.minecraft.class_877;
import net.minecraft.class_9998;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_877.class)
public class ArmorStandCullMixin {
    @Inject(method = "method_62376", at = @At("HEAD"), cancellable = true) 
    private void onRender(class_9998 armorStandEntityRenderState, class_4587 matrixStack, class_11659 orderedRenderCommandQueue, class_12075 cameraRenderState, CallbackInfo ci) {
        // The flag is read from the render state passed in, so the decision is made fresh on every
        // call.
        if (PvPOptimizer.config.cullHolograms && armorStandEntityRenderState.field_53333) {
            ci.cancel();
        }
    }
}
