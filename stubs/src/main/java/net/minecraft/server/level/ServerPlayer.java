/* Stand-in for the game's class of this name. */
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final List<ResourceLocation> received = new ArrayList<>();
	private final String name;

	public ServerPlayer(ServerLevel level, String name) {
		super(level);
		this.name = name;
	}

	/**
	 * This is not a game method; it records each channel sent to this player.
	 */
	public void receive(ResourceLocation channel) {
		received.add(channel);
		System.out.println(name + " <- " + channel);
	}
}
