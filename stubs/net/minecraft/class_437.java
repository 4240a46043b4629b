// Stand-in for Minecraft's Screen (intermediary name): keeps its widgets, focus and size; drawing does nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	private final List<class_339> children = new ArrayList<>();
	private class_339 focused;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789, field_22790;

	protected class_437(class_2561 title) {}
	protected void method_25426() {}
	public void method_25410(class_310 minecraft, int width, int height) { method_25423(minecraft, width, height); }
	public void method_25419() { field_22787.method_1507(null); }
	public boolean method_25422() { return true; }
	public void method_25420(class_332 guiGraphics) {}
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {}
	public boolean method_25406(double mouseX, double mouseY, int button) { return false; }
	public void method_16014(double mouseX, double mouseY) {}
	public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }
	public boolean method_25401(double mouseX, double mouseY, double delta) { return false; }
	public boolean method_16803(int keyCode, int scanCode, int modifiers) { return false; }
	public boolean method_25400(char codePoint, int modifiers) { return focused != null && focused.method_25400(codePoint, modifiers); }
	protected <T extends class_339> T method_37063(T widget) { children.add(widget); return widget; }

	public void method_25423(class_310 minecraft, int width, int height) {
		field_22787 = minecraft;
		// A new font is made on each init here, whereas Minecraft hands the screen the client's
		// own font.
		field_22793 = new class_327();
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25395(null);
		method_25426();
	}

	public void method_25395(class_339 widget) {
		if (focused != null) focused.method_25365(false);
		focused = widget;
		if (widget != null) widget.method_25365(true);
	}

	/**
	 * No dragging state is kept here, whereas Minecraft also starts a drag when the left button
	 * hits a widget.
	 */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (class_339 widget : children)
			if (widget.method_25402(mouseX, mouseY, button)) {
				method_25395(widget);
				return true;
			}
		return false;
	}

	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && method_25422()) {
			method_25419();
			return true;
		}
		// Minecraft also moves focus with Tab and the arrow keys, which this stub ignores.
		return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
	}
}
