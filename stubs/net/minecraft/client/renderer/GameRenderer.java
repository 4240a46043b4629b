// Stand-in for Minecraft's GameRenderer (SRG members): no shaders.
package net.minecraft.client.renderer;

public class GameRenderer {
	public static Object m_172820_() { return null; }
}
