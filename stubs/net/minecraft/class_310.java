// Stand-in for Minecraft (intermediary name class_310): the open screen, the server joined, key mappings and toasts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_1041 window = new class_1041();
	public final class_374 toasts = new class_374();
	public final List<class_304> keyMappings = new ArrayList<>();
	public class_437 screen;
	public class_642 currentServer;
	public class_638 field_1687;
	public boolean singleplayer;

	public static class_310 method_1551() { return INSTANCE; }
	public class_642 method_1558() { return currentServer; }
	public class_1041 method_22683() { return window; }
	public boolean method_47392() { return singleplayer; }
	public class_374 method_1566() { return toasts; }

	public void method_1507(class_437 screen) {
		this.screen = screen;
		// Sizes round down here, so 854 / 1.5 gives 569, while Minecraft's scaled GUI size rounds
		// up to 570.
		if (screen != null) screen.method_25423(this, (int) (window.width / window.scale), (int) (window.height / window.scale));
	}

	/**
	 * pressKey is not a Minecraft method: it sends the key to the open screen, or else adds one
	 * click to each mapping bound to that key.
	 */
	public void pressKey(int key) {
		if (screen != null) screen.method_25404(key, 0, 0);
		else keyMappings.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++);
	}
}
