// Stand-in for Minecraft's dedicated server: runs the tasks handed to it at once.
package net.minecraft.server;

public class MinecraftServer {
	/**
	 * Runs at once; Minecraft queues calls from other threads.
	 */
	public void execute(Runnable task) { task.run(); }
}
