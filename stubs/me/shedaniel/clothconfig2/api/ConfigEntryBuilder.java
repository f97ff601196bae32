// Stand-in for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;
import me.shedaniel.clothconfig2.impl.builders.IntSliderBuilder;

import net.minecraft.class_2561;

public interface ConfigEntryBuilder {
    default BooleanToggleBuilder startBooleanToggle(class_2561 label, boolean value) {
        return new BooleanToggleBuilder(label, value);
    }

    default IntSliderBuilder startIntSlider(class_2561 label, int value, int min, int max) {
        return new IntSliderBuilder(label, value, min, max);
    }
}
