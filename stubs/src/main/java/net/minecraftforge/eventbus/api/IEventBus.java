// Forge stand-in.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;
public interface IEventBus {
	void register(Object target);
	<E extends Event> E post(E event);
	class Bus implements IEventBus {
		List<Object[]> listeners = new ArrayList<>();
		public void register(Object target) {
			boolean statics = target instanceof Class;
			for (Method method : statics ? ((Class<?>) target).getDeclaredMethods() : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
					method.setAccessible(true);
					listeners.add(new Object[] { statics ? null : target, method });
				}
		}
		/**
		 * Returns the event itself, unlike Forge, whose post returns a boolean telling whether the
		 * event was cancelled.
		 */
		public <E extends Event> E post(E event) {
			for (Object[] listener : List.copyOf(listeners)) {
				Method method = (Method) listener[1];
				if (method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener[0], event);
					} catch (ReflectiveOperationException e) { throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e); }
				}
			}
			return event;
		}
	}
}
