// Stand-in for Minecraft's Window (intermediary name): its size in pixels and GUI scale.
package net.minecraft;

public class class_1041 {
	public int width = 854, height = 480;
	public double scale = 1;

	public double method_4495() { return scale; }
}
