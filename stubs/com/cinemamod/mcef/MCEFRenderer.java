// Stand-in for MCEF's browser renderer: no texture.
package com.cinemamod.mcef;

public class MCEFRenderer {
	/**
	 * Always 0 here; MCEF returns its GL texture.
	 */
	public int getTextureID() { return 0; }
}
