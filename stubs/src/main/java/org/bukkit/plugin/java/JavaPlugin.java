// Stand-in for Bukkit's JavaPlugin: the plug-in's description and commands, set by the stand-in server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	static JavaPlugin plugin;
	public PluginDescriptionFile description;
	public final Map<String, Command> commands = new HashMap<>();

	public JavaPlugin() { plugin = this; }
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(plugin); }
	public PluginDescriptionFile getDescription() { return description; }
	public Command getCommand(String name) { return commands.get(name); }
	public void saveResource(String name, boolean replace) {
		try {
			Path path = Files.createDirectories(Path.of("plugins", description.getName())).resolve(name);
			Files.copy(getClass().getResourceAsStream("/" + name), path);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void onEnable() {}
	public void onDisable() {}
}
