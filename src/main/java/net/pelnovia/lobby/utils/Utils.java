/*
 * Holds the plugin's message constants, loads config.yml and reads colored text from it, and
 * builds the three setting items that LobbyListener toggles. setupFiles must run before any text
 * is read, since cfg stays null until then.
 */
package net.pelnovia.lobby.utils;

import java.io.File;
import java.util.UUID;

import net.pelnovia.lobby.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Utils {

	public static final String PREFIX = "§8[§aLobby§8] ";
	public static final String NO_PERM = PREFIX + "§cNo permission.";
	public static final String NOT_PLAYER = PREFIX + "§cOnly for players.";

	public static File file = new File("plugins/" + getPluginDescription().getName() + "/config.yml");
	public static YamlConfiguration cfg;

	public static void setupFiles() {
		// The bundled config.yml is copied only when the file is missing, so edits to it survive
		// restarts.
		if (!file.exists())
			JavaPlugin.getPlugin(Main.class).saveResource("config.yml", false);

		cfg = YamlConfiguration.loadConfiguration(file);
	}

	public static String getColoredString(String path) {
		// The path must exist in config.yml; every '&' becomes the '§' color sign, so "&aHi" gives
		// "§aHi".
		return cfg.getString(path).replace('&', '§');
	}

	public static void sendConsole(String text) {
		Bukkit.getConsoleSender().sendMessage(text);
	}

	public static PluginDescriptionFile getPluginDescription() {
		return JavaPlugin.getPlugin(Main.class).getDescription();
	}

	public static int getPing(Player player) {
		return player.getPing();
	}

	public static String getScoreboardString(Player player, String line) {
		// Fills %name%, %online% and %ping% into the Scoreboard.<line> text; a ping of 42 becomes
		// "42".
		return getColoredString("Scoreboard." + line).replace("%name%", player.getName())
				.replace("%online%", Bukkit.getOnlinePlayers().size() + "").replace("%ping%", getPing(player) + "");
	}

	public static void setJoinItems(Player player) {
		UUID uuid = player.getUniqueId();
		// Clearing first drops anything else the player held; then slots 2, 4 and 6 get the
		// feather, slime ball and compass whose types onInteract switches on.
		player.getInventory().clear();
		player.getInventory().setItem(2, getSettingItem(Material.FEATHER, "DoubleJump", PlayerSettingsManager.isDoubleJumpEnabled(uuid)));
		player.getInventory().setItem(4, getSettingItem(Material.SLIME_BALL, "JumpPads", PlayerSettingsManager.isJumpPadsEnabled(uuid)));
		player.getInventory().setItem(6, getSettingItem(Material.COMPASS, "SaveDisconnectLoction", PlayerSettingsManager.isSaveDisconnectLoctionEnabled(uuid)));
	}

	private static ItemStack getSettingItem(Material material, String option, boolean state) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		// The name is the Items.<option> text with %state% replaced by the Items.On or Items.Off
		// text.
		meta.setDisplayName(getColoredString("Items." + option).replace("%state%", getColoredString(state ? "Items.On" : "Items.Off")));
		item.setItemMeta(meta);
		return item;
	}
}
