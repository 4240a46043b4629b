// Stand-in for Minecraft's SystemToast (intermediary name).
package net.minecraft;

public record class_370(class_371 id, class_2561 title, class_2561 message) {
	public enum class_371 { field_36445 }

	public static void method_1990(class_374 component, class_371 id, class_2561 title, class_2561 message) {
		// Removes and appends, whereas Minecraft updates a matching toast in place.
		component.toasts.removeIf(toast -> toast.id == id);
		component.toasts.add(new class_370(id, title, message));
	}
}
