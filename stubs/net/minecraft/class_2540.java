// Stand-in for Minecraft's FriendlyByteBuf (intermediary name): length-prefixed UTF-8 strings on a netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class class_2540 {
	private final ByteBuf source;

	public class_2540(ByteBuf source) { this.source = source; }
	/**
	 * Four-byte length prefix, not Minecraft's VarInt.
	 */
	public void method_10814(String text) { byte[] bytes = text.getBytes(StandardCharsets.UTF_8); source.writeInt(bytes.length).writeBytes(bytes); }
	public String method_19772() { return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString(); }
}
