/*
 * Tests the plugin end to end: each test feeds a script of console lines to a fresh server
 * process, then checks the printed output and the files left behind. Runs within one test share
 * the temporary folder, so warps, settings and config written by one run are seen by the next.
 */
package net.pelnovia.lobby;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.pelnovia.lobby.utils.ScoreboardManager;

import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each run is a stand-in server in a JVM of its own, in the test's folder.
class LobbyTest {

	@TempDir
	Path dir;

	String run(String... lines) throws Exception {
		// The server's working folder is the temporary folder, so the plugin's plugins/... paths
		// land there.
		Process server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Bukkit").directory(dir.toFile()).start();
		server.getOutputStream().write(String.join("\n", lines).getBytes(UTF_8));
		// Closing stdin ends the script, which lets the server disable the plugin and exit, so
		// readAllBytes returns.
		server.getOutputStream().close();
		return new String(server.getInputStream().readAllBytes(), UTF_8);
	}

	/**
	 * Fails with the full output as its message, showing what was printed instead.
	 */
	void has(String out, String... parts) {
		for (String part : parts)
			assertTrue(out.contains(part), out);
	}

	@Test
	void enablesAndDisables() throws Exception {
		has(run("join a", "show a"), "§a1.0\n§7Plugin by§8: §a[Pelnovia]", "§aENABLED", "a: world 0.5 64.0 0.5 SURVIVAL", "§cDISABLED");
		// After one run, the plugin's folder must hold exactly three files.
		assertEquals(3, dir.resolve("plugins/Lobby").toFile().list().length);
	}

	@Test
	void lobby() throws Exception {
		// The first /lobby fails because no spawn is set; after /setlobbyspawn, /lobby brings a
		// back from x 1 2 3 to w 5 70 5.
		has(run("join a", "a /lobby", "op a", "move a w 5 70 5", "a /setlobbyspawn", "move a x 1 2 3", "a /lobby", "show a"),
				"Spawn §cdoes not", "Set §aSpawn", "a: w 5.0 70.0 5.0", "2: FEATHER");
	}

	@Test
	void warps() throws Exception {
		has(run("join a", "a /setwarp x", "op a", "a /setwarp", "move a w 1 2 3", "a /setwarp x", "move a v 4 5 6", "a /setwarp y", "a /warp x", "show a"),
				"§cNo perm", "/setwarp «name»", "a: w 1.0");
		// This second run finds warp y from the first run, because both use the same folder.
		has(run("join a", "op a", "a /warp y", "show a", "a /deletewarp x", "a /warp x", "a /warp"), "a: v 4.0", "x §cdoes not", "/warp «name»");
	}

	@Test
	void warpList() throws Exception {
		// b's quit spot goes into the same Locations section, yet the first /warplist must still
		// report no warps.
		has(run("join a", "op a", "join b", "use b 6", "quit b", "a /warplist", "a /setlobbyspawn", "a /setwarp x", "a /setwarp y", "a /warplist"),
				"No warps.", "§aSpawn§8, §ax§8, §ay\n");
	}

	@Test
	void gameModeFlyAndPing() throws Exception {
		// b lacks permission, the bare /fly comes from the console, 9 matches no mode, and c is
		// not online.
		has(run("join a 42", "join b 7", "b /gamemode 1", "/fly", "op a", "a /gamemode aDvEnTuRe", "a /gamemode 1 b", "a /gamemode 9",
				"a /fly", "show a", "a /fly", "show a", "show b", "a /ping", "a /ping b", "a /ping c"),
				"[b] §8[§aLobby§8] §cNo", "Only for", "/gamemode «mode»", "c §cis", "ADVENTURE true true", "ADVENTURE false false",
				"CREATIVE", "§a42ms", "§ab§7: §a7ms");
	}

	@Test
	void join() throws Exception {
		has(run("join a", "op a", "move a w 3 4 5", "a /setlobbyspawn", "move a w 9 9 9", "quit a", "join a", "show a",
				"use a 6", "move a v 7 7 7", "quit a", "join a", "show a"), "a: w 3.0", "6: COMPASS", "a: v 7.0");
	}

	@Test
	void settings() throws Exception {
		has(run("join b", "use b 2", "use b 4", "use b 6", "show b"), "§eDoubleJump §coff");
		// The click is cancelled, so the feather stays; the states shown are the ones toggled in
		// the first run.
		has(run("join b", "click b 2", "show b"), "2: FEATHER §eDoubleJump §coff\n4: SLIME_BALL §eJumpPads §coff\n6: COMPASS §eSave location §aon");
	}

	@Test
	void doubleJumpAndJumpPads() throws Exception {
		// b stands on stone and double jumps at yaw 0, so the direction (-0, 0, 1) times 1.5 with
		// Y 1 is expected. c has both settings off, d is CREATIVE, and e flies by /fly, so only
		// e's pad launch at yaw -90 gives x 3.
		has(run("block w 0 0 0 STONE", "block w 5 1 5 LIGHT_WEIGHTED_PRESSURE_PLATE", "join b", "move b w 0 1 0", "jump b", "show b",
				"join c", "use c 2", "use c 4", "move c w 0 1 0", "jump c", "move c w 5 1 5", "show c",
				"join d", "op d", "d /gamemode 1", "move d w 0 1 0", "jump d", "show d",
				"join e", "op e", "e /fly", "move e w 0 1 0", "jump e", "move e w 5 1 5 -90 0", "show e"),
				"SURVIVAL false false Vector[x=-0.0, y=1.0, z=1.5]", "c: w 5.0 1.0 5.0 SURVIVAL false false null",
				"d: w 0.0 1.0 0.0 CREATIVE false false null", "e: w 5.0 1.0 5.0 SURVIVAL true true Vector[x=3.0, y=1.0");
	}

	@Test
	void sidebar() throws Exception {
		// tick 10 lets the repeating tasks run; after b moves to world x, b's sidebar must be
		// gone.
		String out = run("join a 42", "join b 7", "op a", "a /setlobbyspawn", "tick 10", "show a", "show b", "move b x 0 0 0", "tick 10", "show b");
		has(out, """
				§e§lLobby §8| §7a
				§c
				§7Name:§b
				§aa§a
				§9
				§7Online:§8
				§a2§7
				§6
				§7Ping:§5
				§a42ms§4
				§3
				§7Have fun in th§2§7e §elobby§7!
				§1
				§0
				b:""", "§7b\n", "§a7ms");
		assertFalse(out.substring(out.indexOf("b: x")).contains("sidebar"));
	}

	@Test
	void timeAndWeather() throws Exception {
		// An empty run only starts and stops the server, which writes config.yml for the edit
		// below.
		run();
		Path config = dir.resolve("plugins/Lobby/config.yml");
		Files.writeString(config, Files.readString(config).replace("Enabled: true", "Enabled: false"));
		String out = run("join a", "op a", "a /setlobbyspawn", "weather world", "weather x", "tick 10", "show a", "move a x 0 0 0", "show a");
		// The spawn's world must have time 6000 and no storm, while world x keeps its weather.
		has(out, "null 6000 false false", "null 0 true true");
		assertFalse(out.contains("sidebar"));
	}

	@Test
	void setTextMovesALoneSectionSign() {
		Scoreboard scoreboard = new Scoreboard();
		Team team = scoreboard.registerNewTeam("0");
		ScoreboardManager.setText(scoreboard, "0", "§7Have fun here§elobby");
		// The prefix stops before "§e" instead of ending in a lone '§', and the suffix starts with
		// it.
		assertEquals("§7Have fun here", team.prefix);
		assertEquals("§elobby", team.suffix);
	}
}
