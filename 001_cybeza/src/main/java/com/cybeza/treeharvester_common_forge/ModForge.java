/* The class Forge creates to start the mod. */
package com.cybeza.treeharvester_common_forge;

import com.natamus.collective_common_forge.implementations.networking.api.Dispatcher;
import com.cybeza.treeharvester_common_forge.config.ConfigHandler;
import com.cybeza.treeharvester_common_forge.events.PlayerEvents;
import com.cybeza.treeharvester_common_forge.networking.packets.ToClientHarvestAttemptPacket;
import com.cybeza.treeharvester_common_forge.networking.packets.ToClientSyncHarvestConfigPacket;
import com.cybeza.treeharvester_common_forge.processing.ConfigLists;
import com.cybeza.treeharvester_common_forge.util.Reference;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * Forge builds one instance of this class while loading mods, and all of the mod's wiring happens
 * in this constructor.
 */
@Mod(Reference.MOD_ID)
public class ModForge {
	public ModForge() {
		// The config file is read before anything is registered, so the packets and listeners
		// start from the file's values. A missing file keeps the defaults, and the change flag is
		// set either way.
		ConfigHandler.load(ConfigHandler.FILE);

		// Each packet is registered by its message class, so a send can look up that class's
		// channel, encoder, decoder and handler.
		Dispatcher.registerForClient(ToClientSyncHarvestConfigPacket.CHANNEL, ToClientSyncHarvestConfigPacket.class, ToClientSyncHarvestConfigPacket::encode, ToClientSyncHarvestConfigPacket::decode, ToClientSyncHarvestConfigPacket::handle);
		Dispatcher.registerForClient(ToClientHarvestAttemptPacket.CHANNEL, ToClientHarvestAttemptPacket.class, ToClientHarvestAttemptPacket::encode, ToClientHarvestAttemptPacket::decode, ToClientHarvestAttemptPacket::handle);

		MinecraftForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, e -> PlayerEvents.onPlayerLogin(e.getEntity().level(), e.getEntity()));
		MinecraftForge.EVENT_BUS.addListener(TickEvent.LevelTickEvent.class, e -> {
			// TickEvent fires at both the START and END of a level tick. Keeping only END on
			// server levels gives one onWorldTick call per server level tick.
			if (e.phase == TickEvent.Phase.END && e.level instanceof ServerLevel serverLevel) {
				PlayerEvents.onWorldTick(serverLevel);
			}
		});
		MinecraftForge.EVENT_BUS.addListener(LevelEvent.Load.class, e -> {
			if (e.getLevel() instanceof ServerLevel) {
				// The config lists are resolved against each server level's registries as that
				// level loads; client levels are skipped.
				ConfigLists.processConfigLists(e.getLevel());
			}
		});
		// Rereads the file. Because load sets the change flag, the next server level tick sends
		// the new values to players.
		MinecraftForge.EVENT_BUS.addListener(ModConfigEvent.Reloading.class, e -> ConfigHandler.load(ConfigHandler.FILE));
	}
}
