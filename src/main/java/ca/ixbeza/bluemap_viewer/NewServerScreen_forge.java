/*
 * Prompt in which the player types a map URL for the server they are on. Opening it closes any
 * browser unless the config keeps it, then adds a label and a length-unlimited edit box centered
 * on the screen. Enter saves "address$text" to the config, points an existing browser at the text
 * and switches to BrowserScreen_forge. Escape closes the screen, and other keys go to the edit
 * box.
 */
package ca.ixbeza.bluemap_viewer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class NewServerScreen_forge extends Screen {

    private EditBox inputBox;
    private StringWidget label;

    protected NewServerScreen_forge() {
        super(Component.m_237113_("New Server"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        BluemapViewer_forge.closeBrowser();

        // Example: a 854 by 480 screen gives center 427,240, so the label sits at 327,220 and the
        // 200-wide box spans x 327 to 527 from y 230.
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        // Create a label
        label = new StringWidget(Component.m_237115_("bluemap_viewer.ui.string.enterurl"), this.f_96547_);
        label.m_264152_(centerX - 100, centerY - 20);
        this.m_142416_(label);

        // Create an input box
        inputBox = new EditBox(this.f_96547_, centerX - 100, centerY - 10, 200, 20,
                Component.m_237115_("bluemap_viewer.ui.string.enterurl"));
        // Integer.MAX_VALUE lifts the edit box's default length cap so long map URLs fit.
        inputBox.m_94199_(Integer.MAX_VALUE);
        this.m_142416_(inputBox);
    }

    @Override
    public void m_7379_() {
        BluemapViewer_forge.closeBrowser();
        super.m_7379_();
    }

    @Override
    public boolean m_6913_() {
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.inputBox.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.label.m_88315_(guiGraphics, mouseX, mouseY, delta);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen but does not return, so the key still reaches the input
        // box below.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE)
            super.m_7379_();

        if (keyCode == GLFW.GLFW_KEY_ENTER) {
            // Enter stores the typed URL, prefixed with the current server's address and a "$"
            // separator, then opens the browser screen.
            List<String> urls = new ArrayList<>(BluemapViewerConfig.serverUrls);
            // The entry is appended without looking for an existing entry for this address; an
            // empty box stores the address followed by '$'.
            urls.add(f_96541_.m_91089_().f_105363_+"$"+inputBox.m_94155_());
            BluemapViewerConfig.serverUrls = new ArrayList<>(urls);

            BluemapViewerConfig.write("bluemap_viewer");

            // With no browser yet, URL is left as it was.
            if(BluemapViewer_forge.BROWSER != null) {
                BluemapViewer_forge.BROWSER.loadURL(inputBox.m_94155_());
                BluemapViewer_forge.URL = inputBox.m_94155_();
            }

            this.f_96541_.m_91152_(new BrowserScreen_forge());
        }
        // Enter and Escape fall through to here too. A key counts as handled when the box takes it
        // or m_94204_ is true, and only otherwise reaches super.
        if (this.inputBox.m_7933_(keyCode, scanCode, modifiers) || this.inputBox.m_94204_()) {
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }
}
