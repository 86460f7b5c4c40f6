// Stand-in for Bukkit's Team: its prefix, suffix and entries.
package org.bukkit.scoreboard;

import java.util.*;

public class Team {
	public String prefix = "", suffix = "";
	public final Set<String> entries = new HashSet<>();

	public void setDisplayName(String displayName) {}
	public void setPrefix(String prefix) { this.prefix = prefix; }
	public void setSuffix(String suffix) { this.suffix = suffix; }
	public void addEntry(String entry) { entries.add(entry); }
}
