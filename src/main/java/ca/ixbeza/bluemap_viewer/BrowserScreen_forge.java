/*
 * Draws a web page for the joined server across the whole screen and forwards mouse and key input
 * to it. Setup runs only while the shared static BluemapViewer_forge.BROWSER is null. It takes the
 * URL stored for the current address in BluemapViewerConfig.serverUrls, or opens the URL prompt
 * when none exists. It then creates the browser and the change-URL button and sizes both.
 * Rendering maps the browser texture onto a screen-filling quad with the button above it. Input is
 * scaled and passed on, and closing calls closeBrowser first.
 */
package ca.ixbeza.bluemap_viewer;

import com.cinemamod.mcef.MCEF;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;

public class BrowserScreen_forge extends Screen {
	/**
	 * Static, assigned only by setup when it creates a browser; rendering, resizing and mouse
	 * presses read it.
	 */
	public static Button changeUrlButton;

	public BrowserScreen_forge() {
		super(Component.m_237115_("key.categories.bluemap_viewer"));
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();

		// When a browser already exists, all setup is skipped, so the earlier button and browser
		// size carry over.
		if (BluemapViewer_forge.BROWSER == null) {
			String serverIp = f_96541_.m_91089_().f_105363_;

			// Iterates a copy of the list. Matching does not break the loop, so for duplicate
			// addresses the last entry's URL is used.
			List<String> serverUrls = new ArrayList<>(BluemapViewerConfig.serverUrls);
			boolean found = false;

			for(String checkingUrl: serverUrls) {
				if(checkingUrl == null){
					continue;
				}
				// In "ip$url", the address is the text before the first '$' and the URL is the
				// rest: "a$b$c" gives "a" and "b$c". Without a '$', indexOf returns -1, so both
				// parts equal the whole entry.
				String checkingIp = checkingUrl.split("\\$")[0];
				String serverUrl = checkingUrl.substring(checkingUrl.indexOf('$') + 1);

				if (serverIp.equals(checkingIp)) {
					BluemapViewer_forge.URL = serverUrl;
					found = true;
				}
			}

			// With no stored entry, the URL prompt opens and no browser is made.
			if(!found) {
				f_96541_.m_91152_(new NewServerScreen_forge());
				return;
			}

			BluemapViewer_forge.BROWSER = MCEF.createBrowser(BluemapViewer_forge.URL, false);

			// The action rebuilds the current "ip$url" entry and removes its first equal copy from
			// a copy of the list. The list is then replaced and saved before the prompt opens.
			changeUrlButton = Button.m_253074_(Component.m_237115_("bluemap_viewer.ui.string.changeUrl"), button -> {
				List<String> urls = new ArrayList<>(BluemapViewerConfig.serverUrls);
				urls.remove(f_96541_.m_91089_().f_105363_ + "$" + BluemapViewer_forge.URL);
				// The screen is closed before the prompt opens; the prompt's setup then runs
				// closeBrowser, which keeps the browser when keepBrowserInMemory is set.
				f_96541_.m_91152_(null);
				BluemapViewerConfig.serverUrls = new ArrayList<>(urls);
				BluemapViewerConfig.write("bluemap_viewer");
				f_96541_.m_91152_(new NewServerScreen_forge());
			}).m_253136_();

			// Sizes the button and the new browser to the current screen.
			resizeBrowser();
		}
	}

	/**
	 * Multiplies by the factor from m_85449_ and truncates, so 100.7 at factor 2.0 becomes browser
	 * pixel 201.
	 */
	private int mouseX(double x) {
		return (int) (x * f_96541_.m_91268_().m_85449_());
	}

	private int mouseY(double y) {
		return (int) (y * f_96541_.m_91268_().m_85449_());
	}

	/**
	 * Same conversion for sizes: a width of 427 at factor 3.0 becomes 1281.
	 */
	private int scaleX(double x) {
		return (int) (x * f_96541_.m_91268_().m_85449_());
	}

	private int scaleY(double y) {
		return (int) (y * f_96541_.m_91268_().m_85449_());
	}

	/**
	 * Keeps the button 5 from the left and 25 above the bottom edge. The browser is resized only
	 * when both sides are over 100, so a screen 80 high leaves the old size. Requires
	 * changeUrlButton to be set.
	 */
	private void resizeBrowser() {
		changeUrlButton.m_264152_(5, this.f_96544_ - 25);
		if (this.f_96543_ > 100 && this.f_96544_ > 100 && BluemapViewer_forge.BROWSER != null)
			BluemapViewer_forge.BROWSER.resize(scaleX(this.f_96543_), scaleY(this.f_96544_));
	}

