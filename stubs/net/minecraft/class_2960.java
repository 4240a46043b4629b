// Stand-in for Minecraft's ResourceLocation (intermediary name).
package net.minecraft;

public record class_2960(String namespace, String path) {}
