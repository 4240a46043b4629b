// Stand-in for Minecraft's BufferUploader (intermediary name): drawing does nothing.
package net.minecraft;

public class class_286 {
	public static void method_43433(Object buffer) {}
}
