/*
 * Fixes the mod id and the GET_SERVER_URL channel id built from it and "get_server_url".
 */
package ca.ixbeza.bluemap_viewer;

import net.minecraft.resources.ResourceLocation;

public class BluemapViewerConst_forge {
    public static final String MOD_ID = "bluemap_viewer";

    public static final ResourceLocation GET_SERVER_URL = new ResourceLocation(MOD_ID,"get_server_url");
}
