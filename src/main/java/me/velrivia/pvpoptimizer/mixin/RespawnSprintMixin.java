/*
 * Mixin into the client network handler's respawn method. Once that method has put a new local
 * player in place, it sets that player to sprinting whenever the persistSprint setting is on.
 */
package me.velrivia.pvpoptimizer.mixin;

import me.velrivia.pvpoptimizer.PvPOptimizer;

import net.minecraft.class_2724;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class RespawnSprintMixin {
    /**
     * Runs at TAIL, once the target method has put the new local player in place.
     */
    @Inject(method = "method_11117", at = @At("TAIL"))
    private void onRespawn(class_2724 packet, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // The null check skips the call if no local player is set when the method ends.
        if (PvPOptimizer.config.persistSprint && client.field_1724 != null) {
            client.field_1724.method_5728(true);
        }
    }
}
