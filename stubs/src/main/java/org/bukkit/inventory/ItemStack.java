// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public final Material type;
	public ItemMeta meta = new ItemMeta();

	public ItemStack(Material v) { type = v; }
	public Material getType() { return type; }
	/**
	 * Returns its own meta; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public boolean setItemMeta(ItemMeta v) { meta = v; return true; }
}
