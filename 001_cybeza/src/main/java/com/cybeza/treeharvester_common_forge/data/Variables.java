/* Shared state: the config change flag, the config sets and the last harvest attempt. */
package com.cybeza.treeharvester_common_forge.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Variables {
	public static boolean harvestConfigChanged = false;

	public static Set<Item> whitelistedAxes = new HashSet<>();
	public static Set<Block> blacklistedLogBlocks = new HashSet<>();

	public static HarvestAttempt lastServerHarvestAttempt = null;
}
