// Stand-in for Bukkit's ItemMeta: an item's name.
package org.bukkit.inventory.meta;

public class ItemMeta {
	public String displayName;

	public void setDisplayName(String displayName) { this.displayName = displayName; }
}
