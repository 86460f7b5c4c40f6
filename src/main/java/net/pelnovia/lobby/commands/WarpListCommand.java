/*
 * Lists the warps for players holding lobby.warplist. It reads the direct keys of the "Locations"
 * section in LocationManager.cfg and drops keys that contain a dot or parse as a UUID. The
 * remaining names are joined into one line, each filled into WarpFormat and separated by Spacer,
 * under a title line.
 */
package net.pelnovia.lobby.commands;

import java.util.Set;
import java.util.UUID;

import net.pelnovia.lobby.utils.LocationManager;
import net.pelnovia.lobby.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpListCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if(p.hasPermission("lobby.warplist")) {
				// getKeys(false) returns only the direct children of "Locations", not nested
				// paths.
				Set<String> locations = LocationManager.cfg.getConfigurationSection("Locations").getKeys(false);
				
				// Any key with a dot or in UUID form is removed before counting, so such entries
				// are never listed as warps.
				locations.removeIf(location -> location.contains(".") || isUUID(location));
				
				if(locations != null && locations.size() >= 1) {
					
					String locationsFormatted = "";
					int i = 0;
					
					// The counter adds Spacer after every name but the last. For warps A, B and C,
					// i runs 1 to 3, giving A Spacer B Spacer C.
					for(String location : locations) {
						i++;
						
						String warpFormat = Utils.getColoredString("Messages.WarpList.WarpFormat").replace("%warpName%", location);
						
						if(i != locations.size()) {
							locationsFormatted += warpFormat + Utils.getColoredString("Messages.WarpList.Spacer");
						}
						else {
							locationsFormatted += warpFormat;
						}
					}
					p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.WarpList.TitleMessage"));
					p.sendMessage(Utils.PREFIX + locationsFormatted);
					
					// This early return means NoWarpsFound is sent only when the filtered set is
					// empty.
					return true;
				}
				
				p.sendMessage(Utils.PREFIX + Utils.getColoredString("Messages.WarpList.NoWarpsFound"));
			}
			else {
				p.sendMessage(Utils.NO_PERM);
			}
		}
		else { Utils.sendConsole(Utils.NOT_PLAYER); }
		return true;
	}
	
    /**
     * UUID.fromString throws on text that is not in UUID form, and any exception here is treated
     * as false.
     */
    private boolean isUUID(String text) {
        try {
            UUID.fromString(text);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

}
