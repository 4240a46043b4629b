// Stand-in for Minecraft's ClientLevel (SRG members).
package net.minecraft.client.multiplayer;

public class ClientLevel {
	public final boolean f_46443_ = true;
}
