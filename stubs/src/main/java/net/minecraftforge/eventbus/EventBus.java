// Stand-in for Forge 1.20.1 (net.minecraftforge), not the real class: only the members this project calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> action) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Method method : cls.getDeclaredMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(method.getModifiers()) != statics)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
			Type generic = null;
			if (GenericEvent.class.isAssignableFrom(method.getParameterTypes()[0]) && method.getGenericParameterTypes()[0] instanceof ParameterizedType p) {
				generic = p.getActualTypeArguments()[0];
				if (generic instanceof ParameterizedType gp)
					generic = gp.getRawType();
			}
			method.setAccessible(true);
			Object owner = statics ? null : target;
			listeners.add(new Listener(method.getParameterTypes()[0], generic, sub.priority(), sub.receiveCanceled(), event -> {
				try {
					method.invoke(owner, event);
				} catch (ReflectiveOperationException e) {
					Throwable cause = e.getCause() != null ? e.getCause() : e;
					if (cause instanceof RuntimeException r)
						throw r;
					if (cause instanceof Error err)
						throw err;
					throw new RuntimeException(cause);
				}
			}));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		// Forge refuses a GenericEvent type in addListener and points to addGenericListener, but
		// this stub accepts it, with no generic filter.
		listeners.add(new Listener(eventType, null, priority, receiveCancelled, event -> consumer.accept((T) event)));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> matching = new ArrayList<>();
		for (Listener listener : listeners) {
			if (!listener.type.isInstance(event))
				continue;
			if (listener.generic != null && !(event instanceof GenericEvent<?> g && listener.generic.equals(g.getGenericType())))
				continue;
			matching.add(listener);
		}
		matching.sort(Comparator.comparing(Listener::priority));
		for (Listener listener : matching) {
			if (event.isCanceled() && !listener.receiveCanceled)
				continue;
			listener.action.accept(event);
		}
		return event.isCanceled();
	}
}
