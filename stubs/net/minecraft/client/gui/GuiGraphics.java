// Stand-in for Minecraft's GuiGraphics: drawing does nothing.
package net.minecraft.client.gui;

public class GuiGraphics {}
