// Stand-in for Minecraft's PlayerListHeaderS2CPacket.
package net.minecraft;

public record class_2772(class_2561 header, class_2561 footer) {
}
