// Stand-in for Minecraft's GameRenderer (intermediary name): no shaders.
package net.minecraft;

public class class_757 {
	public static Object method_34543() { return null; }
}
