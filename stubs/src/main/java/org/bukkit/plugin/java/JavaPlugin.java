// Stand-in for Bukkit's JavaPlugin.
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
	/**
	 * The replace flag is ignored, so an existing file throws here, where Bukkit only logs a
	 * warning and skips it.
	 */
	public void saveResource(String name, boolean replace) {
		try {
			Files.copy(getClass().getResourceAsStream("/" + name), Files.createDirectories(Path.of("plugins", description.getName())).resolve(name));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void onEnable() {}
	public void onDisable() {}
}
