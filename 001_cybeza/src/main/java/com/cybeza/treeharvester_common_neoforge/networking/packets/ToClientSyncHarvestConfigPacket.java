/* Carries the server's harvest config lists to a client, whose ConfigHandler takes them. */
package com.cybeza.treeharvester_common_neoforge.networking.packets;

import com.natamus.collective_common_neoforge.implementations.networking.data.PacketContext;
import com.natamus.collective_common_neoforge.implementations.networking.data.Side;
import com.cybeza.treeharvester_common_neoforge.config.ConfigHandler;
import com.cybeza.treeharvester_common_neoforge.util.Reference;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/**
 * A network message holding the two raw config strings, not the parsed Item and Block sets.
 */
public class ToClientSyncHarvestConfigPacket {
	/**
	 * This is the channel recorded on the player when the packet is sent. The Forge and NeoForge
	 * classes use the same path.
	 */
	public static final ResourceLocation CHANNEL = ResourceLocation.fromNamespaceAndPath(Reference.MOD_ID, "to_client_sync_harvest_config_packet");

	private final String axeWhitelist;
	private final String logBlockBlacklist;

	public ToClientSyncHarvestConfigPacket(String axeWhitelistIn, String logBlockBlacklistIn) {
		axeWhitelist = axeWhitelistIn;
		logBlockBlacklist = logBlockBlacklistIn;
	}

	/**
	 * Takes the current strings at build time. Later changes to ConfigHandler leave an already
	 * built packet unchanged, because its fields are final and strings are immutable.
	 */
	public static ToClientSyncHarvestConfigPacket fromServerConfig() {
		return new ToClientSyncHarvestConfigPacket(ConfigHandler.axeWhitelist, ConfigHandler.logBlockBlacklist);
	}

	/**
	 * Must read in the order encode writes, whitelist first. Swapping the two reads would exchange
	 * the two lists on the client.
	 */
	public static ToClientSyncHarvestConfigPacket decode(FriendlyByteBuf buf) {
		String axeWhitelistIn = buf.readUtf();
		String logBlockBlacklistIn = buf.readUtf();
		return new ToClientSyncHarvestConfigPacket(axeWhitelistIn, logBlockBlacklistIn);
	}

	public void encode(FriendlyByteBuf buf) {
		buf.writeUtf(this.axeWhitelist);
		buf.writeUtf(this.logBlockBlacklist);
	}

	public static void handle(PacketContext<ToClientSyncHarvestConfigPacket> ctx) {
		// Returns unless the packet is handled on the client, so the server's own ConfigHandler
		// strings are never overwritten.
		if (!ctx.side().equals(Side.CLIENT)) {
			return;
		}

		ToClientSyncHarvestConfigPacket packet = ctx.message();
		ConfigHandler.axeWhitelist = packet.axeWhitelist;
		ConfigHandler.logBlockBlacklist = packet.logBlockBlacklist;
	}
}
