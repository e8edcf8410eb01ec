package com.cybeza.treeharvester_common_neoforge.util;

/**
 * Contains references used throughout the program.
 */
public class Reference
{

    /**
     * Represents the main mods id.
     */
    public static final String MOD_ID = "treeharvester";
    /**
     * Represents the mods full name.
     */
    public static final String NAME = "Tree Harvester";
    /**
     * Represents the mods version.
     */
    public static final String VERSION = "11.2";
    /**
     * Represents the accepted versions.
     */
    public static final String ACCEPTED_VERSIONS = "[26.4.1]";

}
