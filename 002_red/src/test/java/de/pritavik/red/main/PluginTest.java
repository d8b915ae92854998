/*
 * Drives the plugin's commands through StandInServer console lines and checks what reaches
 * System.out. enable redirects System.out into a byte buffer before anything prints, installs a
 * new server as Bukkit's static server, loads the plugin and joins three players. run returns only
 * the slice printed during its own lines, so each assertion sees just its own step. restore puts
 * the real System.out back after each test. Because Bukkit holds the server statically, each
 * test's server replaces the previous one.
 */
package de.pritavik.red.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Map;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import standin.server.StandInServer;

/**
 * Loads the plugin as the stand-in server does, through plugin.yml and onEnable, and runs each
 * job as console lines: Admin is an operator, Bob stands at 10 64 10, Carl has no permission.
 */
class PluginTest {

	/**
	 * Collects every printed line and only grows, so run notes its size before running and cuts
	 * out what came after.
	 */
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private final PrintStream systemOut = System.out;
	/**
	 * Made anew before each test; executors reach it only through Bukkit's static server.
	 */
	private StandInServer server;

	@BeforeEach
	void enable() throws Exception {
		// Redirects first so the text printed while load enables the plugin is captured; autoflush
		// pushes each println into the buffer at once.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		server = new StandInServer();
		// Must come before load, since JavaPlugin.getCommand and Bukkit.getPlayer both go through
		// the static server.
		Bukkit.setServer(server);
		server.load(getClass().getClassLoader());
		// Admin and Carl join at the default 0 64 0 in World. Admin gets every node as op, and
		// Carl holds none, which the refusal tests rely on.
		run("join Admin", "op Admin", "join Bob 10 64 10", "join Carl");
	}

	@AfterEach
	void restore() {
		System.setOut(systemOut);
	}

	/** Runs the lines and returns what the console printed meanwhile. */
	private String run(String... lines) throws Exception {
		// Decodes only the bytes added after start: with 120 bytes before and 180 after, it
		// returns the last 60.
		int start = console.size();
		for (String line : lines) {
			server.console(line);
		}
		return new String(console.toByteArray(), start, console.size() - start, "UTF-8");
	}

	private static int count(String text, String part) {
		// Limit -1 keeps trailing empty pieces: "a  b  " split on two spaces gives 3 pieces, so
		// the count is 2, where the default limit would give 1.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	@SuppressWarnings("unchecked")
	void enableRegistersEveryCommandOfPluginYml() throws Exception {
		// Read from the whole buffer, because the text appears while enable runs, before any run
		// call.
		assertTrue(console.toString("UTF-8").contains("ImprovedCommands ACTIVATED!"));
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			// Reads the same plugin.yml that StandInServer.load turned into commands; any declared
			// command whose executor was not set in onEnable fails here. The count 16 must follow
			// plugin.yml when commands are added or removed.
			Map<String, Object> commands = (Map<String, Object>) new Yaml().<Map<String, Object>>load(in).get("commands");
			assertEquals(16, commands.size());
			for (String name : commands.keySet()) {
				assertNotNull(server.getPluginCommand(name).getExecutor(), name);
			}
		}
	}

	@Test
	void healRestoresSelfAndOthers() throws Exception {
		// Both players lose health first so the heal has something to restore; food starts at 20
		// and is not lowered.
		run("damage Admin 5", "damage Bob 7", "Admin: /heal", "Admin: /heal Bob");
		assertTrue(run("status Admin").contains("health 20.0, food 20"));
		assertTrue(run("status Bob").contains("health 20.0, food 20"));
	}

	@Test
	void flyTogglesSelfAndOthers() throws Exception {
		// The same line run twice shows a toggle: flight is false at join, then true, then false.
		assertTrue(run("Admin: /fly", "status Admin").contains("flight true"));
		assertTrue(run("Admin: /fly", "status Admin").contains("flight false"));
		assertTrue(run("Admin: /fly Bob", "status Bob").contains("flight true"));
	}

	@Test
	void gmSetsCreativeSurvivalSpectator() throws Exception {
		// The second argument picks the player: /gm 3 Bob changes Bob, not Admin.
		assertTrue(run("Admin: /gm 1", "status Admin").contains("CREATIVE"));
		assertTrue(run("Admin: /gm 2", "status Admin").contains("SURVIVAL"));
		assertTrue(run("Admin: /gm 3 Bob", "status Bob").contains("SPECTATOR"));
	}

	@Test
	void clRemovesEveryEntityButThePlayers() throws Exception {
		// Makes three non-player entities (two creatures and one falling block), so the count must
		// be exactly 3.
		String out = run("Admin: /sc ZOMBIE Bob 1", "Admin: /sc PIG Bob 2", "Admin: /spawnblock SAND", "Admin: /cl", "world");
		assertTrue(out.contains("[Admin] §3§l[IC] §6Removed §c3 §6entities."));
		// Only the last world listing is examined. Each entity line starts with two spaces, so 3
		// such lines that are all PLAYER lines leave only Admin, Bob and Carl.
		String world = out.substring(out.lastIndexOf("World: time"));
		assertEquals(3, count(world, "  "), world);
		assertEquals(3, count(world, "PLAYER "), world);
	}

