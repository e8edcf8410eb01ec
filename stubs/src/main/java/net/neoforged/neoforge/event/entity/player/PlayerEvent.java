/* Stand-in for NeoForge's class of this name. */
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public class PlayerEvent extends Event {
	/**
	 * Unlike NeoForge's, PlayerEvent here does not extend LivingEvent.
	 */
	public static class PlayerLoggedInEvent extends PlayerEvent {
		private final Player player;

		public PlayerLoggedInEvent(Player player) {
			this.player = player;
		}

		public Player getEntity() {
			return player;
		}
	}
}
