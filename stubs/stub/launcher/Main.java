// Stand-in for the game's start, run under the Launcher agent: prints the mixins woven into the game classes and
// the config file, then opens each "modmenu" entrypoint's config screen as Mod Menu does, and prints it.
package stub.launcher;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

public class Main {
    public static void main(String[] args) throws Exception {
        // Mixin hands its configs over when the first game class loads: the game's client.
        List<Config> configs = new ArrayList<>(Mixins.getConfigs());
        class_310.method_1551();
        for (Config config : configs) {
            for (String target : new TreeSet<>(config.getConfig().getTargets())) {
                System.out.println("Mixed into " + target + ": " + Arrays.stream(Class.forName(target).getDeclaredMethods())
                    .map(method -> method.getAnnotation(MixinMerged.class)).filter(Objects::nonNull).map(MixinMerged::mixin).distinct().sorted().toList());
            }
        }
        System.out.println("config/pvp-optimizer.json:\n" + Files.readString(FabricLoader.getInstance().getConfigDir().resolve("pvp-optimizer.json")));

        for (ModMenuApi api : Launcher.entrypoints("modmenu", ModMenuApi.class)) {
            ClothConfigScreen screen = (ClothConfigScreen) api.getModConfigScreenFactory().create(new class_437());
            System.out.println("Config screen \"" + screen.title.method_1852() + "\"");
            screen.categories.forEach((category, entries) -> {
                System.out.println("  " + category);
                for (AbstractConfigListEntry<?> entry : entries) {
                    System.out.println("    " + entry.label.method_1852() + " = " + entry.value);
                }
            });
        }
    }
}
