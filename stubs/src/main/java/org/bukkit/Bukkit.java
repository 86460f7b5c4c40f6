// Stand-in for Bukkit's static access to the server: the state of the stand-in server.
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Bukkit {
	public static final Map<String, Player> players = new LinkedHashMap<>();
	public static final Map<String, World> worlds = new HashMap<>();
	public static final PluginManager pluginManager = new PluginManager();
	public static final Scheduler scheduler = new Scheduler();
	public static final ScoreboardManager scoreboardManager = new ScoreboardManager();

	public static PluginManager getPluginManager() { return pluginManager; }
	public static Scheduler getScheduler() { return scheduler; }
	public static ScoreboardManager getScoreboardManager() { return scoreboardManager; }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	public static Player getPlayer(String name) { return players.get(name); }
	public static World getWorld(String name) { return worlds.computeIfAbsent(name, World::new); }
	public static CommandSender getConsoleSender() { return System.out::println; }

	public static class World {
		public final String name;
		public long time;
		public boolean storm, thundering;
		public final Map<String, Material> blocks = new HashMap<>();

		public World(String name) { this.name = name; }
		public String getName() { return name; }
		public void setTime(long time) { this.time = time; }
		public void setStorm(boolean storm) { this.storm = storm; }
		public void setThundering(boolean thundering) { this.thundering = thundering; }
	}

	public static class Scheduler {
		public long ticks;
		public final List<Runnable> tasks = new ArrayList<>();

		public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
			tasks.add(() -> { if (ticks >= delay && (ticks - delay) % period == 0) task.run(); });
			return tasks.size();
		}
	}

	public static class ScoreboardManager {
		public final Scoreboard main = new Scoreboard();

		public Scoreboard getMainScoreboard() { return main; }
		public Scoreboard getNewScoreboard() { return new Scoreboard(); }
	}
}
