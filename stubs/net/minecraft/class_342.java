// Stand-in for Minecraft's EditBox (intermediary name): typed characters edit its text while it has focus.
package net.minecraft;

public class class_342 extends class_339 {
	private String value = "";
	private int maxLength = 32;

	public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) { super(x, y, width, height); }
	public void method_1880(int maxLength) { this.maxLength = maxLength; }
	public String method_1882() { return value; }
	public boolean method_20315() { return method_25370(); }

	@Override
	public boolean method_25400(char codePoint, int modifiers) {
		// Appends unfiltered; Minecraft inserts allowed characters at the cursor.
		if (!method_25370() || value.length() >= maxLength) return false;
		value += codePoint;
		return true;
	}
}
