/*
 * Forge entry point: the constructor reads FMLEnvironment.dist when it runs, then does the server
 * init on a dedicated server and the client init on any other distribution.
 */
package ca.ixbeza.bluemap_viewer.forge;

import ca.ixbeza.bluemap_viewer.BluemapViewerConst_forge;
import ca.ixbeza.bluemap_viewer.BluemapViewerServer_forge;
import ca.ixbeza.bluemap_viewer.BluemapViewer_forge;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(BluemapViewerConst_forge.MOD_ID)
public final class BluemapViewerForge {
    public BluemapViewerForge() {
        if (FMLEnvironment.dist == Dist.DEDICATED_SERVER)
            BluemapViewerServer_forge.init();
        else
            BluemapViewer_forge.init();
    }
}
