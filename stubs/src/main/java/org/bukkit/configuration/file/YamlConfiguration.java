// Stand-in for Bukkit's YamlConfiguration: hands its work on to org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;

public class YamlConfiguration {
	public final ConfigurationSection section;

	YamlConfiguration(ConfigurationSection section) { this.section = section; }
	public static YamlConfiguration loadConfiguration(File file) { return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file)); }
	public void save(File file) throws IOException { ((org.bspfsystems.yamlconfiguration.file.YamlConfiguration) section).save(file); }
	public Object get(String path) { return section.get(path); }
	public void set(String path, Object value) { section.set(path, value); }
	public String getString(String path) { return section.getString(path); }
	public boolean getBoolean(String path) { return section.getBoolean(path); }
	public double getDouble(String path) { return section.getDouble(path); }
	public void createSection(String path) { section.createSection(path); }
	public Set<String> getKeys(boolean deep) { return new LinkedHashSet<>(section.getKeys(deep)); }
	public YamlConfiguration getConfigurationSection(String path) {
		ConfigurationSection found = section.getConfigurationSection(path);
		return found == null ? null : new YamlConfiguration(found);
	}
}
