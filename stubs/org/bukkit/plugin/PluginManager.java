// Stand-in for the Bukkit API (not the real one): calls each registered @EventHandler method that
// takes the fired event's type.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<Listener>();

    /**
     * The plugin argument is ignored.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public List<Listener> getListeners() {
        return listeners;
    }

    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method m : listener.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1
                        && m.getParameterTypes()[0].isInstance(event)) {
                    // Any handler exception ends the event here; Bukkit logs it and goes on to the
                    // remaining handlers.
                    try {
                        m.invoke(listener, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                }
            }
        }
    }
}
