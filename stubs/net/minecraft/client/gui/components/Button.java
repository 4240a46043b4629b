// Stand-in for Minecraft's Button (SRG members): runs its action when clicked; it is its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final Consumer<Button> onPress;

	private Button(Consumer<Button> onPress) { super(0, 0, 150, 20); this.onPress = onPress; }
	public static Button m_253074_(Component message, Consumer<Button> onPress) { return new Button(onPress); }
	public Button m_253136_() { return this; }
	@Override public void m_5716_(double mouseX, double mouseY) { onPress.accept(this); }
}
