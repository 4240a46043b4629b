// Stand-in for Minecraft's Component (intermediary name): keeps its text or translation key.
package net.minecraft;

public record class_2561(String text) {
	public static class_2561 method_43471(String key) { return new class_2561(key); }
	public static class_2561 method_43470(String text) { return new class_2561(text); }
}
