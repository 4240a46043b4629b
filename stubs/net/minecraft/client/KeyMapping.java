// Stand-in for Minecraft's KeyMapping (SRG members): counts presses of its key for consumeClick.
package net.minecraft.client;

public class KeyMapping {
	final int key;
	int clicks;

	public KeyMapping(String name, int key, String category) { this.key = key; }
	public boolean m_90859_() { return clicks > 0 && clicks-- > 0; }
}
