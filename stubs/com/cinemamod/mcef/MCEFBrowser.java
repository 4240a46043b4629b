// Stand-in for MCEF's browser: remembers its URL, size, focus, whether it is closed and the input it was sent.
package com.cinemamod.mcef;

import java.util.ArrayList;
import java.util.List;

public class MCEFBrowser {
	private final MCEFRenderer renderer = new MCEFRenderer();
	public final List<String> input = new ArrayList<>();
	public String url;
	public int width, height;
	public boolean focus, closed;

	MCEFBrowser(String url) { this.url = url; }
	public MCEFRenderer getRenderer() { return renderer; }
	/**
	 * loadURL only records the URL and close only sets a flag here, while MCEF's browser loads the
	 * page and shuts the browser down.
	 */
	public void loadURL(String url) { this.url = url; }
	public void resize(int width, int height) { this.width = width; this.height = height; }
	public void setFocus(boolean focus) { this.focus = focus; }
	public void close() { closed = true; }
	public void sendMousePress(int x, int y, int button) { input.add("press " + x + " " + y + " " + button); }
	public void sendMouseRelease(int x, int y, int button) { input.add("release " + x + " " + y + " " + button); }
	public void sendMouseMove(int x, int y) { input.add("move " + x + " " + y); }
	public void sendMouseWheel(int x, int y, double amount, int modifiers) { input.add("wheel " + x + " " + y + " " + amount); }
	public void sendKeyPress(int keyCode, long scanCode, int modifiers) { input.add("key " + keyCode); }
	public void sendKeyRelease(int keyCode, long scanCode, int modifiers) { input.add("keyup " + keyCode); }
	public void sendKeyTyped(char c, int modifiers) { input.add("char " + c); }
}
