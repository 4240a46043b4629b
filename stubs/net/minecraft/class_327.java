// Stand-in for Minecraft's Font (intermediary name).
package net.minecraft;

public class class_327 {}
