// Stand-in for Cloth Config's IntegerSliderEntry: a slider between min and max.
package me.shedaniel.clothconfig2.gui.entries;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

public class IntegerSliderEntry extends AbstractConfigListEntry<Integer> {
    public final int min;
    public final int max;

    public IntegerSliderEntry(class_2561 label, int value, int min, int max) {
        super(label, value);
        this.min = min;
        this.max = max;
    }
}
