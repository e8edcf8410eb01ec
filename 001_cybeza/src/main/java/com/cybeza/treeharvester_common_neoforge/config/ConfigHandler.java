/* The harvest config, read from the plain settings file; a missing file or key keeps the value held. */
package com.cybeza.treeharvester_common_neoforge.config;

import com.cybeza.treeharvester_common_neoforge.data.Variables;
import com.cybeza.treeharvester_common_neoforge.util.Reference;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class ConfigHandler {
	public static final Path FILE = Path.of("config", Reference.MOD_ID + ".properties");

	public static String axeWhitelist = "minecraft:iron_axe,minecraft:diamond_axe,minecraft:netherite_axe";
	public static String logBlockBlacklist = "";

	public static void load(Path file) {
		Properties properties = new Properties();
		try (Reader reader = Files.newBufferedReader(file)) {
			properties.load(reader);
		} catch (IOException e) {
			// Nothing read: every value stays.
		}
		axeWhitelist = properties.getProperty("axeWhitelist", axeWhitelist);
		logBlockBlacklist = properties.getProperty("logBlockBlacklist", logBlockBlacklist);
		// The next level tick sends the config to every player.
		Variables.harvestConfigChanged = true;
	}
}
