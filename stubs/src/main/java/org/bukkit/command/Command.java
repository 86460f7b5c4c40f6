// Stand-in for Bukkit's Command: a command of plugin.yml and the executor that the plug-in set.
package org.bukkit.command;

public class Command {
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
