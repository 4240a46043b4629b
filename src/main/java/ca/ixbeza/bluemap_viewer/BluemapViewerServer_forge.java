/*
 * Runs only on a dedicated server: it registers the server config, then answers each player join
 * by sending that player the configured map URL on the GET_SERVER_URL channel. The join handler
 * does no sending itself. It schedules one task two seconds later, and that task passes the buffer
 * work to the server thread.
 */
package ca.ixbeza.bluemap_viewer;

import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.networking.NetworkManager;

import eu.midnightdust.lib.config.MidnightConfig;

import io.netty.buffer.Unpooled;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.DEDICATED_SERVER)
public class BluemapViewerServer_forge {

    public static void init() {
        MidnightConfig.init("bluemap_viewer_server", BluemapViewerServerConfig.class);
        PlayerEvent.PLAYER_JOIN.register((ServerPlayer player) -> {
            MinecraftServer server = player.m_20194_();
            // A fresh single-thread executor per join, shut down once the send is scheduled.
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            executor.schedule(() -> {
                // Builds and sends the packet on the server thread, not on the executor thread.
                server.execute(() -> {
                    FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
                    // When the setting is null, the URL falls back to the config field's starting
                    // value.
                    String url = BluemapViewerServerConfig.serverBluemapUrl != null ? BluemapViewerServerConfig.serverBluemapUrl : "https://bluecolored.de/bluemap";
                    buf.m_130070_(url);
                    NetworkManager.sendToPlayer(player, BluemapViewerConst_forge.GET_SERVER_URL, buf);
                });
            }, 2, TimeUnit.SECONDS);
            // Under the default policy, shutdown still lets the delayed task that is already
            // scheduled run, and the thread ends after that task.
            executor.shutdown();
        });
    }

}
