// Stand-in for the Bukkit server API, not the real server: calls the event handlers of registered listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public final class PluginManager {
    private final List<Consumer<Event>> handlers = new ArrayList<>();

    /**
     * Registers each method of the listener marked @EventHandler that takes one event, whatever its visibility.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.isAnnotationPresent(EventHandler.class) && parameters.length == 1 && Event.class.isAssignableFrom(parameters[0])) {
                method.setAccessible(true);
                handlers.add(event -> {
                    if (parameters[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            // This throws onward, while Bukkit logs a handler's failure and goes
                            // on.
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }
    }

    public void callEvent(Event event) {
        handlers.forEach(handler -> handler.accept(event));
    }
}
