// Stand-in for Bukkit's Team.
package org.bukkit.scoreboard;

import java.util.*;

public class Team {
	public String prefix = "", suffix = "";
	public final Set<String> entries = new HashSet<>();

	/**
	 * The display name is dropped here, where Bukkit stores it.
	 */
	public void setDisplayName(String displayName) {}
	public void setPrefix(String v) { prefix = v; }
	public void setSuffix(String v) { suffix = v; }
	public void addEntry(String entry) { entries.add(entry); }
}
