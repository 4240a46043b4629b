// Stand-in for Architectury's PlayerEvent; P is the platform's ServerPlayer.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;

public interface PlayerEvent {
	Event<PlayerJoin<?>> PLAYER_JOIN = new Event<>(PlayerJoin.class);

	interface PlayerJoin<P> {
		void join(P player);
	}
}
