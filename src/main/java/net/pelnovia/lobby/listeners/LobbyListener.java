/*
 * Handles the lobby's player events: join items and teleport, saving and cleanup on quit, the
 * three setting items, double jump and jump pads. Settings are read per UUID from
 * PlayerSettingsManager, and positions go through LocationManager, where a player's quit spot sits
 * under their UUID string beside the warps. Double jump works by granting allowFlight while the
 * player is on ground, then catching the flight toggle that the jump key sends.
 */
package net.pelnovia.lobby.listeners;

import java.util.UUID;

import net.pelnovia.lobby.commands.FlyCommand;
import net.pelnovia.lobby.utils.LocationManager;
import net.pelnovia.lobby.utils.PlayerSettingsManager;
import net.pelnovia.lobby.utils.ScoreboardManager;
import net.pelnovia.lobby.utils.Utils;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class LobbyListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		Utils.setJoinItems(p);
		
		Location loc = LocationManager.getLocation(p.getUniqueId().toString());
		// The saved quit spot is used only while its setting is on; otherwise, or when none was
		// saved, the Spawn location is used.
		if(loc == null || !PlayerSettingsManager.isSaveDisconnectLoctionEnabled(p.getUniqueId())) {
			loc = LocationManager.getLocation("Spawn");
		}
		// With no spawn set either, the player stays where the server placed them.
		if(loc != null) {
			p.teleport(loc);
		}
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		if(PlayerSettingsManager.isSaveDisconnectLoctionEnabled(p.getUniqueId())) {
			LocationManager.setLocation(p.getUniqueId().toString(), p.getLocation());
		}
		// Drops /fly and scoreboard state so a rejoining player starts fresh.
		FlyCommand.flying.remove(p.getUniqueId());
		ScoreboardManager.scoreboards.remove(p.getUniqueId());
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		UUID uuid = p.getUniqueId();
		
		if(e.getItem() != null && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
			switch(e.getItem().getType()) {
			case FEATHER:
				// Turning DoubleJump off takes away the flight that it gave.
				if(canDoubleJump(p)) {
					p.setAllowFlight(false);
				}
				PlayerSettingsManager.setStatus("DoubleJump", uuid, !PlayerSettingsManager.isDoubleJumpEnabled(uuid));
				break;
			case SLIME_BALL:
				PlayerSettingsManager.setStatus("JumpPads", uuid, !PlayerSettingsManager.isJumpPadsEnabled(uuid));
				break;
			case COMPASS:
				PlayerSettingsManager.setStatus("SaveDisconnectLoction", uuid, !PlayerSettingsManager.isSaveDisconnectLoctionEnabled(uuid));
				break;
			// Other items return here, so the inventory is not rebuilt.
			default:
				return;
			}
			// Rebuilds the items so their names show the new state.
			Utils.setJoinItems(p);
		}
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		// Flight is granted again only on ground, so one double jump is possible per landing.
		if(canDoubleJump(p) && p.isOnGround()) {
			p.setAllowFlight(true);
		}
		if(PlayerSettingsManager.isJumpPadsEnabled(p.getUniqueId()) && e.getTo().getBlock().getType() == Material.LIGHT_WEIGHTED_PRESSURE_PLATE) {
			// The launch is three times the view direction with Y fixed at 1; at yaw -90 and pitch
			// 0 the direction is (1, 0, 0), giving (3, 1, 0).
			p.setVelocity(p.getLocation().getDirection().multiply(3).setY(1));
		}
	}

	@EventHandler
	public void onToggleFlight(PlayerToggleFlightEvent e) {
		Player p = e.getPlayer();
		
		if(canDoubleJump(p)) {
			// Cancelling stops real flight; instead the player is pushed 1.5 times along their
			// view with Y 1, and loses allowFlight until onMove finds them on ground.
			e.setCancelled(true);
			p.setAllowFlight(false);
			p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
		}
	}

	/**
	 * Needs the setting on, no /fly flight, and SURVIVAL or ADVENTURE, so CREATIVE and SPECTATOR
	 * players are left alone.
	 */
	private boolean canDoubleJump(Player p) {
		return PlayerSettingsManager.isDoubleJumpEnabled(p.getUniqueId()) && !FlyCommand.flying.contains(p.getUniqueId())
				&& (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE);
	}
}
