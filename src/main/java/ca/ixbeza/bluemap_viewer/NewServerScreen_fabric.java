/*
 * Screen for adding a map URL. On setup it closes any open browser and places a label and a text
 * field around the window centre. On Enter it saves the URL to the config and switches to the
 * browser screen. Closing this screen also closes the browser.
 */
package ca.ixbeza.bluemap_viewer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_7842;

import org.lwjgl.glfw.GLFW;

public class NewServerScreen_fabric extends class_437 {

    private class_342 inputBox;
    private class_7842 label;

    protected NewServerScreen_fabric() {
        super(class_2561.method_43470("New Server"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        BluemapViewer_fabric.closeBrowser();

        // Both widgets start 100 left of centre, so the 200-wide field is centred. For example, on
        // an 854-wide window centerX is 427 and the field spans x 327 to 527.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Create a label
        label = new class_7842(class_2561.method_43471("bluemap_viewer.ui.string.enterurl"), this.field_22793);
        label.method_48229(centerX - 100, centerY - 20);
        this.method_37063(label);

        // Create an input box
        inputBox = new class_342(this.field_22793, centerX - 100, centerY - 10, 200, 20,
                class_2561.method_43471("bluemap_viewer.ui.string.enterurl"));
        // The length limit is raised to Integer.MAX_VALUE so long map URLs are not cut off.
        inputBox.method_1880(Integer.MAX_VALUE);
        this.method_37063(inputBox);
    }

    @Override
    public void method_25419() {
        BluemapViewer_fabric.closeBrowser();
        super.method_25419();
    }

    @Override
    public boolean method_25422() {
        return true;
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        // The background is drawn first, and the field and label are then drawn again over the
        // output of super.
        this.method_25420(guiGraphics);
        super.method_25394(guiGraphics, mouseX, mouseY, delta);
        this.inputBox.method_25394(guiGraphics, mouseX, mouseY, delta);
        this.label.method_25394(guiGraphics, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen but does not return, so the key still reaches the input
        // box below.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE)
            super.method_25419();

        if (keyCode == GLFW.GLFW_KEY_ENTER) {
            // Enter stores the typed URL, prefixed with the current server's address and a "$"
            // separator, then opens the browser screen.
            List<String> urls = new ArrayList<>(BluemapViewerConfig.serverUrls);
            urls.add(field_22787.method_1558().field_3761+"$"+inputBox.method_1882());
            BluemapViewerConfig.serverUrls = new ArrayList<>(urls);

            // The config is written before the screen switch, so the new entry is saved even if
            // the browser screen fails.
            BluemapViewerConfig.write("bluemap_viewer");

            // With no browser instance, neither the page nor URL is updated; only the saved entry
            // and screen switch happen.
            if(BluemapViewer_fabric.BROWSER != null) {
                BluemapViewer_fabric.BROWSER.loadURL(inputBox.method_1882());
                BluemapViewer_fabric.URL = inputBox.method_1882();
            }

            this.field_22787.method_1507(new BrowserScreen_fabric());
        }
        // Every key, including Escape and Enter, is offered to the field. The key counts as
        // handled if the field consumed it or reports itself active.
        if (this.inputBox.method_25404(keyCode, scanCode, modifiers) || this.inputBox.method_20315()) {
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
