/*
 * JUnit tests for the Forge side. BluemapViewerForge is built for a dedicated server and then for
 * a client, and one server address is joined once for all tests. Tests fire a player join through
 * FabricTest.pushUrl, press M and type into the prompt, then check the config file, the stored
 * URLs, the screen and the browser.
 */
package ca.ixbeza.bluemap_viewer;

import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_bluemap_viewer_common_459187527f2345b4a43f13eeea5180e7_1041c10a84fc544c844556f529d3dd66f1f2aa3dd4f64b2b42e09d025e9e9812bluemap_viewercommon03devjar.PlatformMethods_forge;
import ca.ixbeza.bluemap_viewer.forge.BluemapViewerForge;
import dev.architectury.event.events.client.ClientTickEvent;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ForgeTest {
	static final Minecraft MC = Minecraft.m_91087_();

	@BeforeAll
	static void start() {
		FMLEnvironment.dist = Dist.DEDICATED_SERVER;
		new BluemapViewerForge();
		FMLEnvironment.dist = Dist.CLIENT;
		new BluemapViewerForge();
		// The server is joined only once here, since reset does not touch the server or level.
		MC.currentServer = new ServerData("play.example.net");
		MC.f_91073_ = new ClientLevel();
	}

	@BeforeEach
	void reset() {
		// Unlike FabricTest, reset does not touch keepBrowserInMemory or the singleplayer flag, so
		// a test that sets singleplayer must clear it itself.
		BluemapViewerConfig.serverUrls = new ArrayList<>();
		BluemapViewer_forge.BROWSER = null;
		MC.screen = null;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	static void pressM() {
		MC.pressKey(77);
		((ClientTickEvent.Client) ClientTickEvent.CLIENT_POST.invoker()).tick(MC);
	}

	@Test
	void serverPushLandsInTheClientsConfig() throws Exception {
		// Reuses FabricTest's helper and config path, so this test reads the same
		// config/bluemap_viewer.json.
		FabricTest.pushUrl(new ServerPlayer(new MinecraftServer()));
		assertTrue(Files.readString(FabricTest.CONFIG).contains("play.example.net$" + BluemapViewerServerConfig.serverBluemapUrl));
		assertEquals("forge", PlatformMethods_forge.getCurrentTarget());
	}

	@Test
	void keyMOpensTheBrowserInMultiplayerAndAToastInSingleplayer() {
		BluemapViewerConfig.serverUrls = new ArrayList<>(List.of(FabricTest.MAP));
		pressM();
		assertInstanceOf(BrowserScreen_forge.class, MC.screen);
		assertEquals("https://map.example.net", BluemapViewer_forge.BROWSER.url);
		MC.m_91152_(null);
		MC.singleplayer = true;
		pressM();
		MC.singleplayer = false;
		assertEquals(Component.m_237113_("Please join a server!"), MC.toasts.toasts.get(0).message());
	}

	@Test
	void thePromptStoresTheTypedUrlAndChangeUrlDropsIt() {
		pressM();
		assertInstanceOf(NewServerScreen_forge.class, MC.screen);
		// The screen center falls inside the prompt's 200 by 20 edit box, which spans centerX-100
		// to centerX+100 and centerY-10 to centerY+10.
		MC.screen.m_6375_(MC.screen.f_96543_ / 2.0, MC.screen.f_96544_ / 2.0, 0);
		"https://typed.example.net".chars().forEach(c -> MC.screen.m_5534_((char) c, 0));
		MC.pressKey(257);
		assertEquals(List.of("play.example.net$https://typed.example.net"), BluemapViewerConfig.serverUrls);
		assertEquals("https://typed.example.net", BluemapViewer_forge.BROWSER.url);
		// Clicks at x 10, 20 above the bottom edge of the browser screen; the test expects this to
		// drop the stored entry and reopen the prompt.
		MC.screen.m_6375_(10, MC.screen.f_96544_ - 20, 0);
		assertEquals(List.of(), BluemapViewerConfig.serverUrls);
		assertInstanceOf(NewServerScreen_forge.class, MC.screen);
	}
}
