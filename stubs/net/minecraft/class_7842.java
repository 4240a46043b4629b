// Stand-in for Minecraft's StringWidget (intermediary name).
package net.minecraft;

public class class_7842 extends class_339 {
	public class_7842(class_2561 message, class_327 font) { super(0, 0, 0, 0); }
}
