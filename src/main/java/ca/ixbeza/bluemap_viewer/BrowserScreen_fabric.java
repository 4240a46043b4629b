/*
 * Shows a web page, picked per joined server, across the whole screen and relays the player's
 * mouse and keyboard input to it. Setup works only while the shared static
 * BluemapViewer_fabric.BROWSER is null. It finds the URL stored for the current server address in
 * BluemapViewerConfig.serverUrls, creates the browser and the change-URL button, and then sizes
 * both. Rendering paints the browser texture over the screen and draws the button on top. The
 * input overrides scale coordinates and forward events, and closing calls closeBrowser first.
 */
package ca.ixbeza.bluemap_viewer;

import com.cinemamod.mcef.MCEF;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_757;

public class BrowserScreen_fabric extends class_437 {
	/**
	 * Static, and set only in setup when a browser is created; resizeBrowser, rendering and mouse
	 * presses all use it.
	 */
	public static class_4185 changeUrlButton;

	public BrowserScreen_fabric() {
		super(class_2561.method_43471("key.categories.bluemap_viewer"));
	}

	@Override
	protected void method_25426() {
		super.method_25426();

		// When a browser already exists, setup is skipped, and the earlier button and browser size
		// stay as they were.
		if (BluemapViewer_fabric.BROWSER == null) {
			String serverIp = field_22787.method_1558().field_3761;

			// Loops over a copy of the list. A match does not end the loop, so if several entries
			// match one address, the last one wins.
			List<String> serverUrls = new ArrayList<>(BluemapViewerConfig.serverUrls);
			boolean found = false;

			for(String checkingUrl: serverUrls) {
				if(checkingUrl == null){
					continue;
				}
				// Each entry reads "ip$url": the address is the text before the first '$' and the
				// URL is the rest. For example, "a$b$c" gives address "a" and URL "b$c". With no
				// '$', indexOf is -1, so both parts are the whole entry.
				String checkingIp = checkingUrl.split("\\$")[0];
				String serverUrl = checkingUrl.substring(checkingUrl.indexOf('$') + 1);

				if (serverIp.equals(checkingIp)) {
					BluemapViewer_fabric.URL = serverUrl;
					found = true;
				}
			}

			// With no stored entry, the URL prompt opens and no browser is made.
			if(!found) {
				field_22787.method_1507(new NewServerScreen_fabric());
				return;
			}

			BluemapViewer_fabric.BROWSER = MCEF.createBrowser(BluemapViewer_fabric.URL, false);

			// The action rebuilds this server's entry in "ip$url" form and removes it from a copy;
			// remove drops only the first equal entry. The saved list is replaced before the
			// prompt opens.
			changeUrlButton = class_4185.method_46430(class_2561.method_43471("bluemap_viewer.ui.string.changeUrl"), button -> {
				List<String> urls = new ArrayList<>(BluemapViewerConfig.serverUrls);
				urls.remove(field_22787.method_1558().field_3761 + "$" + BluemapViewer_fabric.URL);
				// The screen is closed before the prompt opens; the prompt's setup then runs
				// closeBrowser, which keeps the browser when keepBrowserInMemory is set.
				field_22787.method_1507(null);
				BluemapViewerConfig.serverUrls = new ArrayList<>(urls);
				BluemapViewerConfig.write("bluemap_viewer");
				field_22787.method_1507(new NewServerScreen_fabric());
			}).method_46431();

			// Places the button and sizes the new browser for the current screen size.
			resizeBrowser();
		}
	}

	/**
	 * Turns a screen coordinate into browser pixels: it multiplies by the factor from method_4495
	 * and truncates toward zero. For example, 100.7 at factor 2.0 gives 201.
	 */
	private int mouseX(double x) {
		return (int) (x * field_22787.method_22683().method_4495());
	}

	private int mouseY(double y) {
		return (int) (y * field_22787.method_22683().method_4495());
	}

	/**
	 * Same conversion, used for sizes: a width of 427 at factor 3.0 becomes 1281.
	 */
	private int scaleX(double x) {
		return (int) (x * field_22787.method_22683().method_4495());
	}

	private int scaleY(double y) {
		return (int) (y * field_22787.method_22683().method_4495());
	}

	/**
	 * Puts the button 5 in from the left and 25 above the bottom edge. The browser is resized only
	 * when both sides exceed 100, so an 80-wide screen keeps the previous browser size.
	 * changeUrlButton must already be set.
	 */
	private void resizeBrowser() {
		changeUrlButton.method_48229(5, this.field_22790 - 25);
		if (this.field_22789 > 100 && this.field_22790 > 100 && BluemapViewer_fabric.BROWSER != null)
			BluemapViewer_fabric.BROWSER.resize(scaleX(this.field_22789), scaleY(this.field_22790));
	}

	/**
	 * Runs the inherited handling first, then places the button and resizes the browser from the
	 * width and height fields.
	 */
	@Override
	public void method_25410(class_310 minecraft, int width, int height) {
		super.method_25410(minecraft, width, height);
		resizeBrowser();
	}

	@Override
	public void method_25419() {
		BluemapViewer_fabric.closeBrowser();
		super.method_25419();
	}

