/*
 * Fixes the mod id and builds the GET_SERVER_URL channel id from it.
 */
package ca.ixbeza.bluemap_viewer;

import net.minecraft.class_2960;

public class BluemapViewerConst_fabric {
    public static final String MOD_ID = "bluemap_viewer";

    public static final class_2960 GET_SERVER_URL = new class_2960(MOD_ID,"get_server_url");
}
