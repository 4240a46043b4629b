// Stand-in for Minecraft's Window (SRG members): its size in pixels and GUI scale.
package com.mojang.blaze3d.platform;

public class Window {
	/**
	 * Fixed size here, not read from a real window.
	 */
	public int width = 854, height = 480;
	public double scale = 1;

	public double m_85449_() { return scale; }
}
