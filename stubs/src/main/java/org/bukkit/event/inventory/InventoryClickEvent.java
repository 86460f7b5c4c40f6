// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryClickEvent {
	public final Player player;
	public boolean cancelled;

	public InventoryClickEvent(Player player) { this.player = player; }
	public Player getWhoClicked() { return player; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
