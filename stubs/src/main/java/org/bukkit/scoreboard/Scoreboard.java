// Stand-in for Bukkit's Scoreboard: its objectives and teams.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
	public final Map<String, Objective> objectives = new HashMap<>();
	public final Map<String, Team> teams = new HashMap<>();

	public Objective registerNewObjective(String name, String criteria) { objectives.put(name, new Objective()); return objectives.get(name); }
	public Objective getObjective(String name) { return objectives.get(name); }
	public Team getTeam(String name) { return teams.get(name); }
	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		teams.put(name, new Team());
		return teams.get(name);
	}
}
