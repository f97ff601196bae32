/*
 * Client entry point registered through ClientModInitializer; its initialization hook is empty.
 */
package me.velrivia.pvpoptimizer.client;

import net.fabricmc.api.ClientModInitializer;

public class PvPOptimizerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