	@Test
	void scSpawnsTheMobAtTheRadiusOffsetFromThePlayer() throws Exception {
		String out = run("Admin: /sc ZOMBIE Bob 7", "world", "status Bob");
		// Radius 7 from Bob at 10 64 10 is expected at 17 66 11, and radius 1 from Nia at 5 70 5
		// at 6 71 6 in her own world.
		assertTrue(out.contains("ZOMBIE at World 17.0 66.0 11.0"), out);
		assertTrue(out.contains("at World 10.0 64.0 10.0, Bob's"), "the target stays where it is");
		assertTrue(run("join Nia 5 70 5 World_nether", "Admin: /sc PIG Nia 1", "world World_nether").contains("PIG at World_nether 6.0 71.0 6.0"));
	}

	@Test
	void spawnblockDropsAFallingBlockAtTheSender() throws Exception {
		// Admin stands at 0 64 0 in World. Nia's case checks that the block follows the sender's
		// world rather than the first world.
		assertTrue(run("Admin: /spawnblock SAND", "world").contains("FALLING_BLOCK SAND at World 0.0 64.0 0.0"));
		assertTrue(run("join Nia 5 70 5 World_nether", "op Nia", "Nia: /spawnblock SAND", "world World_nether")
				.contains("FALLING_BLOCK SAND at World_nether 5.0 70.0 5.0"));
		// Lowercase "sand" is not a Material name, so the hint is expected.
		assertTrue(run("Admin: /spawnblock sand").contains("[Admin] §3§l[IC] §cPlease use /spawnblock <Block>."), "an unknown name gets the hint");
	}

	@Test
	void invShowsTheTargetsInventory() throws Exception {
		// Bob's 3 diamonds must show in the view opened for Admin.
		assertTrue(run("give Bob DIAMOND 3", "Admin: /inv Bob").contains("[Admin] sees Bob's inventory {DIAMOND=3}"));
	}

	@Test
	void toTeleportsTheSenderToTheTarget() throws Exception {
		assertTrue(run("Admin: /to Bob", "status Admin").contains("at World 10.0 64.0 10.0"));
	}

	@Test
	void msgReachesBothPlayers() throws Exception {
		// Carl holds no node, so /msg needs none; each side gets its own line, and both lines end
		// with a space after the text.
		String out = run("Carl: /msg Bob hello there");
		assertTrue(out.contains("[Carl] §cme §6-> §6Bob§6» §fhello there "));
		assertTrue(out.contains("[Bob] §6Carl§6-> §cme §6» §fhello there "));
	}

	@Test
	void invclearEmptiesSelfAndOthers() throws Exception {
		// Both players get items first, so an empty map proves the clear ran for each.
		run("give Admin BREAD 2", "give Bob STONE 5", "Admin: /invclear", "Admin: /invclear Bob");
		assertTrue(run("status Admin").contains("Admin's inventory {}"));
		assertTrue(run("status Bob").contains("Bob's inventory {}"));
	}

	@Test
	void kickRemovesThePlayerWithTheColouredReason() throws Exception {
		// The &c in the reason must arrive as §c, and the kicked player must leave the world
		// listing.
		assertTrue(run("Admin: /kick Bob &cgo away").contains("Bob was kicked: §cgo away "));
		assertFalse(run("world").contains("PLAYER Bob"));
		assertTrue(run("/kick Carl bye").contains("Carl was kicked: bye "), "the console kicks too");
	}

	@Test
	void checkopTellsWhetherThePlayerIsOperator() throws Exception {
		assertTrue(run("Admin: /checkop Admin").contains("§6§oHas Op!"));
		assertTrue(run("Admin: /checkop Bob").contains("§6§oHas no Op!"));
		// The console is an op itself but asks about Bob, so the answer is "no".
		assertTrue(run("/checkop Bob").contains("[CONSOLE] §3§l[IC] §6§oHas no Op!"));
	}

	@Test
	void bombExplodesAtTheSender() throws Exception {
		// Admin stands at 0 64 0 in World. Nia's line checks that the explosion follows the
		// sender's world.
		assertTrue(run("Admin: /bomb 5").contains("Explosion at World 0.0 64.0 0.0 with power 5.0"));
		assertTrue(run("Admin: /bomb fake").contains("Explosion at World 0.0 64.0 0.0 with power 0.0"));
		assertTrue(run("join Nia 5 70 5 World_nether", "op Nia", "Nia: /bomb 5").contains("Explosion at World_nether 5.0 70.0 5.0 with power 5.0"));
	}

	@Test
	void godCancelsDamageWhileOn() throws Exception {
		// Each pair of lines toggles: the first /god cancels the 5 damage, so health stays 20; the
		// second turns it off, so 20 - 5 = 15.
		assertTrue(run("Admin: /god", "damage Admin 5").contains("Admin has health 20.0"));
		assertTrue(run("Admin: /god", "damage Admin 5").contains("Admin has health 15.0"));
		assertTrue(run("Admin: /god Bob", "damage Bob 5").contains("Bob has health 20.0"));
		assertTrue(run("Admin: /god Bob", "damage Bob 5").contains("Bob has health 15.0"));
	}

