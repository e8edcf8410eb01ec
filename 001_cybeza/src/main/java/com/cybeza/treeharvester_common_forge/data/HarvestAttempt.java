/*
 * One harvest attempt: the block position, whether it harvests a tree and how many logs it holds.
 */
package com.cybeza.treeharvester_common_forge.data;

import net.minecraft.core.BlockPos;

public class HarvestAttempt {
	public final BlockPos pos;
	public final boolean isTreeHarvest;
	public final int logCount;

	public HarvestAttempt(BlockPos posIn, boolean isTreeHarvestIn, int logCountIn) {
		pos = posIn;
		isTreeHarvest = isTreeHarvestIn;
		logCount = logCountIn;
	}
}
