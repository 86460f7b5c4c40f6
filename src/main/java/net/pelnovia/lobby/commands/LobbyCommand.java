/*
 * Sends the player to the warp stored as "Spawn" and gives them the join items first. If no Spawn
 * location is stored, it reports WarpNotExisting. Arguments are ignored, and no permission is
 * checked.
 */
package net.pelnovia.lobby.commands;

import net.pelnovia.lobby.utils.LocationManager;
import net.pelnovia.lobby.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if(LocationManager.getLocation("Spawn") != null) {
				// Join items are set only when Spawn exists, so a failed lobby command leaves the
				// inventory unchanged.
				Utils.setJoinItems(p);
				p.teleport(LocationManager.getLocation("Spawn"));
				p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.WarpTeleport").replace("%warpName%", "Spawn"));
			}
			else {
				p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.WarpNotExisting").replace("%warpName%", "Spawn"));
			}
		}
		else {
			Utils.sendConsole(Utils.NOT_PLAYER);
		}
		return true;
	}

}
