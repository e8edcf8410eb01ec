/* The class NeoForge creates to start the mod. */
package com.cybeza.treeharvester_common_neoforge;

import com.natamus.collective_common_neoforge.implementations.networking.api.Dispatcher;
import com.cybeza.treeharvester_common_neoforge.config.ConfigHandler;
import com.cybeza.treeharvester_common_neoforge.events.PlayerEvents;
import com.cybeza.treeharvester_common_neoforge.networking.packets.ToClientHarvestAttemptPacket;
import com.cybeza.treeharvester_common_neoforge.networking.packets.ToClientSyncHarvestConfigPacket;
import com.cybeza.treeharvester_common_neoforge.processing.ConfigLists;
import com.cybeza.treeharvester_common_neoforge.util.Reference;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * NeoForge builds one instance of this class while loading mods, and all of the mod's wiring
 * happens in this constructor.
 */
@Mod(Reference.MOD_ID)
public class ModNeoForge {
	public ModNeoForge() {
		// The config file is read before anything is registered, so the packets and listeners
		// start from the file's values. A missing file keeps the defaults, and the change flag is
		// set either way.
		ConfigHandler.load(ConfigHandler.FILE);

		// Each packet is registered by its message class, so a send can look up that class's
		// channel, encoder, decoder and handler.
		Dispatcher.registerForClient(ToClientSyncHarvestConfigPacket.CHANNEL, ToClientSyncHarvestConfigPacket.class, ToClientSyncHarvestConfigPacket::encode, ToClientSyncHarvestConfigPacket::decode, ToClientSyncHarvestConfigPacket::handle);
		Dispatcher.registerForClient(ToClientHarvestAttemptPacket.CHANNEL, ToClientHarvestAttemptPacket.class, ToClientHarvestAttemptPacket::encode, ToClientHarvestAttemptPacket::decode, ToClientHarvestAttemptPacket::handle);

		NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, e -> PlayerEvents.onPlayerLogin(e.getEntity().level(), e.getEntity()));
		NeoForge.EVENT_BUS.addListener(LevelTickEvent.Post.class, e -> {
			// LevelTickEvent.Post fires only after a level has ticked, so no phase check is needed
			// here. Client levels are still skipped.
			if (e.getLevel() instanceof ServerLevel serverLevel) {
				PlayerEvents.onWorldTick(serverLevel);
			}
		});
		NeoForge.EVENT_BUS.addListener(LevelEvent.Load.class, e -> {
			if (e.getLevel() instanceof ServerLevel) {
				// The config lists are resolved against each server level's registries as that
				// level loads; client levels are skipped.
				ConfigLists.processConfigLists(e.getLevel());
			}
		});
		// Rereads the file. Because load sets the change flag, the next server level tick sends
		// the new values to players.
		NeoForge.EVENT_BUS.addListener(ModConfigEvent.Reloading.class, e -> ConfigHandler.load(ConfigHandler.FILE));
	}
}
