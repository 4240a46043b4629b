/*
 * Client side of the mod for Fabric. init loads the config and registers the M key mapping. It
 * also registers a CLIENT_POST listener that opens BrowserScreen_fabric in multiplayer or shows a
 * toast in singleplayer, and a receiver that saves a map URL pushed by the server. BROWSER and URL
 * are public static state for the screens, and closeBrowser releases the browser unless the config
 * keeps it.
 */
package ca.ixbeza.bluemap_viewer;

import com.cinemamod.mcef.MCEFBrowser;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import eu.midnightdust.lib.config.MidnightConfig;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_370;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class BluemapViewer_fabric {
    public static MCEFBrowser BROWSER;
    public static String URL;

    public static final class_304 OPEN_BROWSER_KEY = new class_304("key.bluemap_viewer.open_browser", GLFW.GLFW_KEY_M, "key.categories.bluemap_viewer");

    public static void init() {
        MidnightConfig.init("bluemap_viewer", BluemapViewerConfig.class);
        KeyMappingRegistry.register(OPEN_BROWSER_KEY);
        ClientTickEvent.CLIENT_POST.register((class_310 minecraft) -> {
            if (OPEN_BROWSER_KEY.method_1436()) {
                // Only trigger if in a level and not in single player
                if (minecraft.field_1687 != null && minecraft.field_1687.field_9236 && !minecraft.method_47392())
                    minecraft.method_1507(new BrowserScreen_fabric());
                // This is checked apart from the branch above: singleplayer gets only the toast,
                // and outside a level in multiplayer nothing happens.
                if (minecraft.method_47392())
                    class_370.method_1990(minecraft.method_1566(), class_370.class_371.field_36445,
                            class_2561.method_43470("Multiplay feature only!"), class_2561.method_43470("Please join a server!"));
            }
        });
        // Stores the URL the server sends as "ip$url", unless this server already has an entry.
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, BluemapViewerConst_fabric.GET_SERVER_URL, (buf, context) -> {
            // The URL is read before queueing, so the queued task holds only the String.
            String url = buf.method_19772();
            context.queue(() -> {
                String serverIp = class_310.method_1551().method_1558().field_3761;
                // Entries are matched on the text before the first '$', and null entries are
                // skipped, so any entry for this address, typed or pushed, wins. Example: with
                // address A, pushed URL U and no entry for A, the list gains "A$U".
                if (BluemapViewerConfig.serverUrls.stream().anyMatch(entry -> entry != null && entry.split("\\$")[0].equals(serverIp)))
                    return;
                List<String> urls = new ArrayList<>(BluemapViewerConfig.serverUrls);
                urls.add(serverIp + "$" + url);
                // The field is replaced by the new list before write saves the config, so the
                // entry survives a restart.
                BluemapViewerConfig.serverUrls = urls;
                BluemapViewerConfig.write("bluemap_viewer");
            });
        });
    }

    // Keeps the browser while the screen is closed when keepBrowserInMemory is set.
    public static void closeBrowser() {
        if (BROWSER != null && !BluemapViewerConfig.keepBrowserInMemory) {
            BROWSER.close();
            BROWSER = null;
        }
    }
}
