// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryClickEvent {
	public final Player player;
	public boolean cancelled;

	public InventoryClickEvent(Player v) { player = v; }
	/**
	 * Gives a Player; Bukkit gives a HumanEntity.
	 */
	public Player getWhoClicked() { return player; }
	public void setCancelled(boolean v) { cancelled = v; }
}
