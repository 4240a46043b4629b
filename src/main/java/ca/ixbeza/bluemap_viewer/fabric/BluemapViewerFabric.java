/*
 * Fabric entry point. At initialisation it starts the server-side setup when running as a
 * dedicated server, and otherwise the client-side setup, so exactly one of them runs.
 */
package ca.ixbeza.bluemap_viewer.fabric;

import ca.ixbeza.bluemap_viewer.BluemapViewerServer_fabric;
import ca.ixbeza.bluemap_viewer.BluemapViewer_fabric;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public final class BluemapViewerFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        boolean isServer = FabricLoader.getInstance().getEnvironmentType() == EnvType.SERVER;
        if (isServer)
            BluemapViewerServer_fabric.init();
        else
            BluemapViewer_fabric.init();
    }
}
