/*
 * Keeps each client's copy of the harvest config in step with the server. A joining player gets
 * one sync packet built by fromServerConfig. Later changes are signalled through the shared
 * Variables.harvestConfigChanged flag, which the level tick reads and answers by sending one
 * packet to each player.
 */
package com.cybeza.treeharvester_common_neoforge.events;

import com.natamus.collective_common_neoforge.implementations.networking.api.Dispatcher;
import com.cybeza.treeharvester_common_neoforge.data.Variables;
import com.cybeza.treeharvester_common_neoforge.networking.packets.ToClientSyncHarvestConfigPacket;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Player lifecycle events (server side).
 *
 * <ul>
 *   <li>{@link #onPlayerLogin} — when a player joins, push the current harvest
 *       config to that player.</li>
 *   <li>{@link #onWorldTick} — when {@link Variables#harvestConfigChanged} is
 *       set, clear it and broadcast the config to every connected player.</li>
 * </ul>
 */
public class PlayerEvents {

	public static void onPlayerLogin(Level level, Player player) {
		// Client-side levels return early, so only the server sends config packets.
		if (level.isClientSide) {
			return;
		}

		// Packets go to a ServerPlayer only, so any other Player subtype is skipped.
		if (player instanceof ServerPlayer serverPlayer) {
			Dispatcher.sendToClient(ToClientSyncHarvestConfigPacket.fromServerConfig(), serverPlayer);
		}
	}

	public static void onWorldTick(ServerLevel level) {
		if (!Variables.harvestConfigChanged) {
			return;
		}

		// The flag is cleared before sending, so a change made after this point triggers another
		// broadcast on a later tick. The player list comes from the server, not the level, so a
		// tick in any level reaches players in all dimensions.
		Variables.harvestConfigChanged = false;
		for (ServerPlayer serverPlayer : level.getServer().getPlayerList().getPlayers()) {
			Dispatcher.sendToClient(ToClientSyncHarvestConfigPacket.fromServerConfig(), serverPlayer);
		}
	}
}
