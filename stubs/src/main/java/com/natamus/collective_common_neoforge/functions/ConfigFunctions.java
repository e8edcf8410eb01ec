/* Stand-in for the library's class of this name. */
package com.natamus.collective_common_neoforge.functions;

public class ConfigFunctions {
	public static boolean isInIdList(String list, String id) {
		for (String entry : list.split(",")) {
			if (entry.trim().equals(id)) {
				return true;
			}
		}
		return false;
	}
}
