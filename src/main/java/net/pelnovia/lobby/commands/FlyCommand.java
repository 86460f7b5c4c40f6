/*
 * Toggles flight for the sender, or for a player named in the first argument, when the sender has
 * lobby.fly, and keeps the shared flying list that LobbyListener reads for double jump and clears
 * on quit.
 */
package net.pelnovia.lobby.commands;

import java.util.ArrayList;
import java.util.UUID;

import net.pelnovia.lobby.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	// Players whose flight comes from /fly, which the double jump leaves alone.
	public static ArrayList<UUID> flying = new ArrayList<UUID>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if(p.hasPermission("lobby.fly")) {
				Player t = args.length >= 1 ? Bukkit.getPlayer(args[0]) : p;
				
				if(t != null) {
					// remove returns true only when the id was listed, so a listed player is
					// switched off and anyone else on; a first /fly gives state true and adds the
					// id.
					boolean state = !flying.remove(t.getUniqueId());
					if(state) {
						flying.add(t.getUniqueId());
					}
					t.setAllowFlight(state);
					t.setFlying(state);
					p.sendMessage(Utils.PREFIX + Utils.getColoredString(state ? "Messages.FlyOn" : "Messages.FlyOff").replace("%player%", t.getName()));
				}
				else {
					p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.PlayerNotFound").replace("%player%", args[0]));
				}
			}
			else {
				p.sendMessage(Utils.NO_PERM);
			}
		}
		else {
			Utils.sendConsole(Utils.NOT_PLAYER);
		}
		// Returning true in every branch means Bukkit never prints the command's usage.
		return true;
	}

}
