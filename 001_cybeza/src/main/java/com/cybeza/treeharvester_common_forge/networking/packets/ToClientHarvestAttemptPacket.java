/*
 * Carries one harvest attempt from the server to the client. fromAttempt copies the position, tree
 * flag and log count out of a HarvestAttempt. encode writes these fields, and decode reads them
 * back in the same order on the receiving side. handle then passes the decoded fields on.
 */
package com.cybeza.treeharvester_common_forge.networking.packets;

import com.natamus.collective_common_forge.implementations.networking.data.PacketContext;
import com.natamus.collective_common_forge.implementations.networking.data.Side;
import com.cybeza.treeharvester_common_forge.data.HarvestAttempt;
import com.cybeza.treeharvester_common_forge.util.Reference;
import com.cybeza.treeharvester_common_forge.util.Util;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/**
 * Server-to-client packet carrying a harvest attempt (position, whether it is a
 * tree harvest, and the log count). On the client it is handed to
 * {@link Util#useServerHarvestAttempt}.
 */
public class ToClientHarvestAttemptPacket {
	/**
	 * Identifies this packet type on the wire and is namespaced by Reference.MOD_ID.
	 */
	public static final ResourceLocation CHANNEL = ResourceLocation.fromNamespaceAndPath(Reference.MOD_ID, "to_client_harvest_attempt_packet");

	private final BlockPos pos;
	private final boolean isTreeHarvest;
	/**
	 * Sent as a fixed four-byte int rather than a variable-length one.
	 */
	private final int logCount;

	public ToClientHarvestAttemptPacket(BlockPos posIn, boolean isTreeHarvestIn, int logCountIn) {
		pos = posIn;
		isTreeHarvest = isTreeHarvestIn;
		logCount = logCountIn;
	}

	public static ToClientHarvestAttemptPacket fromAttempt(HarvestAttempt attempt) {
		return new ToClientHarvestAttemptPacket(attempt.pos, attempt.isTreeHarvest, attempt.logCount);
	}

	/**
	 * Reads must follow the exact order that encode writes: block position, then boolean, then
	 * int. Swapping any two of them would misread the stream.
	 */
	public static ToClientHarvestAttemptPacket decode(FriendlyByteBuf buf) {
		BlockPos posIn = buf.readBlockPos();
		boolean isTreeHarvestIn = buf.readBoolean();
		int logCountIn = buf.readInt();
		return new ToClientHarvestAttemptPacket(posIn, isTreeHarvestIn, logCountIn);
	}

	/**
	 * This write order is the wire format that decode mirrors.
	 */
	public void encode(FriendlyByteBuf buf) {
		buf.writeBlockPos(this.pos);
		buf.writeBoolean(this.isTreeHarvest);
		buf.writeInt(this.logCount);
	}

	public static void handle(PacketContext<ToClientHarvestAttemptPacket> ctx) {
		// A packet that arrives on any side other than CLIENT is ignored.
		if (!ctx.side().equals(Side.CLIENT)) {
			return;
		}

		ToClientHarvestAttemptPacket packet = ctx.message();
		Util.useServerHarvestAttempt(packet.pos, packet.isTreeHarvest, packet.logCount);
	}
}
