/* Stand-in for the library's class of this name. */
package com.natamus.collective_common_forge.implementations.networking.api;

import com.natamus.collective_common_forge.implementations.networking.data.PacketContext;
import com.natamus.collective_common_forge.implementations.networking.data.Side;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class Dispatcher {
	private record Registration<T>(ResourceLocation channel, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, Consumer<PacketContext<T>> handler) {
	}

	private static final Map<Class<?>, Registration<?>> REGISTRATIONS = new HashMap<>();

	public static <T> void registerForClient(ResourceLocation channel, Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, Consumer<PacketContext<T>> handler) {
		REGISTRATIONS.put(messageType, new Registration<>(channel, encoder, decoder, handler));
	}

	/**
	 * Unlike the library, which sends the packet over the network, this stub records the channel
	 * on the player and runs the handler at once, as the client.
	 */
	@SuppressWarnings("unchecked")
	public static <T> void sendToClient(T packet, ServerPlayer player) {
		Registration<T> registration = (Registration<T>) REGISTRATIONS.get(packet.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		registration.encoder().accept(packet, buf);
		player.receive(registration.channel());
		registration.handler().accept(new PacketContext<>(Side.CLIENT, registration.decoder().apply(buf)));
	}
}
