// Stand-in for Cloth Config's config screen and its builder: the entries by category, in the order the categories
// were first asked for, and the Save button.
package me.shedaniel.clothconfig2.gui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 implements ConfigBuilder {
    public class_437 parent;
    public class_2561 title;
    public final Map<String, List<AbstractConfigListEntry<?>>> categories = new LinkedHashMap<>();

    @Override
    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    @Override
    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    @Override
    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder() { };
    }

    @Override
    public ConfigCategory getOrCreateCategory(class_2561 name) {
        List<AbstractConfigListEntry<?>> entries = categories.computeIfAbsent(name.method_1852(), key -> new ArrayList<>());
        return new ConfigCategory() {
            @Override
            @SuppressWarnings("rawtypes")
            public ConfigCategory addEntry(AbstractConfigListEntry entry) {
                entries.add(entry);
                return this;
            }
        };
    }

    @Override
    public class_437 build() {
        return this;
    }

    /** What Save does: hands each entry's current value to its save consumer. */
    public void save() {
        categories.values().forEach(entries -> entries.forEach(AbstractConfigListEntry::save));
    }
}
