// Stand-in for Architectury's KeyMappingRegistry: registers the mapping with the game.
package dev.architectury.registry.client.keymappings;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public class KeyMappingRegistry {
	public static void register(class_304 mapping) { class_310.method_1551().keyMappings.add(mapping); }
	public static void register(KeyMapping mapping) { Minecraft.m_91087_().keyMappings.add(mapping); }
}