	@Test
	void muteSilencesThePlayersChat() throws Exception {
		// The first /mute blocks Bob's chat for everyone; the second lifts it, so Carl receives
		// the line again.
		String out = run("Admin: /mute Bob", "Bob: hello");
		assertTrue(out.contains("[Bob] §3§l[IC] §6You are muted!"));
		assertFalse(out.contains("<Bob> hello"));
		assertTrue(run("Admin: /mute Bob", "Bob: hello").contains("[Carl] <Bob> hello"));
	}

	@Test
	void tSetsDayAndNight() throws Exception {
		// Night is expected as time 20000 and day as time 0.
		assertTrue(run("Admin: /t night", "world").contains("time 20000"));
		assertTrue(run("Admin: /t day", "world").contains("time 0"));
		assertTrue(run("/t night", "world").contains("time 20000"), "the console sets the time too");
	}

	@Test
	void withoutTheNodeEveryCommandAnswersNoRights() throws Exception {
		// Carl has no node, so each of these must be refused; /msg is left out because it needs
		// none.
		String[] commands = { "/heal", "/heal Bob", "/fly", "/fly Bob", "/gm", "/gm 1", "/gm 1 Bob", "/cl", "/sc ZOMBIE Bob 1",
				"/spawnblock SAND", "/inv Bob", "/to Bob", "/invclear", "/invclear Bob", "/kick Bob bye", "/checkop Bob",
				"/bomb", "/bomb 5", "/god", "/god Bob", "/mute Bob", "/t day" };
		for (String command : commands) {
			assertTrue(run("Carl: " + command).contains("No rights!"), command);
		}
		// Giving Carl only create.expl1 must be enough for /bomb 5 to run.
		assertTrue(run("perm Carl create.expl1", "Carl: /bomb 5").contains("power 5.0"), "the explode node alone suffices");
	}

	@Test
	void anUnknownNameAnswersPlayerNotFound() throws Exception {
		String[] commands = { "/heal Nobody", "/fly Nobody", "/gm 1 Nobody", "/sc ZOMBIE Nobody 1", "/inv Nobody", "/to Nobody",
				"/msg Nobody hi", "/invclear Nobody", "/kick Nobody bye", "/checkop Nobody", "/god Nobody", "/mute Nobody" };
		for (String command : commands) {
			assertTrue(run("Admin: " + command).contains("Player not found."), command);
		}
	}

	@Test
	void noArgumentAnswersTheHintAndTheUsage() throws Exception {
		// The array holds pairs of a command and its expected hint, read two at a time.
		String[] hints = { "/gm", "Please use /gm <1|2|3>!", "/inv", "Please use /inv <Player>", "/to", "Please use /to <Player>",
				"/msg", "Please use /msg <Player> <message>", "/kick", "Please use /kick <Player>!", "/checkop",
				"Please use /checkop <Player>.", "/bomb", "Please use /bomb <radius>!", "/mute", "Please use /mute <Player>",
				"/t", "Please use /t <day|night>", "/spawnblock", "Please use /spawnblock <Block>." };
		for (int i = 0; i < hints.length; i += 2) {
			assertTrue(run("Admin: " + hints[i]).contains(hints[i + 1]), hints[i]);
		}
		// Lookup lowercases the label but passes "T" on, so when the executor returns false, the
		// usage shows /T in place of <command>.
		assertTrue(run("Admin: /T").contains("[Admin] /T <day|night>"), "the usage names the label typed");
	}

	@Test
	void outOfRangeArgumentsAnswerTheirLimitOrHint() throws Exception {
		// 31 is one above the limit 30; 11 is one above the radius limit 10.
		assertTrue(run("Admin: /bomb 31").contains("§cMax: 30!"));
		assertTrue(run("Admin: /bomb abc").contains("§cMax: 30!"));
		assertTrue(run("Admin: /sc ZOMBIE Bob 11").contains("§cmax. Radius: 10!"));
		assertTrue(run("Admin: /t noon").contains("Please use /t <day|night>"));
		assertTrue(run("Admin: /gm 4").contains("Please use /gm <1|2|3>!"));
		assertTrue(run("Admin: /sc zombie Bob 1").contains("§cPlease use /sc <MobName> <Player> <radius> §6(MobName in Uppercase!)"));
	}

	@Test
	void theConsoleIsToldWhatOnlyAPlayerCanRun() throws Exception {
		// The console holds every permission, so the players-only reply is the answer left for
		// these lines.
		String[] commands = { "/heal Bob", "/fly Bob", "/gm 1 Bob", "/sc ZOMBIE Bob 1", "/spawnblock SAND", "/inv Bob", "/to Bob",
				"/invclear Bob", "/bomb 5", "/god Bob" };
		for (String command : commands) {
			assertTrue(run(command).contains("[CONSOLE] §3§l[IC] §cOnly players can use this command!"), command);
		}
	}
}
