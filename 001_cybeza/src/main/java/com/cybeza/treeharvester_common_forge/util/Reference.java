/*
 * MOD_ID also serves as the namespace of the harvest-attempt packet channel.
 */
package com.cybeza.treeharvester_common_forge.util;

/**
 * Mod-identity constants.
 */
public class Reference {
	public static final String	MOD_ID				= "treeharvester";
	public static final String	NAME				= "Tree Harvester";
	public static final String	VERSION				= "11.0";
	public static final String	ACCEPTED_VERSIONS	= "[1.21.1]";
}
