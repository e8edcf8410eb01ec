/* Stand-in for the game's server: three levels, the mod made by its loader, a console on stdin. */
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;

public class Main {
	public final MinecraftServer server = new MinecraftServer();
	public final List<ServerLevel> levels;
	private final boolean forge;

	/**
	 * The game loads worlds and finds mods itself. Here the given mod class is constructed before
	 * each level's Load event is posted.
	 */
	public Main(Class<?> modClass) throws ReflectiveOperationException {
		forge = modClass.isAnnotationPresent(net.minecraftforge.fml.common.Mod.class);
		Registry<Item> items = new Registry<>();
		Registry<Block> blocks = new Registry<>();
		for (String id : List.of("iron_axe", "diamond_axe", "stick")) {
			items.register(ResourceLocation.fromNamespaceAndPath("minecraft", id), new Item());
		}
		for (String id : List.of("oak_log", "crimson_stem", "stone")) {
			blocks.register(ResourceLocation.fromNamespaceAndPath("minecraft", id), new Block());
		}
		RegistryAccess access = new RegistryAccess(Map.of(Registries.ITEM, items, Registries.BLOCK, blocks));
		levels = List.of(new ServerLevel(server, access), new ServerLevel(server, access), new ServerLevel(server, access));

		modClass.getConstructor().newInstance();
		for (ServerLevel level : levels) {
			post(new net.minecraftforge.event.level.LevelEvent.Load(level), new net.neoforged.neoforge.event.level.LevelEvent.Load(level));
		}
	}

	public boolean command(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
			case "login" -> {
				ServerPlayer player = new ServerPlayer(levels.get(0), words[words.length - 1]);
				server.getPlayerList().getPlayers().add(player);
				post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player), new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
			}
			case "tick" -> levels.forEach(level -> post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level), new net.neoforged.neoforge.event.tick.LevelTickEvent.Post(level)));
			case "reload" -> post(new net.minecraftforge.fml.event.config.ModConfigEvent.Reloading(), new net.neoforged.fml.event.config.ModConfigEvent.Reloading());
			case "stop" -> {
				return false;
			}
			default -> System.out.println("login NAME, tick, reload or stop");
		}
		return true;
	}

	private void post(Event forgeEvent, Event neoForgeEvent) {
		(forge ? MinecraftForge.EVENT_BUS : NeoForge.EVENT_BUS).post(forge ? forgeEvent : neoForgeEvent);
	}

	/**
	 * Unlike the game's Main, this reads a mod class name from args, then runs console commands
	 * until stop or end of input.
	 */
	public static void main(String[] args) throws Exception {
		Main main = new Main(Class.forName(args[0]));
		System.out.println("Server started with " + args[0]);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = console.readLine()) != null && main.command(line)) {
		}
		System.out.println("Server stopped");
	}
}
