// Stand-in for Minecraft's RenderSystem: drawing does nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

/**
 * No-ops, unlike Minecraft's, which sets OpenGL state.
 */
public class RenderSystem {
	public static void enableBlend() {}
	public static void disableBlend() {}
	public static void defaultBlendFunc() {}
	public static void enableDepthTest() {}
	public static void disableDepthTest() {}
	public static void disableCull() {}
	public static void setShader(Supplier<?> shader) {}
	public static void setShaderTexture(int unit, int texture) {}
}
