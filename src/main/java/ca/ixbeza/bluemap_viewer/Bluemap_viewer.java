/*
 * Registers a client key mapping (default M) and a client config, and opens a BasicBrowser screen
 * when that key is pressed while connected to a multiplayer server. In singleplayer it shows a
 * toast instead. The constructor wires the two listeners. The key mapping is registered on the mod
 * bus, and keyboard input is checked on the NeoForge game bus.
 */
package ca.ixbeza.bluemap_viewer;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.logging.LogUtils;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.Lazy;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

@Mod(Bluemap_viewer.MODID)
public class Bluemap_viewer {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "bluemap_viewer";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Lazy builds the KeyMapping once on first get(), so the instance registered with the game is
     * the same one polled for presses; IN_GAME limits it to when no screen is open.
     */
    public static final Lazy<KeyMapping> OPEN_BROWSER_KEY = Lazy.of(() ->
            new KeyMapping(
                    "key.bluemap_viewer.open_browser",
                    KeyConflictContext.IN_GAME,
                    InputConstants.Type.KEYSYM,
                    GLFW.GLFW_KEY_M,
                    "key.categories.bluemap_viewer"
            )
    );

    public Bluemap_viewer(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::registerKeyBindings);
        NeoForge.EVENT_BUS.addListener(this::onKeyInput);
        modContainer.registerConfig(ModConfig.Type.CLIENT, Config.CONFIG_SPEC);
        modContainer.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    private void registerKeyBindings(final RegisterKeyMappingsEvent event) {
        event.register(OPEN_BROWSER_KEY.get());
    }

    /**
     * Runs for every key event, not just this mapping; consumeClick returns true and drops one
     * queued press only when this mapping was pressed.
     */
    private void onKeyInput(final InputEvent.Key event) {
        // Check if our key was pressed
        if (OPEN_BROWSER_KEY.get().consumeClick()) {
            Minecraft minecraft = Minecraft.getInstance();
            // Only trigger if in a level and not in single player
            if (minecraft.level != null && minecraft.level.isClientSide && !minecraft.isSingleplayer()) {
                Component title = Component.literal("BlueMap Viewer");
                Screen targetScreen = new BasicBrowser(title);
                minecraft.setScreen(targetScreen);
            }
            // The press is already consumed, so with no level and no singleplayer world nothing
            // happens.
            if (minecraft.isSingleplayer()) {
                // addOrUpdate with this id replaces a toast already showing under the same id
                // instead of stacking another.
                SystemToast.addOrUpdate(
                    Minecraft.getInstance().getToasts(),
                    SystemToast.SystemToastId.PERIODIC_NOTIFICATION,
                    Component.literal("Multiplay feature only!"),
                    Component.literal("Please join a server!")
                );
            }
        }
    }
}
