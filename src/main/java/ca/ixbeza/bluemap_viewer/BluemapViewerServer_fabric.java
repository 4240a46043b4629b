/*
 * Runs on a dedicated server: it loads the server config and, for each player join, sends that
 * player the configured map URL on the GET_SERVER_URL channel. Each join schedules one delayed
 * task, and that task hands the packet work to the server thread, so the send happens about two
 * seconds after the join.
 */
package ca.ixbeza.bluemap_viewer;

import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.networking.NetworkManager;

import eu.midnightdust.lib.config.MidnightConfig;

import io.netty.buffer.Unpooled;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

@Environment(EnvType.SERVER)
public class BluemapViewerServer_fabric {

    public static void init() {
        MidnightConfig.init("bluemap_viewer_server", BluemapViewerServerConfig.class);
        PlayerEvent.PLAYER_JOIN.register((class_3222 player) -> {
            MinecraftServer server = player.method_5682();
            // A fresh single-thread executor per join, shut down once the send is scheduled.
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            executor.schedule(() -> {
                // Moves the build and send onto the server's own thread instead of the executor
                // thread.
                server.execute(() -> {
                    class_2540 buf = new class_2540(Unpooled.buffer());
                    // A null setting falls back to the config field's starting value.
                    String url = BluemapViewerServerConfig.serverBluemapUrl != null ? BluemapViewerServerConfig.serverBluemapUrl : "https://bluecolored.de/bluemap";
                    buf.method_10814(url);
                    NetworkManager.sendToPlayer(player, BluemapViewerConst_fabric.GET_SERVER_URL, buf);
                });
            }, 2, TimeUnit.SECONDS);
            // Under the default policy, a delayed task that is already scheduled still runs after
            // shutdown, and the thread ends once the task finishes.
            executor.shutdown();
        });
    }

}
