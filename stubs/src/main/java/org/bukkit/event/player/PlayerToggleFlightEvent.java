// Stand-in for Bukkit's PlayerToggleFlightEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleFlightEvent {
	public final Player player;
	public boolean cancelled;

	public PlayerToggleFlightEvent(Player v) { player = v; }
	public Player getPlayer() { return player; }
	/**
	 * Only records the flag; Bukkit would also block the flight toggle.
	 */
	public void setCancelled(boolean v) { cancelled = v; }
}
