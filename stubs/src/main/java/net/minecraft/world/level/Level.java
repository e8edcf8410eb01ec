/* Stand-in for the game's class of this name. */
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

public class Level {
	public final boolean isClientSide;
	private final RegistryAccess registryAccess;

	public Level(boolean isClientSide, RegistryAccess registryAccess) {
		this.isClientSide = isClientSide;
		this.registryAccess = registryAccess;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}
}
