// Stand-in for Minecraft's ServerData (SRG members): the address of the server joined.
package net.minecraft.client.multiplayer;

public class ServerData {
	public final String f_105363_;

	public ServerData(String ip) { f_105363_ = ip; }
}
