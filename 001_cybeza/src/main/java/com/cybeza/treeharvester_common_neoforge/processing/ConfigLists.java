/*
 * Rebuilds the axe and log-block filter sets from the configured ID lists. It scans the level's
 * item and block registries and tests each entry's registry key string against the matching list.
 * Both sets are filled as new local HashSets and assigned to Variables only at the end, so readers
 * never see a set that is still being filled.
 */
package com.cybeza.treeharvester_common_neoforge.processing;

import com.natamus.collective_common_neoforge.functions.ConfigFunctions;
import com.cybeza.treeharvester_common_neoforge.config.ConfigHandler;
import com.cybeza.treeharvester_common_neoforge.data.Variables;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Resolves the {@code axeWhitelist} / {@code logBlockBlacklist} ID lists from
 * ConfigHandler into the {@link Variables#whitelistedAxes} /
 * {@link Variables#blacklistedLogBlocks} sets of actual {@link Item} /
 * {@link Block} references.
 */
public class ConfigLists {
	public static void processConfigLists(Level level) {
		// registryOrThrow throws if the level's registry access has no item registry.
		Registry<Item> itemRegistry = level.registryAccess().registryOrThrow(Registries.ITEM);
		Set<Item> whitelistedAxes = new HashSet<>();
		// Every registered item is visited, so the cost grows with the registry's size, not the
		// list's length.
		for (Item item : itemRegistry) {
			ResourceLocation rl = itemRegistry.getKey(item);
			// The key is compared in its "namespace:path" string form, such as
			// "minecraft:iron_axe". Entries without a key are skipped.
			if (rl != null && ConfigFunctions.isInIdList(ConfigHandler.axeWhitelist, rl.toString())) {
				whitelistedAxes.add(item);
			}
		}

		Registry<Block> blockRegistry = level.registryAccess().registryOrThrow(Registries.BLOCK);
		Set<Block> blacklistedLogBlocks = new HashSet<>();
		for (Block block : blockRegistry) {
			ResourceLocation rl = blockRegistry.getKey(block);
			// Blocks are matched the same way as the axes, but against the blacklist.
			if (rl != null && ConfigFunctions.isInIdList(ConfigHandler.logBlockBlacklist, rl.toString())) {
				blacklistedLogBlocks.add(block);
			}
		}

		// The references are replaced rather than the old sets cleared, so code still holding a
		// previous set is unaffected.
		Variables.whitelistedAxes = whitelistedAxes;
		Variables.blacklistedLogBlocks = blacklistedLogBlocks;
	}
}
