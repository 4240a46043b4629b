// Stand-in for Minecraft (SRG members): the open screen, the server joined, key mappings and toasts.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ServerData;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Window window = new Window();
	public final ToastComponent toasts = new ToastComponent();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public Screen screen;
	public ServerData currentServer;
	public ClientLevel f_91073_;
	public boolean singleplayer;

	public static Minecraft m_91087_() { return INSTANCE; }
	public ServerData m_91089_() { return currentServer; }
	public Window m_91268_() { return window; }
	public boolean m_257720_() { return singleplayer; }
	public ToastComponent m_91300_() { return toasts; }

	public void m_91152_(Screen screen) {
		this.screen = screen;
		if (screen != null) screen.m_6575_(this, (int) (window.width / window.scale), (int) (window.height / window.scale));
	}

	/**
	 * pressKey is not a Minecraft method: with a screen open the key goes to that screen,
	 * otherwise every mapping bound to that key gains one click for its consume check.
	 */
	public void pressKey(int key) {
		if (screen != null) screen.m_7933_(key, 0, 0);
		else keyMappings.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++);
	}
}
