/* Stand-in for the game's class of this name. */
package net.minecraft.world.entity.player;

import net.minecraft.world.level.Level;

public class Player {
	private final Level level;

	public Player(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}
}
