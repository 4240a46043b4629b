// Stand-in for Minecraft's EditBox (SRG members): typed characters edit its text while it has focus.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height); }
	public void m_94199_(int maxLength) { this.maxLength = maxLength; }
	public String m_94155_() { return value; }
	public boolean m_94204_() { return m_93696_(); }

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		// Appends unfiltered; Minecraft inserts allowed characters at the cursor.
		if (!m_93696_() || value.length() >= maxLength) return false;
		value += codePoint;
		return true;
	}
}
