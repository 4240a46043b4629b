// The host's part for a try: starts the mod as a dedicated server and as a client, joins, waits for the URL push, presses M.
package ca.ixbeza.bluemap_viewer.example;

import ca.ixbeza.bluemap_viewer.BluemapViewerConfig;
import ca.ixbeza.bluemap_viewer.BluemapViewerServerConfig;
import ca.ixbeza.bluemap_viewer.BluemapViewer_fabric;
import ca.ixbeza.bluemap_viewer.BluemapViewer_forge;
import ca.ixbeza.bluemap_viewer.forge.BluemapViewerForge;
import com.cinemamod.mcef.MCEFBrowser;
import com.google.gson.JsonParser;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.common.PlayerEvent;
import java.io.InputStreamReader;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_642;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.lwjgl.glfw.GLFW;

public class Start {
	public static void main(String[] args) throws Exception {
		// args[0] picks the loader, "fabric" for Fabric and any other value for Forge; args[1]
		// becomes the current server's address. With fewer than two arguments this throws
		// ArrayIndexOutOfBoundsException.
		if (args[0].equals("fabric")) {
			// Reads the first main entrypoint class name from fabric.mod.json on the classpath, so
			// the mod is started through the class it declares.
			String main = JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json")))
					.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
			// Sets FabricLoader.environment before each construction, so one process runs the
			// entrypoint once per EnvType and registers both the server and the client listeners.
			for (EnvType environment : EnvType.values()) {
				FabricLoader.environment = environment;
				((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
			}
			class_310 minecraft = class_310.method_1551();
			minecraft.currentServer = new class_642(args[1]);
			// A non-null level lets the key listener's in-a-level check pass.
			minecraft.field_1687 = new class_638();
			join(new class_3222(new MinecraftServer()));
			// The press must come before tick, because the key mapping is only checked inside the
			// CLIENT_POST listener.
			minecraft.pressKey(GLFW.GLFW_KEY_M);
			tick(minecraft);
			show(minecraft.screen, BluemapViewer_fabric.BROWSER);
		} else {
			// Forge path: the same two-sided start, with FMLEnvironment.dist set before each
			// BluemapViewerForge is built.
			for (Dist dist : Dist.values()) {
				FMLEnvironment.dist = dist;
				new BluemapViewerForge();
			}
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.currentServer = new ServerData(args[1]);
			minecraft.f_91073_ = new ClientLevel();
			join(new ServerPlayer(new MinecraftServer()));
			minecraft.pressKey(GLFW.GLFW_KEY_M);
			tick(minecraft);
			show(minecraft.screen, BluemapViewer_forge.BROWSER);
		}
	}

	/**
	 * Fires PLAYER_JOIN for the given player, which is typed Object so both platforms' players
	 * fit. It then waits 3000 ms before printing what the client stored, which gives the push time
	 * to land.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	static void join(Object player) throws InterruptedException {
		((PlayerEvent.PlayerJoin) PlayerEvent.PLAYER_JOIN.invoker()).join(player);
		System.out.println("server sends " + BluemapViewerServerConfig.serverBluemapUrl);
		Thread.sleep(3000);
		System.out.println("client stores " + BluemapViewerConfig.serverUrls);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	static void tick(Object minecraft) {
		((ClientTickEvent.Client) ClientTickEvent.CLIENT_POST.invoker()).tick(minecraft);
	}

	static void show(Object screen, MCEFBrowser browser) {
		System.out.println("M opens " + screen.getClass().getSimpleName() + ", browser at " + browser.url);
	}
}
