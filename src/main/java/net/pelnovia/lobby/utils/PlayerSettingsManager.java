/*
 * Keeps per-player on/off settings in playerSettings.yml inside the plugin's folder, loaded once
 * into the static cfg when the class is first used. setupFiles creates the folder and file when
 * absent and then writes cfg out. setStatus stores a value under the key "option.uuid" and saves
 * at once, and the three getters read those same keys, returning a default when no value is
 * stored.
 */
package net.pelnovia.lobby.utils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;

public class PlayerSettingsManager {

	public static File folder = new File("plugins/" + Utils.getPluginDescription().getName() + "/");
	public static File file = new File("plugins/" + Utils.getPluginDescription().getName() + "/playerSettings.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void setupFiles() {
		if (!folder.exists())
			folder.mkdir();

		if (!file.exists())
			try {
				file.createNewFile();
			} catch (IOException ex) {
				ex.printStackTrace();
			}

		saveFile();
	}

	public static void saveFile() {
		try {
			cfg.save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Every call rewrites the whole file, so each toggle is on disk immediately; for example,
	 * option "JumpPads" gives the key "JumpPads.<uuid>".
	 */
	public static void setStatus(String option, UUID uuid, boolean state) {
		cfg.set(option + "." + uuid, state);
		saveFile();
	}

	public static boolean isDoubleJumpEnabled(UUID uuid) {
		// Defaults to true; the null check tells a missing entry apart from a stored false.
		boolean state = true;
		if (cfg.get("DoubleJump." + uuid) != null)
			state = cfg.getBoolean("DoubleJump." + uuid);

		return state;
	}

	public static boolean isJumpPadsEnabled(UUID uuid) {
		boolean state = true;
		if (cfg.get("JumpPads." + uuid) != null)
			state = cfg.getBoolean("JumpPads." + uuid);

		return state;
	}

	public static boolean isSaveDisconnectLoctionEnabled(UUID uuid) {
		// Unlike the other two settings, this one defaults to false when nothing is stored.
		boolean state = false;
		if (cfg.get("SaveDisconnectLoction." + uuid) != null)
			state = cfg.getBoolean("SaveDisconnectLoction." + uuid);

		return state;
	}
}
