// Stand-in for Bukkit's PluginDescriptionFile: what plugin.yml says of the plug-in.
package org.bukkit.plugin;

import java.util.List;

public record PluginDescriptionFile(String getName, String getVersion, List<String> getAuthors) {}
