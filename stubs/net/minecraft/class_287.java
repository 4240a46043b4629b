// Stand-in for Minecraft's BufferBuilder (intermediary name): vertices are dropped.
package net.minecraft;

public class class_287 {
	public void method_1328(class_293.class_5596 mode, class_293 format) {}
	public class_287 method_22912(double x, double y, double z) { return this; }
	public class_287 method_22913(float u, float v) { return this; }
	public class_287 method_1336(int red, int green, int blue, int alpha) { return this; }
	public void method_1344() {}
	/**
	 * Returns null here, whereas Minecraft returns the built buffer.
	 */
	public Object method_1326() { return null; }
}
