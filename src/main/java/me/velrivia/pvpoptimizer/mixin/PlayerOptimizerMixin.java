/*
 * At the head of method_3933 in class_897, returns false for class_1657 entities more than 64
 * blocks from class_310.method_1551().field_1724 when cullPlayers is on. In every other case the
 * original check runs unchanged.
 */
package me.velrivia.pvpoptimizer.mixin;

import me.velrivia.pvpoptimizer.PvPOptimizer;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_4604;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_897.class)
public abstract class PlayerOptimizerMixin {

    @Inject(method = "method_3933", at = @At("HEAD"), cancellable = true)
    private void onShouldRender(class_1297 entity, class_4604 frustum, double x, double y, double z, CallbackInfoReturnable<Boolean> cir) {
        
        if (entity instanceof class_1657 player) {
            // By reference equality, the entity that is field_1724 itself is never culled.
            if (player == class_310.method_1551().field_1724) return;

            if (!PvPOptimizer.config.cullPlayers) return;

            // Squared distance avoids a square root; 4096 is 64 squared. For example, offsets of
            // 40 and 50 give 1600 + 2500 = 4100, which exceeds 4096, so that player is culled.
            double distanceSq = entity.method_5858(class_310.method_1551().field_1724);
            
            // Squared distance: skip players farther than 64 blocks
            if (distanceSq > 4096.0) {
                cir.setReturnValue(false);
            }
        }
    }
}