	/**
	 * The empty body keeps the inherited background drawing from running behind the page.
	 */
	@Override
	public void method_25420(class_332 guiGraphics) {}

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Without a browser or its renderer, nothing is drawn, not even the button.
		if (BluemapViewer_fabric.BROWSER == null || BluemapViewer_fabric.BROWSER.getRenderer() == null) return;

		// Blending is turned on and depth testing and culling are turned off so the quad always
		// shows; depth test and blend are restored afterwards.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableDepthTest();
		RenderSystem.disableCull();
		RenderSystem.setShader(class_757::method_34543);
		RenderSystem.setShaderTexture(0, BluemapViewer_fabric.BROWSER.getRenderer().getTextureID());

		class_289 tessellator = class_289.method_1348();
		class_287 buffer = tessellator.method_1349();
		// One quad spans the whole screen. Its corners go bottom-left, bottom-right, top-right,
		// top-left, with texture v at 1 on the bottom edge and 0 on the top, and every vertex is
		// opaque white.
		buffer.method_1328(class_293.class_5596.field_27382, class_290.field_1575);
		buffer.method_22912(0.0, field_22790, 0.0).method_22913(0.0f, 1f).method_1336(255, 255, 255, 255).method_1344();
		buffer.method_22912(field_22789, field_22790, 0.0).method_22913(1f, 1f).method_1336(255, 255, 255, 255).method_1344();
		buffer.method_22912(field_22789, 0.0, 0.0).method_22913(1f, 0f).method_1336(255, 255, 255, 255).method_1344();
		buffer.method_22912(0.0, 0.0, 0.0).method_22913(0f, 0f).method_1336(255, 255, 255, 255).method_1344();
		class_286.method_43433(buffer.method_1326());

		// Unbinds slot 0 so later drawing does not sample the browser texture.
		RenderSystem.setShaderTexture(0, 0);
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();

		// The button is drawn after the quad so it sits on top of the page.
		changeUrlButton.method_25394(guiGraphics, mouseX, mouseY, partialTick);
		super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// The button gets the click first; a click it takes never reaches the browser.
		if (changeUrlButton.method_25402(mouseX, mouseY, button)) {
			return true;
		}

		if (BluemapViewer_fabric.BROWSER != null) {
			// Clicks are scaled by the same factor used to size the browser, so they land on the
			// matching page pixel.
			BluemapViewer_fabric.BROWSER.sendMousePress(mouseX(mouseX), mouseY(mouseY), button);
			BluemapViewer_fabric.BROWSER.setFocus(true);
		}
		return super.method_25402(mouseX, mouseY, button);
	}

	@Override
	public boolean method_25406(double mouseX, double mouseY, int button) {
		// The release is forwarded even when the button took the press.
		if (BluemapViewer_fabric.BROWSER != null) {
			BluemapViewer_fabric.BROWSER.sendMouseRelease(mouseX(mouseX), mouseY(mouseY), button);
			BluemapViewer_fabric.BROWSER.setFocus(true);
		}
		return super.method_25406(mouseX, mouseY, button);
	}
	@Override
	public void method_16014(double mouseX, double mouseY) {
		if (BluemapViewer_fabric.BROWSER != null) {
			BluemapViewer_fabric.BROWSER.sendMouseMove(mouseX(mouseX), mouseY(mouseY));
		}
		super.method_16014(mouseX, mouseY);
	}

	@Override
	public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// A drag is forwarded as a plain move; the button and the drag deltas are dropped.
		if (BluemapViewer_fabric.BROWSER != null)
			BluemapViewer_fabric.BROWSER.sendMouseMove(mouseX(mouseX), mouseY(mouseY));
		return super.method_25403(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double deltaY) {
		// When a browser exists, the wheel is consumed here and the inherited handler is skipped.
		if (BluemapViewer_fabric.BROWSER != null) {
			BluemapViewer_fabric.BROWSER.sendMouseWheel(mouseX(mouseX), mouseY(mouseY), deltaY, 0);
			return true;
		}
		return super.method_25401(mouseX, mouseY, deltaY);
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Key presses are forwarded and still reach the inherited handler.
		if (BluemapViewer_fabric.BROWSER != null) {
			BluemapViewer_fabric.BROWSER.sendKeyPress(keyCode, scanCode, modifiers);
			BluemapViewer_fabric.BROWSER.setFocus(true);
		}
		return super.method_25404(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean method_16803(int keyCode, int scanCode, int modifiers) {
		if (BluemapViewer_fabric.BROWSER != null) {
			BluemapViewer_fabric.BROWSER.sendKeyRelease(keyCode, scanCode, modifiers);
			BluemapViewer_fabric.BROWSER.setFocus(true);
		}
		return super.method_16803(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean method_25400(char codePoint, int modifiers) {
		// A zero character or a missing browser returns false without calling the inherited
		// handler.
		if (codePoint == 0 || BluemapViewer_fabric.BROWSER == null) return false;
		BluemapViewer_fabric.BROWSER.sendKeyTyped(codePoint, modifiers);
		BluemapViewer_fabric.BROWSER.setFocus(true);
		return super.method_25400(codePoint, modifiers);
	}
}
