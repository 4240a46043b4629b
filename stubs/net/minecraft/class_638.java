// Stand-in for Minecraft's ClientLevel (intermediary name).
package net.minecraft;

public class class_638 {
	public final boolean field_9236 = true;
}
