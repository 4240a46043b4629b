// Stand-in for Architectury's NetworkManager: a packet sent to a player reaches the receiver registered for its id, in process.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class NetworkManager {
	private static final Map<Object, NetworkReceiver<Object>> RECEIVERS = new HashMap<>();

	public enum Side { S2C }

	public interface PacketContext {
		void queue(Runnable task);
	}

	public interface NetworkReceiver<B> {
		void receive(B buf, PacketContext context);
	}

	public static void registerReceiver(Side side, class_2960 id, NetworkReceiver<class_2540> receiver) { register(id, receiver); }
	public static void registerReceiver(Side side, ResourceLocation id, NetworkReceiver<FriendlyByteBuf> receiver) { register(id, receiver); }
	public static void sendToPlayer(class_3222 player, class_2960 id, class_2540 buf) { deliver(id, buf); }
	public static void sendToPlayer(ServerPlayer player, ResourceLocation id, FriendlyByteBuf buf) { deliver(id, buf); }

	@SuppressWarnings("unchecked")
	private static void register(Object id, NetworkReceiver<?> receiver) { RECEIVERS.put(id, (NetworkReceiver<Object>) receiver); }

	private static void deliver(Object id, Object buf) {
		NetworkReceiver<Object> receiver = RECEIVERS.get(id);
		// Queued tasks run at once on the sending thread, while Architectury hands them to the
		// game's main thread.
		if (receiver != null) receiver.receive(buf, Runnable::run);
	}
}
