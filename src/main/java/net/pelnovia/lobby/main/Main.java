/*
 * Serves as the plugin entry point. onEnable prepares the Utils, LocationManager and
 * PlayerSettingsManager files, binds each command name to its executor and registers the two
 * listeners. It then starts a repeating task that keeps the Spawn world's scoreboard, time and
 * weather in place, and prints a status banner. onDisable prints the same banner marked DISABLED.
 */
package net.pelnovia.lobby.main;

import net.pelnovia.lobby.commands.DeleteWarpCommand;
import net.pelnovia.lobby.commands.FlyCommand;
import net.pelnovia.lobby.commands.GameModeCommand;
import net.pelnovia.lobby.commands.LobbyCommand;
import net.pelnovia.lobby.commands.PingCommand;
import net.pelnovia.lobby.commands.SetLobbySpawnCommand;
import net.pelnovia.lobby.commands.SetWarpCommand;
import net.pelnovia.lobby.commands.WarpCommand;
import net.pelnovia.lobby.commands.WarpListCommand;
import net.pelnovia.lobby.listeners.InventoryClickListener;
import net.pelnovia.lobby.listeners.LobbyListener;
import net.pelnovia.lobby.utils.LocationManager;
import net.pelnovia.lobby.utils.PlayerSettingsManager;
import net.pelnovia.lobby.utils.ScoreboardManager;
import net.pelnovia.lobby.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	 
	@Override
	public void onEnable() {
		//SETUP FILES.
		Utils.setupFiles();
		// The files are set up before the commands and the task are registered, so the config
		// values they read already exist when they first run.
		LocationManager.setupFiles();
		PlayerSettingsManager.setupFiles();
		
		//SETUP COMMANDS.
		getCommand("setlobbyspawn").setExecutor(new SetLobbySpawnCommand());
		getCommand("lobby").setExecutor(new LobbyCommand());
		getCommand("setwarp").setExecutor(new SetWarpCommand());
		getCommand("deletewarp").setExecutor(new DeleteWarpCommand());
		getCommand("warp").setExecutor(new WarpCommand());
		getCommand("warplist").setExecutor(new WarpListCommand());
		getCommand("gamemode").setExecutor(new GameModeCommand());
		getCommand("ping").setExecutor(new PingCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		
		//REGISTER EVENTS.
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new LobbyListener(), this);
		pm.registerEvents(new InventoryClickListener(), this);
		
		// A delay and period of 10 ticks mean the first run comes half a second after enabling,
		// then one every half second on the main server thread.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			@Override
			public void run() {
				Location loc = LocationManager.getLocation("Spawn");
				
				// Nothing is done while no Spawn location is stored.
				if(loc != null) {
					if(Utils.cfg.getBoolean("Scoreboard.Enabled")) {
						for(Player all : Bukkit.getOnlinePlayers()) {
							// Worlds are compared by name, ignoring case. Players in the Spawn
							// world get their scoreboard refreshed every run.
							if(all.getWorld().getName().equalsIgnoreCase(loc.getWorld().getName())) {
								ScoreboardManager.updateScoreboard(all);
							}
							else {
								// Only players still showing the "Lobby" objective are switched
								// back to the main scoreboard and dropped from
								// ScoreboardManager.scoreboards. Players who never had it are left
								// alone.
								if(all.getScoreboard().getObjective("Lobby") != null) {
									all.setScoreboard(Bukkit.getScoreboardManager().getMainScoreboard());
									ScoreboardManager.scoreboards.remove(all.getUniqueId());
								}
							}
						}
					}
					// This is run on every pass, so the Spawn world stays at midday (time 6000)
					// with clear weather, even if the time or weather is changed in between.
					loc.getWorld().setTime(6000);
					loc.getWorld().setStorm(false);
					loc.getWorld().setThundering(false);
				}
			}
		}, 10, 10);
		
		Utils.sendConsole("§8========== [ §aLobby §8] ==========");
		Utils.sendConsole("§7Version§8: §a" + Utils.getPluginDescription().getVersion());
		Utils.sendConsole("§7Plugin by§8: §a" + Utils.getPluginDescription().getAuthors().toString());
		Utils.sendConsole("§7");
		Utils.sendConsole("§7Plugin-State§8: §aENABLED");
		Utils.sendConsole("§8========== [ §aLobby §8] ==========");
 	}
	
	@Override
	public void onDisable() { 
		Utils.sendConsole("§8========== [ §aLobby §8] ==========");
		Utils.sendConsole("§7Version§8: §a" + Utils.getPluginDescription().getVersion());
		Utils.sendConsole("§7Plugin by§8: §a" + Utils.getPluginDescription().getAuthors().toString());
		Utils.sendConsole("§7");
		Utils.sendConsole("§7Plugin-State§8: §cDISABLED");
		Utils.sendConsole("§8========== [ §aLobby §8] ==========");
	}
}
