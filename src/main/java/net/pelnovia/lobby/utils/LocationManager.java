/*
 * Keeps named locations (warps, the lobby spawn and players' quit spots) in locations.yml under
 * the Locations section. The file is loaded once when the class loads and written back after every
 * change.
 */
package net.pelnovia.lobby.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class LocationManager {

	/**
	 * Built during class loading, so the plugin instance must already exist when
	 * getPluginDescription runs.
	 */
	public static File file = new File("plugins/" + Utils.getPluginDescription().getName() + "/locations.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void setupFiles() {
		if (cfg.getConfigurationSection("Locations") == null)
			cfg.createSection("Locations");

		saveFile();
	}

	public static void saveFile() {
		try {
			cfg.save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public static void setLocation(String name, Location loc) {
		String path = "Locations." + name + ".";
		cfg.set(path + "World", loc.getWorld().getName());
		cfg.set(path + "X", loc.getX());
		cfg.set(path + "Y", loc.getY());
		cfg.set(path + "Z", loc.getZ());
		cfg.set(path + "Yaw", loc.getYaw());
		cfg.set(path + "Pitch", loc.getPitch());
		saveFile();
	}

	public static Location getLocation(String name) {
		String path = "Locations." + name + ".";
		// A missing World entry marks the name as unset and gives null, for example
		// getLocation("Spawn") before any /setlobbyspawn.
		if (cfg.get(path + "World") == null)
			return null;

		// Yaw and pitch are stored as doubles and narrowed back to float here.
		return new Location(Bukkit.getWorld(cfg.getString(path + "World")), cfg.getDouble(path + "X"), cfg.getDouble(path + "Y"),
				cfg.getDouble(path + "Z"), (float) cfg.getDouble(path + "Yaw"), (float) cfg.getDouble(path + "Pitch"));
	}

	public static void removeLocation(String name) {
		cfg.set("Locations." + name, null);
		saveFile();
	}
}
