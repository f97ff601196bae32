// Stand-in for Fabric Loader's FabricLoader; stub.launcher.Launcher answers it.
package net.fabricmc.loader.api;

import java.nio.file.Path;

import stub.launcher.Launcher;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return Launcher.LOADER;
    }

    Path getConfigDir();

    boolean isModLoaded(String id);
}
