/*
 * JUnit tests for the Fabric side, run in one process. The mod is initialized as server and then
 * as client, so a PLAYER_JOIN is expected to end up in the client's stored list. Before each test
 * the static config, browser, screen, singleplayer flag and GUI scale are reset and one server
 * address is joined. Tests then press M, fire joins, or feed clicks and keys to the open screen,
 * and check the stored URLs, the config file, the screen and the browser.
 */
package ca.ixbeza.bluemap_viewer;

import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_bluemap_viewer_common_459187527f2345b4a43f13eeea5180e7_1041c10a84fc544c844556f529d3dd66f1f2aa3dd4f64b2b42e09d025e9e9812bluemap_viewercommon03devjar.PlatformMethods_fabric;
import ca.ixbeza.bluemap_viewer.fabric.BluemapViewerFabric;
import ca.ixbeza.bluemap_viewer.fabric.ModMenuIntegration;
import com.cinemamod.mcef.MCEFBrowser;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.common.PlayerEvent;
import eu.midnightdust.lib.config.MidnightConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_642;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FabricTest {
	static final Path CONFIG = Path.of("config/bluemap_viewer.json");
	/**
	 * A stored entry is an address, then '$', then a map URL; this address matches the server
	 * joined before each test.
	 */
	static final String MAP = "play.example.net$https://map.example.net";
	static final class_310 MC = class_310.method_1551();

	@BeforeAll
	static void start() {
		FabricLoader.environment = EnvType.SERVER;
		new BluemapViewerFabric().onInitialize();
		FabricLoader.environment = EnvType.CLIENT;
		new BluemapViewerFabric().onInitialize();
	}

	@BeforeEach
	void reset() {
		// All of this state is static and shared between tests, so each test starts from an empty
		// list with the browser kept on close.
		BluemapViewerConfig.serverUrls = new ArrayList<>();
		BluemapViewerConfig.keepBrowserInMemory = true;
		BluemapViewer_fabric.BROWSER = null;
		MC.screen = null;
		MC.singleplayer = false;
		MC.window.scale = 1;
		join("play.example.net");
	}

	static void join(String ip) {
		MC.currentServer = new class_642(ip);
		MC.field_1687 = new class_638();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	static void pressM() {
		// 77 is GLFW_KEY_M; the tick afterwards lets the CLIENT_POST listener see the press.
		MC.pressKey(77);
		((ClientTickEvent.Client) ClientTickEvent.CLIENT_POST.invoker()).tick(MC);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	static void pushUrl(Object player) throws InterruptedException {
		((PlayerEvent.PlayerJoin) PlayerEvent.PLAYER_JOIN.invoker()).join(player);
		// Waits 3000 ms so the push has time to be stored before the caller checks.
		Thread.sleep(3000);
	}

	@Test
	void serverPushIsStoredOnceAndKeepsThePlayersEntry() throws Exception {
		BluemapViewerConfig.serverUrls = new ArrayList<>(List.of(MAP));
		// An entry for the joined address already exists, so this push must leave the list
		// unchanged.
		pushUrl(new class_3222(new MinecraftServer()));
		assertEquals(List.of(MAP), BluemapViewerConfig.serverUrls);
		join("other.example.net");
		pushUrl(new class_3222(new MinecraftServer()));
		String pushed = "other.example.net$" + BluemapViewerServerConfig.serverBluemapUrl;
		assertEquals(List.of(MAP, pushed), BluemapViewerConfig.serverUrls);
		assertTrue(Files.readString(CONFIG).contains(pushed));
		// 'pool-' is the prefix of threads made by Executors' default thread factory; none may
		// still be alive after the pushes.
		assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("pool-")));
	}

	@Test
	void keyMOpensTheBrowserInMultiplayerAndAToastInSingleplayer() {
		BluemapViewerConfig.serverUrls = new ArrayList<>(List.of(MAP));
		pressM();
		assertInstanceOf(BrowserScreen_fabric.class, MC.screen);
		assertEquals("https://map.example.net", BluemapViewer_fabric.BROWSER.url);
		MC.method_1507(null);
		MC.singleplayer = true;
		pressM();
		assertNull(MC.screen);
		assertEquals(class_2561.method_43470("Multiplay feature only!"), MC.toasts.toasts.get(0).title());
	}

	@Test
	void withNoEntryThePromptStoresTheTypedUrlAndShowsIt() throws Exception {
		// The '#' and ':' in the URL do not affect the entry, which is split only at '$'.
		String url = "https://map.example.net/#world:0:64:0:1500:0:0:0:0:perspective";
		pressM();
		assertInstanceOf(NewServerScreen_fabric.class, MC.screen);
		MC.screen.method_25402(MC.screen.field_22789 / 2.0, MC.screen.field_22790 / 2.0, 0);
		url.chars().forEach(c -> MC.screen.method_25400((char) c, 0));
		MC.pressKey(257);
		assertEquals(List.of("play.example.net$" + url), BluemapViewerConfig.serverUrls);
		assertTrue(Files.readString(CONFIG).contains(url));
		assertInstanceOf(BrowserScreen_fabric.class, MC.screen);
		assertEquals(url, BluemapViewer_fabric.BROWSER.url);
	}

	@Test
	void escapeClosesThePromptAndTheNextPressAsksAgain() {
		pressM();
		MC.pressKey(256);
		assertNull(MC.screen);
		assertNull(BluemapViewer_fabric.BROWSER);
		pressM();
		assertInstanceOf(NewServerScreen_fabric.class, MC.screen);
	}

	@Test
	void changeUrlDropsTheEntryAndOpensThePrompt() throws Exception {
		BluemapViewerConfig.serverUrls = new ArrayList<>(List.of(MAP));
		pressM();
		// The click lands at x 10, 20 above the bottom edge; the test expects it to remove the
		// server's entry and reopen the prompt.
		MC.screen.method_25402(10, MC.screen.field_22790 - 20, 0);
		assertEquals(List.of(), BluemapViewerConfig.serverUrls);
		assertFalse(Files.readString(CONFIG).contains(MAP));
		assertInstanceOf(NewServerScreen_fabric.class, MC.screen);
	}

	@Test
	void inputReachesThePageAtGuiScaleAndClosingReleasesTheBrowser() {
		BluemapViewerConfig.serverUrls = new ArrayList<>(List.of(MAP));
		BluemapViewerConfig.keepBrowserInMemory = false;
		MC.window.scale = 2;
		pressM();
		MCEFBrowser browser = BluemapViewer_fabric.BROWSER;
		assertEquals(854, browser.width);
		MC.screen.method_25402(200, 100, 0);
		MC.screen.method_25401(200, 100, 1);
		// With GUI scale 2, the click and wheel at GUI point 200,100 reach the page at 400,200,
		// and the browser is sized to the 854-pixel window width.
		assertEquals(List.of("press 400 200 0", "wheel 400 200 1.0"), browser.input);
		MC.screen.method_25419();
		assertTrue(browser.closed);
		assertNull(BluemapViewer_fabric.BROWSER);
	}

	@Test
	void modMenuGivesTheConfigScreenWithItsParent() {
		class_437 parent = new BrowserScreen_fabric();
		var screen = (MidnightConfig.ConfigScreen) new ModMenuIntegration().getModConfigScreenFactory().create(parent);
		assertEquals("bluemap_viewer", screen.modid);
		assertSame(parent, screen.parent);
		assertEquals("fabric", PlatformMethods_fabric.getCurrentTarget());
	}
}
