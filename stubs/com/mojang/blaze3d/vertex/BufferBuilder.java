// Stand-in for Minecraft's BufferBuilder (SRG members): vertices are dropped.
package com.mojang.blaze3d.vertex;

public class BufferBuilder {
	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {}
	public BufferBuilder m_5483_(double x, double y, double z) { return this; }
	public BufferBuilder m_7421_(float u, float v) { return this; }
	public BufferBuilder m_6122_(int red, int green, int blue, int alpha) { return this; }
	public void m_5752_() {}
	/**
	 * Returns null, where Minecraft returns the finished vertex buffer.
	 */
	public Object m_231175_() { return null; }
}
