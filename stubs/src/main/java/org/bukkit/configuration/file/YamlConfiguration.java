// Stand-in for Bukkit's YamlConfiguration, handing on to org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;

public class YamlConfiguration {
	public final ConfigurationSection s;

	YamlConfiguration(ConfigurationSection v) { s = v; }
	public static YamlConfiguration loadConfiguration(File file) { return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file)); }
	public void save(File file) throws IOException { ((org.bspfsystems.yamlconfiguration.file.YamlConfiguration) s).save(file); }
	public Object get(String path) { return s.get(path); }
	public void set(String path, Object value) { s.set(path, value); }
	public String getString(String path) { return s.getString(path); }
	public boolean getBoolean(String path) { return s.getBoolean(path); }
	public double getDouble(String path) { return s.getDouble(path); }
	public void createSection(String path) { s.createSection(path); }
	public Set<String> getKeys(boolean deep) { return new LinkedHashSet<>(s.getKeys(deep)); }
	/**
	 * Wraps the section in this class, where Bukkit returns a ConfigurationSection.
	 */
	public YamlConfiguration getConfigurationSection(String path) {
		ConfigurationSection found = s.getConfigurationSection(path);
		return found == null ? null : new YamlConfiguration(found);
	}
}
