/* Stand-in for Forge's class of this name. */
package net.minecraftforge.event.level;

import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class LevelEvent extends Event {
	public static class Load extends LevelEvent {
		private final Level level;

		public Load(Level level) {
			this.level = level;
		}

		/**
		 * Forge's getLevel returns LevelAccessor, not Level.
		 */
		public Level getLevel() {
			return level;
		}
	}
}
