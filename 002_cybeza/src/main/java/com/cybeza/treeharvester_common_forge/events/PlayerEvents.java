/*
 * Keeps clients in step with the server's harvest config: a player logging in gets a sync packet,
 * and after the shared Variables.harvestConfigChanged flag is set, the next level tick sends one
 * to every player.
 */
package com.cybeza.treeharvester_common_forge.events;

import com.natamus.collective_common_forge.implementations.networking.api.Dispatcher;
import com.cybeza.treeharvester_common_forge.data.Variables;
import com.cybeza.treeharvester_common_forge.networking.packets.ToClientSyncHarvestConfigPacket;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerEvents
{

    public static void onPlayerLogin(Level world, Player player)
    {

        if(world.isClientSide()) return;

        if(player instanceof ServerPlayer serverPlayer)
        {
            Dispatcher.sendToClient(ToClientSyncHarvestConfigPacket.fromServerConfig(), serverPlayer);
        }

    }

    public static void onWorldTick(ServerLevel world)
    {

        if(!Variables.harvestConfigChanged) return;

        // Cleared first so each change is broadcast once; ticks of other levels then return early,
        // yet the server-wide player list below still reaches their players.
        Variables.harvestConfigChanged = false;

        for(ServerPlayer serverPlayer : world.getServer().getPlayerList().getPlayers())
        {
            Dispatcher.sendToClient(ToClientSyncHarvestConfigPacket.fromServerConfig(), serverPlayer);
        }

    }

}
