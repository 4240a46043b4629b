// Stand-in for Forge's FMLEnvironment: the side it runs on, set by whoever plays the loader.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	public static Dist dist = Dist.CLIENT;
}
