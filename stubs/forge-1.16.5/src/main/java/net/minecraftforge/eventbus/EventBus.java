// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Calls each @SubscribeEvent method whose parameter takes the event: static ones of a registered class, instance
 * ones of a registered object. A generic event reaches only listeners declared for its type argument.
 */
public class EventBus implements IEventBus {
    private record Listener(Object target, Method method, Class<?> eventType, Type genericType) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            Type param = method.getGenericParameterTypes()[0];
            Type generic = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
            listeners.add(new Listener(isClass ? null : target, method, method.getParameterTypes()[0], generic));
        }
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order, without the priorities the game's bus sorts by.
        for (Listener l : listeners) {
            if (!l.eventType.isInstance(event)) continue;
            if (event instanceof GenericEvent<?> g && l.genericType != null && !l.genericType.equals(g.getGenericType())) continue;
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Always false; the game's bus returns true when a cancelable event was cancelled.
        return false;
    }
}
