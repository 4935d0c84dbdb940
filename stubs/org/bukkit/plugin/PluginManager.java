// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
    private final Map<String, Plugin> _plugins = new HashMap<>();
    private final List<Listener> _listeners = new ArrayList<>();

    public void enablePlugin(Plugin plugin) { _plugins.put(plugin.getName(), plugin); plugin.onEnable(); }
    public Plugin getPlugin(String name) { return _plugins.get(name); }
    public boolean isPluginEnabled(String name) { return _plugins.containsKey(name); }
    /**
     * The plugin argument is ignored.
     */
    public void registerEvents(Listener listener, Plugin plugin) { _listeners.add(listener); }

    /**
     * Calls handlers in registration order, ignoring priority and ignoreCancelled, which Bukkit
     * honours.
     */
    public void callEvent(Event event) {
        for (Listener l : _listeners) {
            for (Method m : l.getClass().getMethods()) {
                try {
                    if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                        m.setAccessible(true);
                        m.invoke(l, event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
