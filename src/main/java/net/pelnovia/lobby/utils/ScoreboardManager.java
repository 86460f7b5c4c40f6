/*
 * Gives each player a thirteen-line sidebar filled from configured strings and refreshes its text
 * later. Each line is a team whose single entry is a distinct colour code, so the entry itself
 * shows nothing and the visible text sits in the team prefix and suffix. The score orders the
 * lines, with higher scores shown higher. setScoreboard builds the board and caches it by UUID,
 * and updateScoreboard rewrites the team texts, building the board first when none is cached. Both
 * do nothing while Scoreboard.Enabled is false.
 */
package net.pelnovia.lobby.utils;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardManager {

	/**
	 * Cache of built boards per player; nothing in this class removes entries.
	 */
	public static HashMap<UUID, Scoreboard> scoreboards = new HashMap<UUID, Scoreboard>();

	public static void setScoreboard(Player player) {
		if (Utils.cfg.getBoolean("Scoreboard.Enabled")) {
			Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
			Objective objective = scoreboard.registerNewObjective("Lobby", "Scoreboard");
			objective.setDisplaySlot(DisplaySlot.SIDEBAR);
			objective.setDisplayName(Utils.getColoredString("Scoreboard.Title").replace("%name%", player.getName()));
			// Team names run one below the config line numbers: team "12" shows line "13" on entry
			// "§c" at score 12, down to team "0" showing line "1" on "§0" at score 0.
			setupNewTeam(scoreboard, "12", Utils.getScoreboardString(player, "13"), "", "§c");
			objective.getScore("§c").setScore(12);
			setupNewTeam(scoreboard, "11", Utils.getScoreboardString(player, "12"), "", "§b");
			objective.getScore("§b").setScore(11);
			setupNewTeam(scoreboard, "10", Utils.getScoreboardString(player, "11"), "", "§a");
			objective.getScore("§a").setScore(10);
			setupNewTeam(scoreboard, "9", Utils.getScoreboardString(player, "10"), "", "§9");
			objective.getScore("§9").setScore(9);
			setupNewTeam(scoreboard, "8", Utils.getScoreboardString(player, "9"), "", "§8");
			objective.getScore("§8").setScore(8);
			setupNewTeam(scoreboard, "7", Utils.getScoreboardString(player, "8"), "", "§7");
			objective.getScore("§7").setScore(7);
			setupNewTeam(scoreboard, "6", Utils.getScoreboardString(player, "7"), "", "§6");
			objective.getScore("§6").setScore(6);
			setupNewTeam(scoreboard, "5", Utils.getScoreboardString(player, "6"), "", "§5");
			objective.getScore("§5").setScore(5);
			setupNewTeam(scoreboard, "4", Utils.getScoreboardString(player, "5"), "", "§4");
			objective.getScore("§4").setScore(4);
			setupNewTeam(scoreboard, "3", Utils.getScoreboardString(player, "4"), "", "§3");
			objective.getScore("§3").setScore(3);
			setupNewTeam(scoreboard, "2", Utils.getScoreboardString(player, "3"), "", "§2");
			objective.getScore("§2").setScore(2);
			setupNewTeam(scoreboard, "1", Utils.getScoreboardString(player, "2"), "", "§1");
			objective.getScore("§1").setScore(1);
			setupNewTeam(scoreboard, "0", Utils.getScoreboardString(player, "1"), "", "§0");
			objective.getScore("§0").setScore(0);
			// The board is shown first and cached afterwards, so a lookup only finds boards that
			// are fully built.
			player.setScoreboard(scoreboard);

			scoreboards.put(player.getUniqueId(), scoreboard);
		}
	}

	public static void updateScoreboard(Player player) {
		if (Utils.cfg.getBoolean("Scoreboard.Enabled")) {
			if (!scoreboards.containsKey(player.getUniqueId())) {
				// setScoreboard checks the same flag, so after this call the map holds a board for
				// this player.
				setScoreboard(player);
			}

			Scoreboard scoreboard = scoreboards.get(player.getUniqueId());
			setText(scoreboard, "12", Utils.getScoreboardString(player, "13"));
			setText(scoreboard, "11", Utils.getScoreboardString(player, "12"));
			setText(scoreboard, "10", Utils.getScoreboardString(player, "11"));
			setText(scoreboard, "9", Utils.getScoreboardString(player, "10"));
			setText(scoreboard, "8", Utils.getScoreboardString(player, "9"));
			setText(scoreboard, "7", Utils.getScoreboardString(player, "8"));
			setText(scoreboard, "6", Utils.getScoreboardString(player, "7"));
			setText(scoreboard, "5", Utils.getScoreboardString(player, "6"));
			setText(scoreboard, "4", Utils.getScoreboardString(player, "5"));
			setText(scoreboard, "3", Utils.getScoreboardString(player, "4"));
			setText(scoreboard, "2", Utils.getScoreboardString(player, "3"));
			setText(scoreboard, "1", Utils.getScoreboardString(player, "2"));
			setText(scoreboard, "0", Utils.getScoreboardString(player, "1"));
		}
	}

	/**
	 * The team must already exist, because getTeam returns null for an unknown name. Text longer
	 * than 16 characters is split into a 16-character prefix and the rest as suffix.
	 */
	public static void setText(Scoreboard scoreboard, String teamName, String text) {

		Team team = scoreboard.getTeam(teamName);

		if (text.length() > 16) {
			String prefixText = text.substring(0, 16);
			String suffixText = text.substring(16, text.length());

			// carry the last colour code of the prefix over to the suffix
			for (int i = prefixText.length() - 1; i >= 0; i--) {
				// A '§' found at the last prefix position is moved into the suffix. Otherwise its
				// colour code is copied to the front of the suffix, so the colour carries over;
				// for "§aHello..." only index 0 matches, and the suffix gets "§a" prepended.
				if (prefixText.charAt(i) == '§') {
					if (i == prefixText.length() - 1) {
						// With a '§' at index 15, the prefix keeps 15 characters and the suffix
						// starts at that '§'.
						prefixText = prefixText.substring(0, i);
						suffixText = text.substring(i);
					} else
						suffixText = "§" + prefixText.charAt(i + 1) + suffixText;
					break;
				}
			}

			team.setPrefix(prefixText);
			team.setSuffix(suffixText);
		} else {
			team.setPrefix(text);
			team.setSuffix("");
		}
	}

	public static void setupNewTeam(Scoreboard scoreboard, String teamName, String prefix, String suffix,
			String addedPlayerName) {
		// registerNewTeam rejects a name that is already registered, so this only works on a
		// freshly created board.
		Team team = scoreboard.registerNewTeam(teamName);
		team.setDisplayName(teamName);
		setText(scoreboard, teamName, prefix + suffix);
		// Adding the colour-code entry ties that score line to this team, so the team's prefix and
		// suffix appear around it.
		team.addEntry(addedPlayerName);
	}
}
