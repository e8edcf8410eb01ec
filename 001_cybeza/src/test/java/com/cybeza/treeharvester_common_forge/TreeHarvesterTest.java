/* The mod's jobs, started as each loader starts it; 002 runs these too. */
package com.cybeza.treeharvester_common_forge;

import static org.junit.jupiter.api.Assertions.*;

import com.cybeza.treeharvester_common_forge.config.ConfigHandler;
import com.cybeza.treeharvester_common_forge.data.*;
import com.cybeza.treeharvester_common_forge.events.PlayerEvents;
import com.cybeza.treeharvester_common_forge.networking.packets.*;
import com.cybeza.treeharvester_common_forge.processing.ConfigLists;
import com.cybeza.treeharvester_common_neoforge.ModNeoForge;
import com.natamus.collective_common_forge.implementations.networking.api.Dispatcher;
import com.natamus.collective_common_forge.implementations.networking.data.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class TreeHarvesterTest {
	/**
	 * Each sync send appends this channel to the player's received list, and the tests compare
	 * those lists against it.
	 */
	static final Object SYNC = ToClientSyncHarvestConfigPacket.CHANNEL;
	static Main forge, neoForge;

	/**
	 * Both servers start once for the whole class, so the static ConfigHandler and Variables
	 * values carry over between tests. Each test therefore sets the state it checks.
	 */
	@BeforeAll
	static void start() throws Exception {
		forge = new Main(ModForge.class);
		neoForge = new Main(ModNeoForge.class);
	}

	ServerPlayer player() {
		// Joins the player list without posting a login event, so the player's received list
		// starts out empty.
		ServerPlayer player = new ServerPlayer(forge.levels.get(0), "Alex");
		forge.server.getPlayerList().getPlayers().add(player);
		return player;
	}

	@Test
	void eachStartClassSyncsAtLoginAndOnceAfterReload() {
		// Login gives one SYNC. Reload plus one tick across three levels gives exactly one more,
		// because the first level's tick clears the flag.
		for (Main main : List.of(forge, neoForge)) {
			main.command("login Sam");
			List<ServerPlayer> players = main.server.getPlayerList().getPlayers();
			ServerPlayer sam = players.get(players.size() - 1);
			assertEquals(List.of(SYNC), sam.received);
			main.command("reload");
			main.command("tick");
			assertEquals(List.of(SYNC, SYNC), sam.received);
		}
	}

	@Test
	void loginOnAClientLevelSendsNothing() {
		ServerPlayer alex = new ServerPlayer(forge.levels.get(0), "Alex");
		// The client-side Level shares the same registries, and a login with it must send nothing.
		PlayerEvents.onPlayerLogin(new Level(true, forge.levels.get(0).registryAccess()), alex);
		assertEquals(List.of(), alex.received);
	}

	@Test
	void configLoadIsBroadcastByOneTickOnly() {
		ServerPlayer alex = player();
		ServerPlayer sam = player();
		// With a missing file, load keeps the current values but still sets the flag. Of the three
		// ticks, only the first one sends.
		ConfigHandler.load(Path.of("missing.properties"));
		PlayerEvents.onWorldTick(forge.levels.get(0));
		PlayerEvents.onWorldTick(forge.levels.get(1));
		PlayerEvents.onWorldTick(forge.levels.get(0));
		assertFalse(Variables.harvestConfigChanged);
		assertEquals(List.of(SYNC), alex.received);
		assertEquals(List.of(SYNC), sam.received);
	}

	@Test
	void harvestAttemptReachesTheClientOnly() {
		// The y value of -2 checks that a negative coordinate survives the trip through the
		// packet.
		HarvestAttempt sent = new HarvestAttempt(new BlockPos(1, -2, 3), true, 7);
		ToClientHarvestAttemptPacket packet = ToClientHarvestAttemptPacket.fromAttempt(sent);
		Variables.lastServerHarvestAttempt = null;
		// A handler called on the SERVER side must return early, leaving the value null.
		ToClientHarvestAttemptPacket.handle(new PacketContext<>(Side.SERVER, packet));
		assertNull(Variables.lastServerHarvestAttempt);
		// The stub Dispatcher encodes, decodes and handles the packet as the client at once, so
		// the result can be read right away.
		Dispatcher.sendToClient(packet, player());
		HarvestAttempt got = Variables.lastServerHarvestAttempt;
		assertEquals(List.of(sent.pos, true, 7), List.of(got.pos, got.isTreeHarvest, got.logCount));
	}

	@Test
	void configListsKeepJustTheListedIds() {
		// The stubbed registries hold the items iron_axe, diamond_axe and stick, and the blocks
		// oak_log, crimson_stem and stone. Only stick and stone match, so each set has size 1, and
		// " minecraft:stone" counts despite its leading space.
		ConfigHandler.axeWhitelist = "minecraft:stick";
		ConfigHandler.logBlockBlacklist = "minecraft:dirt, minecraft:stone";
		ConfigLists.processConfigLists(forge.levels.get(0));
		assertEquals(1, Variables.whitelistedAxes.size());
		assertEquals(1, Variables.blacklistedLogBlocks.size());
	}

	@Test
	void configReachesTheClientAndLoadsFromItsFile() throws Exception {
		ConfigHandler.axeWhitelist = "a:axe";
		ConfigHandler.logBlockBlacklist = "a:log";
		Object packet = ToClientSyncHarvestConfigPacket.fromServerConfig();
		// Clearing the strings after the packet is built shows that the packet carries its own
		// values.
		ConfigHandler.axeWhitelist = ConfigHandler.logBlockBlacklist = "";
		Dispatcher.sendToClient(packet, player());
		assertEquals("a:axe", ConfigHandler.axeWhitelist);
		assertEquals("a:log", ConfigHandler.logBlockBlacklist);

		// The file sets only axeWhitelist, so logBlockBlacklist keeps "a:log".
		Path file = Files.writeString(Files.createTempFile("config", ".properties"), "axeWhitelist=b:axe\n");
		ConfigHandler.load(file);
		assertEquals("b:axe", ConfigHandler.axeWhitelist);
		assertEquals("a:log", ConfigHandler.logBlockBlacklist);
		assertTrue(Variables.harvestConfigChanged);
	}
}
