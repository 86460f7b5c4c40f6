/*
 * Runs the deletewarp command. A player with lobby.deletewarp gives a warp name, and the warp is
 * removed through LocationManager only when a location is stored under that name. Otherwise the
 * player gets a not-existing message, a usage hint or the no-permission text.
 */
package net.pelnovia.lobby.commands;

import net.pelnovia.lobby.utils.LocationManager;
import net.pelnovia.lobby.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DeleteWarpCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if(p.hasPermission("lobby.deletewarp")) {
				if(args.length >= 1) {
					
					// Only args[0] is read, and extra arguments are ignored. Removal happens only
					// after a successful lookup, so an unknown name reports WarpNotExisting
					// instead.
					if(LocationManager.getLocation(args[0]) != null) {
						LocationManager.removeLocation(args[0]);
						p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.WarpDelete").replace("%warpName%", args[0]));
					}
					else {
						p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.WarpNotExisting").replace("%warpName%", args[0]));
					}
				} 
				else {
					p.sendMessage(Utils.PREFIX + "§7/deletewarp «name»");
				}
			}
			else {
				p.sendMessage(Utils.NO_PERM);
			}
		}
		else {
			Utils.sendConsole(Utils.NOT_PLAYER);
		}
		// Every branch returns true, so Bukkit never prints the command's usage text and all
		// feedback comes from the messages above.
		return true;
	}

}
