// Stand-in for Fabric Loader: the environment it runs in, set by whoever plays the loader.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public static EnvType environment = EnvType.CLIENT;

	public static FabricLoader getInstance() { return INSTANCE; }
	public EnvType getEnvironmentType() { return environment; }
}
