// Stand-in for Minecraft's BufferUploader (SRG members): drawing does nothing.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
	/**
	 * Draws nothing, unlike Minecraft's.
	 */
	public static void m_231202_(Object buffer) {}
}
