// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.List;

public record PluginDescriptionFile(String getName, String getVersion, List<String> getAuthors) {}
