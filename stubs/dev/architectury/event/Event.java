// Stand-in for Architectury's Event: keeps its listeners and calls each of them through invoker().
package dev.architectury.event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class Event<T> {
	private final List<T> listeners = new ArrayList<>();
	private final T invoker;

	@SuppressWarnings("unchecked")
	public Event(Class<?> type) {
		invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			for (T listener : listeners) method.invoke(listener, args);
			// Always returns null, and no listener can stop the rest from running.
			return null;
		});
	}

	public void register(T listener) { listeners.add(listener); }
	public T invoker() { return invoker; }
}
