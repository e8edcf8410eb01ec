/*
 * Client-side helpers for what the server sends.
 */
package com.cybeza.treeharvester_common_neoforge.util;

import com.cybeza.treeharvester_common_neoforge.data.HarvestAttempt;
import com.cybeza.treeharvester_common_neoforge.data.Variables;

import net.minecraft.core.BlockPos;

public class Util {
	/**
	 * Replaces any earlier attempt with a new HarvestAttempt, so readers only ever see the latest
	 * one from the server.
	 */
	public static void useServerHarvestAttempt(BlockPos pos, boolean isTreeHarvest, int logCount) {
		Variables.lastServerHarvestAttempt = new HarvestAttempt(pos, isTreeHarvest, logCount);
	}
}
