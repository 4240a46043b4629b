// Stand-in for Minecraft's Screen (SRG members): keeps its widgets, focus and size; drawing does nothing.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	private final List<AbstractWidget> children = new ArrayList<>();
	private AbstractWidget focused;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;

	protected Screen(Component title) {}
	protected void m_7856_() {}
	public void m_6574_(Minecraft minecraft, int width, int height) { m_6575_(minecraft, width, height); }
	public void m_7379_() { f_96541_.m_91152_(null); }
	public boolean m_6913_() { return true; }
	public void m_280273_(GuiGraphics guiGraphics) {}
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {}
	public boolean m_6348_(double mouseX, double mouseY, int button) { return false; }
	public void m_94757_(double mouseX, double mouseY) {}
	public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }
	public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
	public boolean m_7920_(int keyCode, int scanCode, int modifiers) { return false; }
	public boolean m_5534_(char codePoint, int modifiers) { return focused != null && focused.m_5534_(codePoint, modifiers); }
	protected <T extends AbstractWidget> T m_142416_(T widget) { children.add(widget); return widget; }

	/**
	 * Minecraft hands over the client's font, while this stub makes a new one on every init.
	 */
	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = new Font();
		f_96543_ = width;
		f_96544_ = height;
		children.clear();
		m_7522_(null);
		m_7856_();
	}

	public void m_7522_(AbstractWidget widget) {
		if (focused != null) focused.m_93692_(false);
		focused = widget;
		if (widget != null) widget.m_93692_(true);
	}

	/**
	 * Minecraft also begins a drag when the left button hits a widget, which this stub does not
	 * track.
	 */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : children)
			if (widget.m_6375_(mouseX, mouseY, button)) {
				m_7522_(widget);
				return true;
			}
		return false;
	}

	/**
	 * Minecraft also handles Tab and arrow keys for focus navigation, which this stub skips.
	 */
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && m_6913_()) {
			m_7379_();
			return true;
		}
		return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
	}
}
