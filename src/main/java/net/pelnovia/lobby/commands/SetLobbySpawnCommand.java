/*
 * Saves the sender's current position as the Spawn location when the sender has
 * lobby.setlobbyspawn; LobbyListener's join handler teleports players there.
 */
package net.pelnovia.lobby.commands;

import net.pelnovia.lobby.utils.LocationManager;
import net.pelnovia.lobby.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetLobbySpawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if(p.hasPermission("lobby.setlobbyspawn")) {
				// A later call overwrites the earlier spawn, and /setwarp Spawn writes the same
				// entry.
				LocationManager.setLocation("Spawn", p.getLocation());
				p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.WarpSet").replace("%warpName%", "Spawn"));
			}
			else {
				p.sendMessage(Utils.NO_PERM);
			}
		}
		else {
			Utils.sendConsole(Utils.NOT_PLAYER);
		}
		return true;
	}

}
