/*
 * Holds the mod identifier and shared logger; init loads the saved feature switches, then logs
 * that startup finished.
 */
package mta2;

import mta2.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Mta2 {
	public static final String MOD_ID = "veinminer";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private Mta2() {
	}

	public static void init() {
		ModConfig.load();
		LOGGER.info("All-in-One VeinMiner & TreeFeller initialized");
	}
}
