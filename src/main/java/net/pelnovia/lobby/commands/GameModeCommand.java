/*
 * Sets the game mode of the sender, or of a player named in the second argument, when the sender
 * has lobby.gamemode. The mode is taken by name or by number, and usage is shown when neither
 * matches.
 */
package net.pelnovia.lobby.commands;

import net.pelnovia.lobby.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GameModeCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if(p.hasPermission("lobby.gamemode")) {
				GameMode mode = null;
				
				// Bukkit's numbers for the modes are not the enum's order.
				for(GameMode gameMode : GameMode.values()) {
					// Names match ignoring case and numbers must equal getValue exactly, so
					// "aDvEnTuRe" gives ADVENTURE and "1" gives CREATIVE; with no argument nothing
					// matches and mode stays null.
					if(args.length >= 1 && (gameMode.name().equalsIgnoreCase(args[0]) || args[0].equals(gameMode.getValue() + ""))) {
						mode = gameMode;
					}
				}
				
				if(mode != null) {
					Player t = args.length >= 2 ? Bukkit.getPlayer(args[1]) : p;
					if(t != null) {
						t.setGameMode(mode);
						p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.GameMode")
						.replace("%player%", t.getName()).replace("%gamemode%", mode.name()));
					}
					else {
						// args[1] exists here, since t can only be null when a second argument was
						// given.
						p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.PlayerNotFound").replace("%player%", args[1]));
					}
				}
				else {
					p.sendMessage(Utils.PREFIX + "§7/gamemode «mode» [player]");
				}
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
