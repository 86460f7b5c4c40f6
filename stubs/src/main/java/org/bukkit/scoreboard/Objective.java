// Stand-in for Bukkit's Objective: its slot, title and scores.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {
	public DisplaySlot displaySlot;
	public String displayName;
	public final Map<String, Score> scores = new HashMap<>();

	public void setDisplaySlot(DisplaySlot displaySlot) { this.displaySlot = displaySlot; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public Score getScore(String entry) { return scores.computeIfAbsent(entry, e -> new Score()); }

	public static class Score {
		public int score;

		public void setScore(int score) { this.score = score; }
	}
}
