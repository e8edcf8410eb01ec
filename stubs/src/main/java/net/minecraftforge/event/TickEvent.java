/* Stand-in for Forge's class of this name. */
package net.minecraftforge.event;

import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class TickEvent extends Event {
	public enum Phase {
		START, END
	}

	public static class LevelTickEvent extends TickEvent {
		public final Phase phase;
		public final Level level;

		/**
		 * Unlike Forge's constructor, this takes no logical side.
		 */
		public LevelTickEvent(Phase phase, Level level) {
			this.phase = phase;
			this.level = level;
		}
	}
}
