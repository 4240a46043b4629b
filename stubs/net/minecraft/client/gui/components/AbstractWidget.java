// Stand-in for Minecraft's AbstractWidget (SRG members): position, size and focus; drawing does nothing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public abstract class AbstractWidget {
	public int x, y, width, height;
	private boolean focused;

	protected AbstractWidget(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }
	public void m_264152_(int x, int y) { this.x = x; this.y = y; }
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {}
	public void m_5716_(double mouseX, double mouseY) {}
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }
	public boolean m_5534_(char codePoint, int modifiers) { return false; }
	public void m_93692_(boolean focused) { this.focused = focused; }
	public boolean m_93696_() { return focused; }

	/**
	 * The button argument is ignored here, while Minecraft only reacts to the left button on a
	 * widget that is active and visible.
	 */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
		m_5716_(mouseX, mouseY);
		return true;
	}
}
