/* Stand-in for NeoForge's class of this name. */
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class LevelTickEvent extends Event {
	public static class Post extends LevelTickEvent {
		private final Level level;

		/**
		 * NeoForge's constructor also takes a haveTime supplier.
		 */
		public Post(Level level) {
			this.level = level;
		}

		public Level getLevel() {
			return level;
		}
	}
}
