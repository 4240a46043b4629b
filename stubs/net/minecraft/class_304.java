// Stand-in for Minecraft's KeyMapping (intermediary name): counts presses of its key for consumeClick.
package net.minecraft;

public class class_304 {
	final int key;
	int clicks;

	public class_304(String name, int key, String category) { this.key = key; }
	public boolean method_1436() { return clicks > 0 && clicks-- > 0; }
}
