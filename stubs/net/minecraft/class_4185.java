// Stand-in for Minecraft's Button (intermediary name): runs its action when clicked; it is its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
	private final Consumer<class_4185> onPress;

	private class_4185(Consumer<class_4185> onPress) { super(0, 0, 150, 20); this.onPress = onPress; }
	public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) { return new class_4185(onPress); }
	public class_4185 method_46431() { return this; }
	@Override public void method_25348(double mouseX, double mouseY) { onPress.accept(this); }
}
