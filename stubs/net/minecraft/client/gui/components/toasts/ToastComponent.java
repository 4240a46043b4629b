// Stand-in for Minecraft's ToastComponent: keeps the toasts shown.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayList;
import java.util.List;

public class ToastComponent {
	public final List<SystemToast> toasts = new ArrayList<>();
}
