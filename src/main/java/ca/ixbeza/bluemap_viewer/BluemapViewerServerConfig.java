/*
 * Holds the server-side setting for the map URL sent to each joining player.
 */
package ca.ixbeza.bluemap_viewer;

import eu.midnightdust.lib.config.MidnightConfig;

public class BluemapViewerServerConfig extends MidnightConfig {
	@Entry public static String serverBluemapUrl = "https://bluecolored.de/bluemap";
}
