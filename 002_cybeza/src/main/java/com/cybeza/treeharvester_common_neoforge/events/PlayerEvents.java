/*
 * Sends the server's harvest config to clients: on login each server player gets a sync packet,
 * and once the shared Variables.harvestConfigChanged flag is set, the next level tick sends it to
 * every connected player.
 */
package com.cybeza.treeharvester_common_neoforge.events;

import com.natamus.collective_common_neoforge.implementations.networking.api.Dispatcher;
import com.cybeza.treeharvester_common_neoforge.data.Variables;
import com.cybeza.treeharvester_common_neoforge.networking.packets.ToClientSyncHarvestConfigPacket;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerEvents
{

    public static void onPlayerLogin(Level world, Player player)
    {

        // A client-side call returns here, so only the server sends the config.
        if(world.isClientSide()) return;

        if(player instanceof ServerPlayer serverPlayer)
        {
            Dispatcher.sendToClient(ToClientSyncHarvestConfigPacket.fromServerConfig(), serverPlayer);
        }

    }

    public static void onWorldTick(ServerLevel world)
    {

        if(!Variables.harvestConfigChanged) return;

        // Reset before sending, so one change yields a single broadcast across all levels.
        Variables.harvestConfigChanged = false;

        for(ServerPlayer serverPlayer : world.getServer().getPlayerList().getPlayers())
        {
            Dispatcher.sendToClient(ToClientSyncHarvestConfigPacket.fromServerConfig(), serverPlayer);
        }

    }

}
