// Stand-in for Minecraft's SystemToast (SRG members).
package net.minecraft.client.gui.components.toasts;

import net.minecraft.network.chat.Component;

public record SystemToast(SystemToastIds id, Component title, Component message) {
	public enum SystemToastIds { PERIODIC_NOTIFICATION }

	/**
	 * Drops any toast with this id and appends a new one, whereas Minecraft updates the existing
	 * one in place.
	 */
	public static void m_94869_(ToastComponent component, SystemToastIds id, Component title, Component message) {
		component.toasts.removeIf(toast -> toast.id == id);
		component.toasts.add(new SystemToast(id, title, message));
	}
}
