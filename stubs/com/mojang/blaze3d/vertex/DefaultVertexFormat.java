// Stand-in for Minecraft's DefaultVertexFormat (SRG members).
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	public static final VertexFormat f_85819_ = new VertexFormat();
}
