// Stand-in for Fabric Loader's launcher, as a Java agent: boots the real Mixin, weaves the mixins that
// fabric.mod.json names into the game classes as they load, calls the "main" then "client" entrypoints,
// and answers FabricLoader.
package stub.launcher;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launcher implements FabricLoader {
    public static final Launcher LOADER = new Launcher();
    /** The ids of the loaded mods: this one, and those that -Dmods lists (comma-separated) or a test puts in. */
    public static final Set<String> MODS = new HashSet<>();
    private static JsonObject fabricModJson;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))) {
            fabricModJson = JsonParser.parseReader(reader).getAsJsonObject();
        }
        MODS.add(fabricModJson.get("id").getAsString());
        for (String id : System.getProperty("mods", "").split(",")) {
            if (!id.isBlank()) {
                MODS.add(id.trim());
            }
        }

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : fabricModJson.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        StubMixinService.gotoDefaultPhase();
        IMixinTransformer transformer = StubMixinService.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !name.startsWith("net/minecraft/")) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable failure) {
                    // The JVM would drop this and load the class unwoven; the game's loader fails instead.
                    failure.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });

        for (ModInitializer entrypoint : entrypoints("main", ModInitializer.class)) {
            entrypoint.onInitialize();
        }
        for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
        }
    }

    /** A new instance of each class that fabric.mod.json lists under the entrypoint key. */
    public static <T> List<T> entrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> instances = new ArrayList<>();
        for (JsonElement name : fabricModJson.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            instances.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return instances;
    }

    @Override
    public Path getConfigDir() {
        Path dir = Path.of("config");
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public boolean isModLoaded(String id) {
        return MODS.contains(id);
    }
}
