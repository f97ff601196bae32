// Stand-in for Cloth Config's AbstractConfigListEntry: one entry of a screen.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public abstract class AbstractConfigListEntry<T> {
    public final class_2561 label;
    /** The entry's current value, which the screen's user changes. */
    public T value;
    public T defaultValue;
    public class_2561[] tooltip = {};
    public Consumer<T> saveConsumer = value -> { };

    protected AbstractConfigListEntry(class_2561 label, T value) {
        this.label = label;
        this.value = value;
    }

    public void save() {
        saveConsumer.accept(value);
    }
}
