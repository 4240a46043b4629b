/*
 * Forge client code with the same flow as the Fabric side, under Forge's names. init loads the
 * config and registers the M key. It also registers a tick listener that opens BrowserScreen_forge
 * only when in a level and not in singleplayer, and toasts in singleplayer. A receiver appends
 * "address$url" for a server that has no entry yet. BROWSER and URL are shared with
 * NewServerScreen_forge, which sets URL and calls closeBrowser.
 */
package ca.ixbeza.bluemap_viewer;

import com.cinemamod.mcef.MCEFBrowser;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import eu.midnightdust.lib.config.MidnightConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class BluemapViewer_forge {
    public static MCEFBrowser BROWSER;
    public static String URL;

    public static final KeyMapping OPEN_BROWSER_KEY = new KeyMapping("key.bluemap_viewer.open_browser", GLFW.GLFW_KEY_M, "key.categories.bluemap_viewer");

    public static void init() {
        MidnightConfig.init("bluemap_viewer", BluemapViewerConfig.class);
        KeyMappingRegistry.register(OPEN_BROWSER_KEY);
        ClientTickEvent.CLIENT_POST.register((Minecraft minecraft) -> {
            if (OPEN_BROWSER_KEY.m_90859_()) {
                // Only trigger if in a level and not in single player
                if (minecraft.f_91073_ != null && minecraft.f_91073_.f_46443_ && !minecraft.m_257720_())
                    minecraft.m_91152_(new BrowserScreen_forge());
                if (minecraft.m_257720_())
                    SystemToast.m_94869_(minecraft.m_91300_(), SystemToast.SystemToastIds.PERIODIC_NOTIFICATION,
                            Component.m_237113_("Multiplay feature only!"), Component.m_237113_("Please join a server!"));
            }
        });
        // Stores the URL the server sends as "ip$url", unless this server already has an entry.
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, BluemapViewerConst_forge.GET_SERVER_URL, (buf, context) -> {
            // The string is taken from the buffer at once, and only the config work is queued to
            // the context.
            String url = buf.m_130277_();
            context.queue(() -> {
                String serverIp = Minecraft.m_91087_().m_91089_().f_105363_;
                // The address is the current server entry's. An entry whose text before the first
                // '$' equals it blocks the push, so a URL the player typed is kept.
                if (BluemapViewerConfig.serverUrls.stream().anyMatch(entry -> entry != null && entry.split("\\$")[0].equals(serverIp)))
                    return;
                List<String> urls = new ArrayList<>(BluemapViewerConfig.serverUrls);
                urls.add(serverIp + "$" + url);
                BluemapViewerConfig.serverUrls = urls;
                BluemapViewerConfig.write("bluemap_viewer");
            });
        });
    }

    // Keeps the browser while the screen is closed when keepBrowserInMemory is set.
    public static void closeBrowser() {
        // BROWSER is nulled after close, so no closed browser stays reachable from the screens.
        if (BROWSER != null && !BluemapViewerConfig.keepBrowserInMemory) {
            BROWSER.close();
            BROWSER = null;
        }
    }
}
