// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
	public final Map<String, Objective> objectives = new HashMap<>();
	public final Map<String, Team> teams = new HashMap<>();

	/**
	 * A taken name returns the existing objective and criteria is ignored, where Bukkit throws.
	 */
	public Objective registerNewObjective(String name, String criteria) { return objectives.computeIfAbsent(name, n -> new Objective()); }
	public Objective getObjective(String name) { return objectives.get(name); }
	public Team getTeam(String name) { return teams.get(name); }
	public Team registerNewTeam(String name) {
		if (teams.putIfAbsent(name, new Team()) != null) throw new IllegalArgumentException("Team " + name + " exists");
		return teams.get(name);
	}
}
