/*
 * After class_634 handles an entity status packet in method_11148, status 3 clears totem-counter
 * pops. If the dying entity's UUID matches field_1724 the whole map is wiped; if another class_745
 * dies, only that UUID's entry is removed. Nothing happens unless resetUkuOnDeath is on and the
 * totemcounter mod is loaded.
 */
package me.velrivia.pvpoptimizer.mixin;

import me.velrivia.pvpoptimizer.PvPOptimizer;
import me.velrivia.pvpoptimizer.combat.UkuTotemResetHandler;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2663;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_745;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class MixinTotemTracker {
    /**
     * The shadowed class_638 field is the world passed to method_11469 to turn the packet's entity
     * reference into an entity.
     */
    @Shadow private class_638 field_3699;

    @Inject(method = "method_11148", at = @At("TAIL"))
    private void onEntityDeath(class_2663 packet, CallbackInfo ci) {
        // Entity status 3 is the death status
        if (packet.method_11470() != 3) return;
        if (!PvPOptimizer.config.resetUkuOnDeath) return;
        // This check must stay before any UkuTotemResetHandler call, as that class requires, so
        // TotemCounter is touched only when installed.
        if (!FabricLoader.getInstance().isModLoaded("totemcounter")) return;

        class_1297 entity = packet.method_11469(this.field_3699);
        class_310 client = class_310.method_1551();
        // Either value being null ends the handler before the UUID comparison dereferences it.
        if (entity == null || client.field_1724 == null) return;

        // Identity is compared by UUID. A death of any entity that is neither this one nor a
        // class_745 leaves the pops map unchanged.
        if (entity.method_5667().equals(client.field_1724.method_5667())) {
            UkuTotemResetHandler.resetAll();
        } else if (entity instanceof class_745 player) {
            UkuTotemResetHandler.resetPlayer(player.method_5667());
        }
    }
}
