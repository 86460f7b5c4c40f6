// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {
	public DisplaySlot displaySlot;
	public String displayName;
	public final Map<String, Score> scores = new HashMap<>();

	/**
	 * Another objective keeps this slot here, where Bukkit moves the slot to this objective.
	 */
	public void setDisplaySlot(DisplaySlot v) { displaySlot = v; }
	public void setDisplayName(String v) { displayName = v; }
	public Score getScore(String entry) { return scores.computeIfAbsent(entry, e -> new Score()); }

	public static class Score {
		public int score;

		public void setScore(int v) { score = v; }
	}
}
