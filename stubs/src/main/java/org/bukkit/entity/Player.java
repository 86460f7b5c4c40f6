// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.Bukkit.World;
import org.bukkit.Location.Vector;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
	public final String name;
	public final int ping;
	public boolean op, allowFlight, flying;
	public Location location = new Location(Bukkit.getWorld("world"), 0.5, 64, 0.5, 0, 0);
	public GameMode gameMode = GameMode.SURVIVAL;
	public Vector velocity;
	public Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
	public final Inventory inventory = new Inventory();

	public Player(String n, int p) { name = n; ping = p; }
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Returns op for any permission name, unlike Bukkit, which checks the named permission.
	 */
	public boolean hasPermission(String permission) { return op; }
	public boolean teleport(Location v) { location = v; return true; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public int getPing() { return ping; }
	public Scoreboard getScoreboard() { return scoreboard; }
	public void setScoreboard(Scoreboard v) { scoreboard = v; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode v) { gameMode = v; }
	public void setAllowFlight(boolean v) { allowFlight = v; }
	public void setFlying(boolean v) { flying = v; }
	public void setVelocity(Vector v) { velocity = v; }
	/**
	 * Counts a non-air block below as ground, while Bukkit reports the flag sent by the client.
	 */
	public boolean isOnGround() { return new Location(getWorld(), location.getX(), location.getY() - 1, location.getZ(), 0, 0).getBlock().getType() != Material.AIR; }
	public Inventory getInventory() { return inventory; }

	public static class Inventory extends TreeMap<Integer, ItemStack> {
		public void setItem(int slot, ItemStack item) { put(slot, item); }
	}
}
