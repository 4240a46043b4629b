// Stand-in for Architectury's ClientTickEvent; M is the platform's Minecraft.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;

public interface ClientTickEvent {
	Event<Client<?>> CLIENT_POST = new Event<>(Client.class);

	interface Client<M> {
		void tick(M instance);
	}
}
