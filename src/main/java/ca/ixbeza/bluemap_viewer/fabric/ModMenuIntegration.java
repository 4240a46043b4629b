/*
 * Client-only Mod Menu hook that supplies a factory building the MidnightConfig screen for the
 * "bluemap_viewer" config, with the calling screen as its parent.
 */
package ca.ixbeza.bluemap_viewer.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> MidnightConfig.getScreen(parent, "bluemap_viewer");
    }
}
