// Stand-in for Bukkit's PluginManager: registers listeners and calls their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final List<Consumer<Object>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.add(event -> {
					if (m.getParameterTypes()[0].isInstance(event))
						try { m.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
				});
	}
}
