package ca.ixbeza.bluemap_viewer;

import com.cinemamod.mcef.MCEFBrowser;

public class BluemapViewer_forge {
    public static MCEFBrowser BROWSER;
    public static String URL;

    public static void init() {
    }

    public static void closeBrowser() {
    }
}
