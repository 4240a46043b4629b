// Stand-in for Minecraft's Tesselator (intermediary name).
package net.minecraft;

public class class_289 {
	public static class_289 method_1348() { return new class_289(); }
	public class_287 method_1349() { return new class_287(); }
}
