// Stand-in for MCEF, the in-game browser: makes browsers that show nothing.
package com.cinemamod.mcef;

public class MCEF {
	/**
	 * Ignores transparent and starts no real browser.
	 */
	public static MCEFBrowser createBrowser(String url, boolean transparent) { return new MCEFBrowser(url); }
}
