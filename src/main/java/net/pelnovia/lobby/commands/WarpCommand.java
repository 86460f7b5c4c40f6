/*
 * Teleports the player to a named warp stored in LocationManager and confirms with WarpTeleport.
 * An unknown name gives WarpNotExisting, and a missing argument gives a usage hint. Unlike the
 * lobby command, it checks no permission and sets no join items.
 */
package net.pelnovia.lobby.commands;

import net.pelnovia.lobby.utils.LocationManager;
import net.pelnovia.lobby.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if(args.length >= 1) {
				
				// The location is looked up twice: once to test for null and once to teleport.
				if(LocationManager.getLocation(args[0]) != null) {
					p.teleport(LocationManager.getLocation(args[0]));
					p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.WarpTeleport").replace("%warpName%", args[0]));
				}
				else {
					p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.WarpNotExisting").replace("%warpName%", args[0]));
				}
			} 
			else {
				p.sendMessage(Utils.PREFIX + "§7/warp «name»");
			}
		}
		else {
			Utils.sendConsole(Utils.NOT_PLAYER);
		}
		return true;
	}

}
