/*
 * Holds client settings as static fields managed by MidnightConfig; the browser screens read
 * serverUrls and save it with write.
 */
package ca.ixbeza.bluemap_viewer;

import eu.midnightdust.lib.config.MidnightConfig;

import java.util.ArrayList;
import java.util.List;

public class BluemapViewerConfig extends MidnightConfig {
	@Entry public static List<String> serverUrls = new ArrayList<>();
	@Entry public static boolean keepBrowserInMemory = true;
}
