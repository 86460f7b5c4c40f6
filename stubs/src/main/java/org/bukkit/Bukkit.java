// Stand-in for Bukkit's static access to the server, and a server that runs the plug-in from a console.
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;

public class Bukkit {
	static final Map<String, Player> players = new LinkedHashMap<>();
	static final Map<String, World> worlds = new HashMap<>();
	static final PluginManager pluginManager = new PluginManager();
	static final Scoreboard mainScoreboard = new Scoreboard();
	static final List<Runnable> tasks = new ArrayList<>();
	static long ticks;

	public static PluginManager getPluginManager() { return pluginManager; }
	public static Scheduler getScheduler() { return new Scheduler(); }
	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Looks up the exact name only, unlike Bukkit, whose getPlayer(String) also matches a
	 * case-insensitive name prefix.
	 */
	public static Player getPlayer(String name) { return players.get(name); }
	/**
	 * Any name creates an empty world here, where Bukkit returns null for a world that is not
	 * loaded.
	 */
	public static World getWorld(String name) { return worlds.computeIfAbsent(name, World::new); }
	public static CommandSender getConsoleSender() { return System.out::println; }

	public static class World {
		public final String name;
		public long time;
		public boolean storm, thundering;
		public final Map<String, Material> blocks = new HashMap<>();

		World(String v) { name = v; }
		public String getName() { return name; }
		public void setTime(long v) { time = v; }
		public void setStorm(boolean v) { storm = v; }
		public void setThundering(boolean v) { thundering = v; }
	}

	public static class Scheduler {
		public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
			// Tasks run only when the tick command advances ticks, not on a server clock as in
			// Bukkit; the returned id is the task count.
			tasks.add(() -> { if (ticks >= delay && (ticks - delay) % period == 0) task.run(); });
			return tasks.size();
		}
	}

	public static class ScoreboardManager {
		public Scoreboard getMainScoreboard() { return mainScoreboard; }
		public Scoreboard getNewScoreboard() { return new Scoreboard(); }
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8));
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"), UTF_8));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
		plugin.description = new PluginDescriptionFile(yml.getString("name"), yml.getString("version"), yml.getStringList("authors"));
		for (String name : yml.getConfigurationSection("commands").getKeys(false))
			plugin.commands.put(name, new Command());
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			try {
				if (!line.isBlank()) run(plugin, line.trim().split(" +"));
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		plugin.onDisable();
	}

	static void call(Object event) throws Exception {
		for (Listener l : pluginManager.listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
	}

	static void run(JavaPlugin plugin, String[] a) throws Exception {
		Player p = getPlayer(a[a.length > 1 && !a[1].startsWith("/") ? 1 : 0]);
		switch (a[0]) {
			case "join" -> {
				players.put(a[1], new Player(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0));
				call(new PlayerJoinEvent(getPlayer(a[1])));
			}
			case "quit" -> {
				call(new PlayerQuitEvent(p));
				players.remove(a[1]);
			}
			case "op" -> p.op = true;
			case "move" -> {
				double[] d = new double[8];
				for (int i = 3; i < a.length; i++) d[i] = Double.parseDouble(a[i]);
				p.location = new Location(getWorld(a[2]), d[3], d[4], d[5], (float) d[6], (float) d[7]);
				call(new PlayerMoveEvent(p, p.location));
			}
			case "block" -> getWorld(a[1]).blocks.put(a[2] + " " + a[3] + " " + a[4], Material.valueOf(a[5]));
			case "jump" -> {
				PlayerToggleFlightEvent e = new PlayerToggleFlightEvent(p);
				if (p.allowFlight) call(e);
				p.flying |= p.allowFlight && !e.cancelled;
			}
			case "use" -> call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inventory.get(Integer.parseInt(a[2]))));
			case "click" -> {
				InventoryClickEvent e = new InventoryClickEvent(p);
				call(e);
				if (!e.cancelled) p.inventory.remove(Integer.parseInt(a[2]));
			}
			case "weather" -> getWorld(a[1]).storm = getWorld(a[1]).thundering = true;
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--, tasks.forEach(Runnable::run))
					ticks++;
			}
			case "show" -> {
				Location l = p.location;
				World w = l.getWorld();
				System.out.println(p.name + ": " + w.name + " " + l.getX() + " " + l.getY() + " " + l.getZ() + " " + p.gameMode + " " + p.allowFlight + " " + p.flying
						+ " " + p.velocity + " " + w.time + " " + w.storm + " " + w.thundering);
				p.inventory.forEach((slot, item) -> System.out.println(slot + ": " + item.type + " " + item.meta.displayName));
				for (Objective o : p.scoreboard.objectives.values())
					if (o.displaySlot == DisplaySlot.SIDEBAR) {
						System.out.println("sidebar: " + o.displayName);
						o.scores.entrySet().stream().sorted((x, y) -> y.getValue().score - x.getValue().score).forEach(s -> p.scoreboard.teams.values()
								.stream().filter(t -> t.entries.contains(s.getKey())).forEach(t -> System.out.println(t.prefix + s.getKey() + t.suffix)));
					}
			}
			default -> {
				int i = a[0].startsWith("/") ? 0 : 1;
				Command command = a[i].startsWith("/") ? plugin.getCommand(a[i].substring(1)) : null;
				command.executor.onCommand(i == 0 ? getConsoleSender() : Objects.requireNonNull(p), command, a[i].substring(1), Arrays.copyOfRange(a, i + 1, a.length));
			}
		}
	}
}
