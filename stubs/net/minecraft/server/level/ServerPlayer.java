// Stand-in for Minecraft's ServerPlayer (SRG members).
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;

public record ServerPlayer(MinecraftServer server) {
	public MinecraftServer m_20194_() { return server; }
}
