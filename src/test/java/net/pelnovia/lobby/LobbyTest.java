package net.pelnovia.lobby;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.pelnovia.lobby.utils.ScoreboardManager;

import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each session runs the stand-in server in a JVM of its own, in the test's folder.
class LobbyTest {

	@TempDir
	Path dir;

	String run(String... lines) throws Exception {
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "standin.Server")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		server.getOutputStream().write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
		server.getOutputStream().close();
		return new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	void has(String out, String... parts) {
		for (String part : parts)
			assertTrue(out.contains(part), part + " in:\n" + out);
	}

	@Test
	void enablesAndDisables() throws Exception {
		has(run("join a", "show a"), "§a1.0\n§7Plugin by§8: §a[Pelnovia]", "§aENABLED", "a: world 0.5 64.0 0.5 SURVIVAL", "§cDISABLED");
		assertEquals(3, dir.resolve("plugins/Lobby").toFile().list().length);
	}

	@Test
	void lobbyGoesToSpawn() throws Exception {
		has(run("join a", "a /lobby", "op a", "move a world 5 70 5", "a /setlobbyspawn", "move a nether 1 2 3", "a /lobby", "show a"),
				"Spawn §cdoes not", "§aSpawn §7was set", "a: world 5.0 70.0 5.0", "2: FEATHER");
	}

	@Test
	void warpsAreSetUsedAndDeleted() throws Exception {
		has(run("join a", "a /setwarp x", "op a", "a /setwarp", "move a world 1 64 1", "a /setwarp x", "move a nether 2 64 2", "a /setwarp y", "a /warp x", "show a"),
				"permission", "/setwarp «name»", "a: world 1.0 64.0 1.0");
		has(run("join a", "op a", "a /warp y", "show a", "a /deletewarp x", "a /warp x", "a /warp"),
				"a: nether 2.0 64.0 2.0", "§ax §7was deleted", "§7x §cdoes not", "/warp «name»");
	}

	@Test
	void warpListLeavesPlayersOut() throws Exception {
		has(run("join a", "op a", "join b", "use b 6", "quit b", "a /warplist", "a /setlobbyspawn", "a /setwarp x", "a /setwarp y", "a /warplist"),
				"No warps", "§aSpawn§8, §ax§8, §ay\n");
	}

	@Test
	void gameModeFlyAndPing() throws Exception {
		has(run("join a 42", "join b 7", "b /gamemode 1", "/fly", "op a", "a /gamemode aDvEnTuRe", "a /gamemode 1 b", "a /gamemode 9", "a /fly c",
				"a /fly", "show a", "a /fly", "show a", "show b", "a /ping", "a /ping b", "a /ping c"),
				"[b] §8[§aLobby§8] §cYou don't", "Only players", "/gamemode «mode»", "§7c §cis not online", "a: world 0.5 64.0 0.5 ADVENTURE allowFlight=true flying=true",
				"ADVENTURE allowFlight=false flying=false", "b: world 0.5 64.0 0.5 CREATIVE", "ping: §a42ms", "§ab§7: §a7ms");
	}

	@Test
	void joinGoesToSpawnOrWhereThePlayerLeft() throws Exception {
		has(run("join a", "op a", "move a world 3 64 3", "a /setlobbyspawn", "move a world 9 64 9", "quit a", "join a", "show a",
				"use a 6", "move a nether 7 64 7", "quit a", "join a", "show a"), "a: world 3.0 64.0 3.0", "6: COMPASS", "a: nether 7.0 64.0 7.0");
	}

	@Test
	void itemsTurnSettingsOver() throws Exception {
		has(run("join b", "use b 2", "use b 4", "use b 6", "quit b", "join b", "click b 2", "show b"),
				"2: FEATHER §eDoubleJump§8: §cOff\nslot 4: SLIME_BALL §eJumpPads§8: §cOff\nslot 6: COMPASS §eSave location§8: §aOn");
		assertTrue(Files.readString(dir.resolve("plugins/Lobby/playerSettings.yml")).matches("DoubleJump:\n  \\S+: false\nJumpPads:\n  \\S+: false\nSaveDisconnectLoction:\n  \\S+: true\n"));
	}

	@Test
	void doubleJumpAndJumpPads() throws Exception {
		has(run("block world 0 63 0 STONE", "block world 5 64 5 LIGHT_WEIGHTED_PRESSURE_PLATE", "join b", "move b world 0.5 64 0.5", "jump b", "show b",
				"join c", "use c 2", "use c 4", "move c world 0.5 64 0.5", "jump c", "move c world 5 64 5", "show c",
				"join d", "op d", "d /gamemode 1", "move d world 0.5 64 0.5", "jump d", "show d",
				"join e", "op e", "e /fly", "move e world 0.5 64 0.5", "jump e", "move e world 5 64 5 -90 0", "show e"),
				"b: world 0.5 64.0 0.5 SURVIVAL allowFlight=false flying=false velocity=Vector[x=-0.0, y=1.0, z=1.5]",
				"c: world 5.0 64.0 5.0 SURVIVAL allowFlight=false flying=false velocity=null", "d: world 0.5 64.0 0.5 CREATIVE allowFlight=false flying=false velocity=null",
				"e: world 5.0 64.0 5.0 SURVIVAL allowFlight=true flying=true velocity=Vector[x=3.0, y=1.0");
	}

	@Test
	void sidebarAtSpawn() throws Exception {
		String out = run("join a 42", "join b 7", "op a", "a /setlobbyspawn", "tick 10", "show a", "show b", "move b nether 0 64 0", "tick 10", "show b");
		has(out, """
				sidebar: §e§lLobby §8| §7a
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
				b:""", "§8| §7b\n", "§a7ms§4");
		assertFalse(out.substring(out.indexOf("b: nether")).contains("sidebar"));
	}

	@Test
	void spawnWorldKeepsDayAndClearSky() throws Exception {
		run();
		Path config = dir.resolve("plugins/Lobby/config.yml");
		Files.writeString(config, Files.readString(config).replace("Enabled: true", "Enabled: false"));
		String out = run("join a", "op a", "a /setlobbyspawn", "weather world", "weather nether", "tick 10", "show a", "move a nether 0 64 0", "show a");
		has(out, "time=6000 storm=false thundering=false", "time=0 storm=true thundering=true");
		assertFalse(out.contains("sidebar"));
	}

	@Test
	void setTextMovesALoneSectionSignToTheSuffix() {
		Scoreboard scoreboard = new Scoreboard();
		Team team = scoreboard.registerNewTeam("0");
		ScoreboardManager.setText(scoreboard, "0", "§7Have fun here§elobby");
		assertEquals("§7Have fun here", team.prefix);
		assertEquals("§elobby", team.suffix);
	}
}
