/*
 * Reports ping values from Utils.getPing. With no arguments it shows the sender's own ping. With a
 * name it shows the ping of the matching online player, or PlayerNotFound when Bukkit.getPlayer
 * finds no one.
 */
package net.pelnovia.lobby.commands;

import net.pelnovia.lobby.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PingCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if(args.length == 0) {
				p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.Ping").replace("%ping%", Utils.getPing(p) + ""));
			}
			else if(args.length >= 1) {
				// Bukkit.getPlayer searches online players only, so an offline name gives null and
				// the not-found branch.
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null) {
					// t.getName() is used so the message shows the matched player's real name, not
					// the text that was typed.
					p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.PingOther")
					.replace("%player%", t.getName()).replace("%ping%", Utils.getPing(t) + ""));
				}
				else {
					p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.PlayerNotFound").replace("%player%", args[0]));
				}
			}
		}
		else {
			Utils.sendConsole(Utils.NOT_PLAYER);
		}
		return true;
	}

	
}
