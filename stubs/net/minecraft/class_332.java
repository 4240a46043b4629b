// Stand-in for Minecraft's GuiGraphics (intermediary name): drawing does nothing.
package net.minecraft;

public class class_332 {}
