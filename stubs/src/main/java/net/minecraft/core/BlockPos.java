/* Stand-in for the game's class of this name. */
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
