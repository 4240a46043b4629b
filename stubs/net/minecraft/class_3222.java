// Stand-in for Minecraft's ServerPlayer (intermediary name).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_3222(MinecraftServer server) {
	public MinecraftServer method_5682() { return server; }
}