	/**
	 * The inherited handling runs first, then the button and browser are fitted to the width and
	 * height fields.
	 */
	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		super.m_6574_(minecraft, width, height);
		resizeBrowser();
	}

	@Override
	public void m_7379_() {
		BluemapViewer_forge.closeBrowser();
		super.m_7379_();
	}

	/**
	 * The empty body stops the inherited background from being drawn behind the page.
	 */
	@Override
	public void m_280273_(GuiGraphics guiGraphics) {}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// With no browser or renderer, the method returns before drawing anything, including the
		// button.
		if (BluemapViewer_forge.BROWSER == null || BluemapViewer_forge.BROWSER.getRenderer() == null) return;

		// Blend on and depth test and culling off so the quad is not hidden; depth test and blend
		// are restored after drawing.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableDepthTest();
		RenderSystem.disableCull();
		RenderSystem.setShader(GameRenderer::m_172820_);
		RenderSystem.setShaderTexture(0, BluemapViewer_forge.BROWSER.getRenderer().getTextureID());

		Tesselator tessellator = Tesselator.m_85913_();
		BufferBuilder buffer = tessellator.m_85915_();
		// The quad covers the whole screen with corners bottom-left, bottom-right, top-right,
		// top-left. Texture v runs from 1 at the bottom to 0 at the top, and the vertices are
		// opaque white.
		buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);
		buffer.m_5483_(0.0, f_96544_, 0.0).m_7421_(0.0f, 1f).m_6122_(255, 255, 255, 255).m_5752_();
		buffer.m_5483_(f_96543_, f_96544_, 0.0).m_7421_(1f, 1f).m_6122_(255, 255, 255, 255).m_5752_();
		buffer.m_5483_(f_96543_, 0.0, 0.0).m_7421_(1f, 0f).m_6122_(255, 255, 255, 255).m_5752_();
		buffer.m_5483_(0.0, 0.0, 0.0).m_7421_(0f, 0f).m_6122_(255, 255, 255, 255).m_5752_();
		BufferUploader.m_231202_(buffer.m_231175_());

		// Clears slot 0 so later drawing does not use the browser texture.
		RenderSystem.setShaderTexture(0, 0);
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();

		// Drawn after the quad so the button stays visible over the page.
		changeUrlButton.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// The button takes the click first; if it handles the click, the browser never sees it.
		if (changeUrlButton.m_6375_(mouseX, mouseY, button)) {
			return true;
		}

		if (BluemapViewer_forge.BROWSER != null) {
			// Scaling matches the browser's sizing, so the press hits the same page pixel.
			BluemapViewer_forge.BROWSER.sendMousePress(mouseX(mouseX), mouseY(mouseY), button);
			BluemapViewer_forge.BROWSER.setFocus(true);
		}
		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	public boolean m_6348_(double mouseX, double mouseY, int button) {
		// Forwarded even if the button consumed the press.
		if (BluemapViewer_forge.BROWSER != null) {
			BluemapViewer_forge.BROWSER.sendMouseRelease(mouseX(mouseX), mouseY(mouseY), button);
			BluemapViewer_forge.BROWSER.setFocus(true);
		}
		return super.m_6348_(mouseX, mouseY, button);
	}
	@Override
	public void m_94757_(double mouseX, double mouseY) {
		if (BluemapViewer_forge.BROWSER != null) {
			BluemapViewer_forge.BROWSER.sendMouseMove(mouseX(mouseX), mouseY(mouseY));
		}
		super.m_94757_(mouseX, mouseY);
	}

	@Override
	public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// A drag is sent as a move; the button and the deltas are not passed on.
		if (BluemapViewer_forge.BROWSER != null)
			BluemapViewer_forge.BROWSER.sendMouseMove(mouseX(mouseX), mouseY(mouseY));
		return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public boolean m_6050_(double mouseX, double mouseY, double deltaY) {
		// With a browser present, the wheel is consumed and the inherited handler never runs.
		if (BluemapViewer_forge.BROWSER != null) {
			BluemapViewer_forge.BROWSER.sendMouseWheel(mouseX(mouseX), mouseY(mouseY), deltaY, 0);
			return true;
		}
		return super.m_6050_(mouseX, mouseY, deltaY);
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Forwarded to the browser and still passed to the inherited handler.
		if (BluemapViewer_forge.BROWSER != null) {
			BluemapViewer_forge.BROWSER.sendKeyPress(keyCode, scanCode, modifiers);
			BluemapViewer_forge.BROWSER.setFocus(true);
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
		if (BluemapViewer_forge.BROWSER != null) {
			BluemapViewer_forge.BROWSER.sendKeyRelease(keyCode, scanCode, modifiers);
			BluemapViewer_forge.BROWSER.setFocus(true);
		}
		return super.m_7920_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		// A zero character or no browser gives false, and the inherited handler is skipped.
		if (codePoint == 0 || BluemapViewer_forge.BROWSER == null) return false;
		BluemapViewer_forge.BROWSER.sendKeyTyped(codePoint, modifiers);
		BluemapViewer_forge.BROWSER.setFocus(true);
		return super.m_5534_(codePoint, modifiers);
	}
}
