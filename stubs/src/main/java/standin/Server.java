// Stand-in for the Bukkit server: loads the plug-in from plugin.yml and feeds it lines from standard input.
package standin;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;

public class Server {
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
		plugin.description = new PluginDescriptionFile(yml.getString("name"), yml.getString("version"), yml.getStringList("authors"));
		for (String name : yml.getConfigurationSection("commands").getKeys(false))
			plugin.commands.put(name, new Command());
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			try {
				if (!line.isBlank()) run(plugin, line.trim().split(" +"));
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		plugin.onDisable();
	}

	static void call(Object event) { Bukkit.pluginManager.handlers.forEach(h -> h.accept(event)); }

	static void run(JavaPlugin plugin, String[] a) {
		Player p = Bukkit.getPlayer(a[a.length > 1 && !a[1].startsWith("/") ? 1 : 0]);
		switch (a[0]) {
			case "join" -> {
				Bukkit.players.put(a[1], new Player(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0));
				call(new PlayerJoinEvent(Bukkit.getPlayer(a[1])));
			}
			case "quit" -> {
				call(new PlayerQuitEvent(p));
				Bukkit.players.remove(a[1]);
			}
			case "op" -> p.op = true;
			case "move" -> {
				double[] d = new double[8];
				for (int i = 3; i < a.length; i++) d[i] = Double.parseDouble(a[i]);
				p.location = new Location(Bukkit.getWorld(a[2]), d[3], d[4], d[5], (float) d[6], (float) d[7]);
				call(new PlayerMoveEvent(p, p.location));
			}
			case "block" -> Bukkit.getWorld(a[1]).blocks.put(a[2] + " " + a[3] + " " + a[4], Material.valueOf(a[5]));
			case "jump" -> {
				PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(p);
				if (p.allowFlight) call(event);
				p.flying |= p.allowFlight && !event.cancelled;
			}
			case "use" -> call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inventory.get(Integer.parseInt(a[2]))));
			case "click" -> {
				InventoryClickEvent event = new InventoryClickEvent(p);
				call(event);
				if (!event.cancelled) p.inventory.remove(Integer.parseInt(a[2]));
			}
			case "weather" -> Bukkit.getWorld(a[1]).storm = Bukkit.getWorld(a[1]).thundering = true;
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
					Bukkit.scheduler.ticks++;
					Bukkit.scheduler.tasks.forEach(Runnable::run);
				}
			}
			case "show" -> {
				Location l = p.location;
				Bukkit.World w = l.getWorld();
				System.out.println(p.name + ": " + w.name + " " + l.getX() + " " + l.getY() + " " + l.getZ() + " " + p.gameMode + " allowFlight=" + p.allowFlight
						+ " flying=" + p.flying + " velocity=" + p.velocity + " time=" + w.time + " storm=" + w.storm + " thundering=" + w.thundering);
				p.inventory.forEach((slot, item) -> System.out.println("slot " + slot + ": " + item.type + " " + item.meta.displayName));
				for (Objective o : p.scoreboard.objectives.values())
					if (o.displaySlot == DisplaySlot.SIDEBAR) {
						System.out.println("sidebar: " + o.displayName);
						o.scores.entrySet().stream().sorted((x, y) -> y.getValue().score - x.getValue().score).forEach(s -> {
							String line = s.getKey();
							for (Team t : p.scoreboard.teams.values())
								if (t.entries.contains(s.getKey())) line = t.prefix + line + t.suffix;
							System.out.println(line);
						});
					}
			}
			default -> {
				int i = a[0].startsWith("/") ? 0 : 1;
				Command command = plugin.getCommand(a[i].substring(1));
				if (command == null || !a[i].startsWith("/") || i == 1 && p == null) throw new IllegalArgumentException("Can't read: " + String.join(" ", a));
				command.executor.onCommand(i == 0 ? Bukkit.getConsoleSender() : p, command, a[i].substring(1), Arrays.copyOfRange(a, i + 1, a.length));
			}
		}
	}
}
