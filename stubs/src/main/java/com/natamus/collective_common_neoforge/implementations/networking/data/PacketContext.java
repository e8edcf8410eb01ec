/* Stand-in for the library's class of this name. */
package com.natamus.collective_common_neoforge.implementations.networking.data;

public record PacketContext<T>(Side side, T message) {
}
