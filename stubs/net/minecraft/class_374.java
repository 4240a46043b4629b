// Stand-in for Minecraft's ToastComponent (intermediary name): keeps the toasts shown.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
	public final List<class_370> toasts = new ArrayList<>();
}
