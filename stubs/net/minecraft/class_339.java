// Stand-in for Minecraft's AbstractWidget (intermediary name): position, size and focus; drawing does nothing.
package net.minecraft;

public abstract class class_339 {
	public int x, y, width, height;
	private boolean focused;

	protected class_339(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }
	public void method_48229(int x, int y) { this.x = x; this.y = y; }
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {}
	public void method_25348(double mouseX, double mouseY) {}
	public boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }
	public boolean method_25400(char codePoint, int modifiers) { return false; }
	public void method_25365(boolean focused) { this.focused = focused; }
	public boolean method_25370() { return focused; }

	/**
	 * Any mouse button counts here, while Minecraft also requires the widget to be active and
	 * visible and the button to be the left one.
	 */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
		method_25348(mouseX, mouseY);
		return true;
	}
}
